// Stand-in for the Flutter engine's BinaryMessenger, which no registry serves: it carries a call to
// the handler set for its channel, with no codec and no threads.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Flutter's BinaryMessenger is an interface; here it is a class, so tests construct it.
 */
public class BinaryMessenger {

  private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

  void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
    handlers.put(channel, handler);
  }

  /** Hands the call to the channel's handler; false when the channel has none. */
  public boolean send(String channel, MethodCall call, MethodChannel.Result result) {
    MethodChannel.MethodCallHandler handler = handlers.get(channel);
    if (handler == null) {
      return false;
    }
    handler.onMethodCall(call, result);
    return true;
  }
}
