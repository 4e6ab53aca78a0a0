/*
 * Checks SharePlugin's replies and the intents it starts, through ShareExample's attach and send.
 * Each test installs only the packages it needs, so a missing app is answered "notInstall".
 * checkActivities makes later starts of intents that no activity resolves fail, and the tests then
 * expect "false". Other cases swap activities and detach the engine.
 */
package com.prilerex.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharePluginTest {

  /**
   * JUnit builds a new instance for each test, so every test gets its own host and activity.
   */
  private final ShareExample host = new ShareExample();

  private Intent started() {
    return shadowOf(host.activity).getNextStartedActivity();
  }

  private void checkActivities() {
    shadowOf(host.activity.getApplication()).checkActivities(true);
  }

  @Test
  public void shareToAppNeedsItInstalledAndAnActivity() {
    host.attach("org.telegram.messenger");
    assertEquals("notInstall", host.send("shareFacebook", "Hi", null));
    assertEquals("true", host.send("shareTelegram", "Hi", null));
    // A plain-text SEND pinned to the installed package, with the content as EXTRA_TEXT.
    assertEquals("#Intent;action=android.intent.action.SEND;type=text/plain;"
        + "package=org.telegram.messenger;S.android.intent.extra.TEXT=Hi;end", started().toUri(0));
    checkActivities();
    // Nothing resolves the intent now, so starting it fails and the reply is "false".
    assertEquals("false", host.send("shareTelegram", "Hi", null));
  }

  @Test
  public void imageShareStreamsAFileProviderUri() {
    host.attach("com.whatsapp");
    assertEquals("true", host.send("shareWhatsApp", null, "pic.png"));
    Intent intent = started();
    assertEquals("image/*", intent.getType());
    assertEquals(Uri.parse("content://com.prilerex.share.gcp.share/cache/pic.png"),
        intent.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test
  public void lineAndTwitterOpenEncodedUrls() {
    host.attach("jp.naver.line.android", "com.twitter.android");
    assertEquals("true", host.send("shareLine", "a b&c", null));
    // The content is form-encoded: "a b&c" becomes "a+b%26c".
    assertEquals("line://msg/text/a+b%26c", started().getDataString());
    assertEquals("true", host.send("shareTwitter", "a b&c", null));
    assertEquals("http://www.twitter.com/intent/tweet?text=a+b%26c", started().getDataString());
  }

  @Test
  public void smsSendsBodyOrFalse() {
    host.attach();
    assertEquals("true", host.send("shareSms", "Hi", null));
    assertEquals("sms:#Intent;action=android.intent.action.SENDTO;"
        + "category=android.intent.category.DEFAULT;S.sms_body=Hi;end", started().toUri(0));
    checkActivities();
    assertEquals("false", host.send("shareSms", "Hi", null));
  }

  /** An activity gone with a configuration change. */
  static class Gone extends Activity {
    @Override
    public void startActivity(Intent intent) {
      // Any share started on this activity throws here.
      throw new IllegalStateException("destroyed");
    }
  }

  @Test
  public void sharesStartOnTheActivityReattachedAfterAConfigChange() {
    host.attach();
    // Gone is attached first; the true reply after the detach and reattach shows the intent was
    // started on host.activity, not on Gone.
    host.plugin.onAttachedToActivity(() -> Robolectric.buildActivity(Gone.class).setup().get());
    host.plugin.onDetachedFromActivityForConfigChanges();
    host.plugin.onReattachedToActivityForConfigChanges(() -> host.activity);
    assertEquals("true", host.send("shareSms", "Hi", null));
  }

  @Test
  public void unknownMethodIsNotImplementedAndDetachDropsTheHandler() {
    host.attach();
    assertEquals("notImplemented", host.send("shareFax", "Hi", null));
    host.plugin.onDetachedFromEngine(null);
    // Detaching dropped the channel's handler, so the stub messenger calls nothing and send keeps
    // its default.
    assertEquals("no handler", host.send("shareSms", "Hi", null));
  }
}
