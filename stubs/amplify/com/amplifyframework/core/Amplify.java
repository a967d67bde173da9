// Stand-in for AWS Amplify for Android (core, auth-cognito, storage-s3), written for this project.
// No cloud here: configure needs no configuration file, and Storage keeps objects in a local folder.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.core.plugin.Plugin;
import com.amplifyframework.storage.StorageCategory;
import com.amplifyframework.storage.StoragePlugin;

import java.util.ArrayList;
import java.util.List;

public final class Amplify {
    public static final StorageCategory Storage = new StorageCategory();

    private static final List<Plugin<?>> PLUGINS = new ArrayList<>();

    private Amplify() {
    }

    public static void addPlugin(Plugin<?> plugin) throws AmplifyException {
        if (plugin instanceof StoragePlugin) {
            Storage.addPlugin((StoragePlugin<?>) plugin);
        }
        PLUGINS.add(plugin);
    }

    public static void configure(Context context) throws AmplifyException {
        for (Plugin<?> plugin : PLUGINS) {
            plugin.configure(null, context);
        }
    }
}
