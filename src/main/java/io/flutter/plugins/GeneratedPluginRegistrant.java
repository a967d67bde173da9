// Stands for the plug-in registrant that the Flutter tool generates; lists the project's own plug-ins.
package io.flutter.plugins;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dalvetro.sound.qy_sound_plugin.QySoundPlugin;
import com.dc.key_value_manager.KeyValueManagerPlugin;

import io.flutter.embedding.engine.FlutterEngine;

@Keep
public final class GeneratedPluginRegistrant {
  public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    flutterEngine.getPlugins().add(new KeyValueManagerPlugin());
    flutterEngine.getPlugins().add(new QySoundPlugin());
  }
}
