/*
 * Runs SharePlugin against a Robolectric activity and the stub Flutter messenger, with no Flutter
 * engine. attach has to come before send: it installs the named packages in the shadow package
 * manager so they count as installed, then gives the plugin the messenger and the activity. send
 * passes a call straight to the plugin's handler and returns its answer. The activity field is
 * shared with SharePluginTest, which reads the started intents from it.
 */
package com.prilerex.share;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does Flutter's part for SharePlugin under Robolectric, sends one call on channel
 * "share" and prints the reply and the intent started. Run it as
 * {@code mvn -q test -Dtest=ShareExample -Dmethod=shareWhatsApp -Dcontent=Hi -Dinstall=com.whatsapp}.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareExample {

  Activity activity;
  BinaryMessenger messenger;
  SharePlugin plugin;

  /** Sets up the activity, installs the packages (the device's part), then attaches the plugin. */
  void attach(String... packages) {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    for (String name : packages) {
      PackageInfo info = new PackageInfo();
      info.packageName = name;
      shadowOf(activity.getPackageManager()).installPackage(info);
    }
    messenger = new BinaryMessenger();
    plugin = new SharePlugin();
    plugin.onAttachedToEngine(new FlutterPluginBinding(activity.getApplicationContext(), messenger));
    plugin.onAttachedToActivity(() -> activity);
  }

  /** Sends the call through the messenger; the reply is the success value or "notImplemented". */
  Object send(String method, String content, String image) {
    Map<String, Object> arguments = new HashMap<>();
    arguments.put("content", content);
    arguments.put("image", image);
    // A one-slot array lets the anonymous Result store the answer; it stays "no handler" when
    // channel share has no handler, because the messenger then calls nothing.
    Object[] reply = {"no handler"};
    messenger.send("share", new MethodCall(method, arguments), new MethodChannel.Result() {
      @Override
      public void success(Object result) {
        reply[0] = result;
      }

      @Override
      public void notImplemented() {
        reply[0] = "notImplemented";
      }
    });
    // The stub messenger ran the handler on this thread, so any answer given during the call is
    // already here.
    return reply[0];
  }

  @Test
  public void run() {
    attach(System.getProperty("install", "").split(","));
    Object reply = send(System.getProperty("method"), System.getProperty("content"),
        System.getProperty("image"));
    System.out.println("reply: " + reply);
    // Gives the oldest intent the shadow recorded and has not yet returned, or null when none was
    // started.
    Intent started = shadowOf(activity).getNextStartedActivity();
    if (started != null) {
      System.out.println("intent: " + started.toUri(0));
      if (started.hasExtra(Intent.EXTRA_STREAM)) {
        System.out.println("stream: " + started.getParcelableExtra(Intent.EXTRA_STREAM));
      }
    }
  }
}
