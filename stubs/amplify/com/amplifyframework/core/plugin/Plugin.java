// Stand-in for AWS Amplify for Android (core, auth-cognito, storage-s3), written for this project.
package com.amplifyframework.core.plugin;

import android.content.Context;

import com.amplifyframework.AmplifyException;

import org.json.JSONObject;

public abstract class Plugin<E> {
    public abstract void configure(JSONObject pluginConfiguration, Context context) throws AmplifyException;
}
