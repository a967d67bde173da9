// Stand-in for the Flutter embedding (io.flutter), written for this project.
// No Dart runs here: messages stay in-process as MethodCall objects instead of encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Handler for calls that arrive from the Dart side on this channel; null removes it. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Native to Dart; reply may be null. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);
}
