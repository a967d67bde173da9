// Stand-in for the Flutter embedding (io.flutter), written for this project.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque
    }
}
