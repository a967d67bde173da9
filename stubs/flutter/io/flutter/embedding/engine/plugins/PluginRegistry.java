// Stand-in for the Flutter embedding (io.flutter), written for this project.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);
}
