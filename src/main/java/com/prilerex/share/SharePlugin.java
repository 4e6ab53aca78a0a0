/*
 * Receives share requests on the "share" method channel and turns each into an Android intent for
 * a target app, the SMS composer or a URL. onAttachedToEngine registers the handler and keeps the
 * application context, while the activity callbacks supply the Activity and FileProvider authority
 * the share routes use. onMethodCall picks a route by method name, and each route replies with the
 * string "true", "false" or "notInstall" instead of an error.
 */
package com.prilerex.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** SharePlugin */
public final class SharePlugin implements FlutterPlugin,
    MethodCallHandler, ActivityAware {

  private MethodChannel channel;
  /**
   * Set when an activity attaches; it must equal a FileProvider authority declared in the host
   * manifest, or getUriForFile throws.
   */
  private String providerAuthority;
  private Context context;
  private Activity activity;

  /**
   * A missing package makes getPackageInfo throw NameNotFoundException, which leaves packageInfo
   * null and yields false; null or empty names return false without a lookup.
   */
  private boolean isAppInstalled(Context context, String packageName) {
    boolean isInstalled =  false;
    if (packageName != null && !packageName.isEmpty()) {
      PackageInfo packageInfo = null;
      try {
        packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }

      isInstalled = packageInfo != null;
    }
    return isInstalled;
  }

  /**
   * Has no install check, so the reply is only "true" or "false", depending on whether any
   * activity handles the SMS intent; content is prefilled through the sms_body extra.
   */
  private void shareToSms(MethodCall call, MethodChannel.Result result) {
    String content = call.argument("content");
    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
    sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
    sendIntent.setType("vnd.android-dir/mms-sms");
    sendIntent.setData(Uri.parse("sms:"));
    sendIntent.putExtra("sms_body", content);
    try {
      activity.startActivity(sendIntent);
      result.success("true");
    } catch (ActivityNotFoundException e) {
      result.success("false");
    }
  }


  /**
   * setPackage limits ACTION_SEND to the given app; content goes in EXTRA_TEXT in both the image
   * and text-only cases.
   */
  public void shareWithPackage(String packageName, MethodCall call, MethodChannel.Result result) {
    if (!isAppInstalled(context, packageName)) {
      result.success("notInstall");
    } else {
      String content = call.argument("content");
      String image = call.argument("image");
      Intent shareIntent = new Intent();
      shareIntent.setAction(Intent.ACTION_SEND);
      // image is a file name under the activity cache directory, e.g. "shot.png" means
      // cacheDir/shot.png, shared as a content URI that the provider's path config must cover.
      if (image != null) {
        File directory = activity.getCacheDir();
        File file = new File(directory, image);
        Uri uri = FileProvider.getUriForFile(activity, providerAuthority, file);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
      } else {
        shareIntent.setType("text/plain");
      }

      shareIntent.setPackage(packageName);
      shareIntent.putExtra(Intent.EXTRA_TEXT, content);
      try {
        activity.startActivity(shareIntent);
        result.success("true");
      } catch (ActivityNotFoundException e) {
        result.success("false");
      }
    }
  }

  /**
   * Opens a custom-scheme URL with ACTION_VIEW and no package set, so the install check is the
   * only tie to the named app.
   */
  private void shareToLine(String packageName, MethodCall call, MethodChannel.Result result) {
    if (!isAppInstalled(context, packageName)) {
      result.success("notInstall");
    } else {
      String content = call.argument("content");
      String url;
      try {
        // URL-encodes content so it fits in the path, e.g. "a b&c" becomes "a+b%26c"; UTF-8 is a
        // charset every Java platform must support, so the catch only satisfies the checked
        // exception.
        url = "line://msg/text/" + URLEncoder.encode(content,"UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new RuntimeException(e);
      }
      Intent sendIntent = new Intent(Intent.ACTION_VIEW);
      sendIntent.setData(Uri.parse(url));
      try {
        activity.startActivity(sendIntent);
        result.success("true");
      } catch (ActivityNotFoundException e) {
        result.success("false");
      }

    }
  }

  /**
   * Same pattern as shareToLine, but puts the encoded text in a web URL's query string; the system
   * chooses which activity handles it.
   */
  private void shareToTwitter(String packageName, MethodCall call, MethodChannel.Result result) {
    if (!isAppInstalled(context, packageName)) {
      result.success("notInstall");
    } else {
      String content = call.argument("content");
      String url;
      try {
        url = "http://www.twitter.com/intent/tweet?text=" + URLEncoder.encode(content,"UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new RuntimeException(e);
      }
      Intent sendIntent = new Intent(Intent.ACTION_VIEW);
      sendIntent.setData(Uri.parse(url));
      try {
        activity.startActivity(sendIntent);
        result.success("true");
      } catch (ActivityNotFoundException e) {
        result.success("false");
      }
    }
  }


  /**
   * Five names go through shareWithPackage with a fixed package, two through URL routes and
   * shareSms through the SMS composer; any other name replies notImplemented.
   */
  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (call.method.equals("shareFacebook")) {
      shareWithPackage("com.facebook.katana", call, result);
    } else if (call.method.equals("shareMessenger")) {
      shareWithPackage("com.facebook.orca", call, result);
    } else if (call.method.equals("shareWhatsApp")) {
      shareWithPackage("com.whatsapp", call, result);
    } else if (call.method.equals("shareTelegram")) {
      shareWithPackage("org.telegram.messenger", call, result);
    } else if (call.method.equals("shareTwitter")) {
      shareToTwitter("com.twitter.android", call, result);
    } else if (call.method.equals("shareZalo")) {
      shareWithPackage("com.zing.zalo", call, result);
    } else if (call.method.equals("shareLine")) {
      shareToLine("jp.naver.line.android", call, result);
    } else if (call.method.equals("shareSms")) {
      shareToSms(call, result);
    } else {
      result.notImplemented();
    }
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
      // Dart callers must use the same channel name, or their calls never reach this handler.
      channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "share");
      channel.setMethodCallHandler(this);
      // Only isAppInstalled uses this context; intents are started from the activity.
      context = flutterPluginBinding.getApplicationContext();
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    activity = binding.getActivity();
    providerAuthority = activity.getApplicationContext().getPackageName() + ".gcp.share";
  }

  /**
   * The activity field is kept during a configuration change and replaced when the activity
   * reattaches.
   */
  @Override
  public void onDetachedFromActivityForConfigChanges() {
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    // providerAuthority is not rebuilt here, since it depends only on the package name, which does
    // not change.
    activity = binding.getActivity();
  }

  @Override
  public void onDetachedFromActivity() {
    activity = null;
  }

}
