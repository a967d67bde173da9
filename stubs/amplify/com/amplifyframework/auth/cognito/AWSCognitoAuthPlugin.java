// Stand-in for AWS Amplify for Android (core, auth-cognito, storage-s3), written for this project.
package com.amplifyframework.auth.cognito;

import android.content.Context;

import com.amplifyframework.core.plugin.Plugin;

import org.json.JSONObject;

public final class AWSCognitoAuthPlugin extends Plugin<Object> {
    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
    }
}
