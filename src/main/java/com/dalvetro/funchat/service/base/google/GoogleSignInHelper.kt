/*
 * Builds a Google Sign-In client that asks for an ID token for the configured web client ID plus
 * the basic profile, and returns its sign-in Intent for the caller to launch from an Activity. A
 * lazily created singleton holds the helper.
 */
package com.dalvetro.funchat.service.base.google

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * google登陆帮助类
 */
class GoogleSignInHelper {

    companion object {

        const val GOOGLE_SIGN_IN = 0x101

        private var instance: GoogleSignInHelper? = null

        /**
         * Double-checked creation under the class lock; setInstance can replace or clear the
         * shared helper.
         */
        fun getInstance(): GoogleSignInHelper? {
            if (instance == null) {
                synchronized(GoogleSignInHelper::class.java) {
                    if (instance == null) {
                        instance =
                            GoogleSignInHelper()
                    }
                }
            }
            return instance
        }

        fun setInstance(helper: GoogleSignInHelper?) {
            instance = helper
        }
    }

    private val clientId = "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"

    /**
     * Builds new options and a new client on every call instead of caching one.
     */
    fun getGoogleSignInClient(context: Activity): GoogleSignInClient {
        val options = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(clientId)
            .requestProfile()
            .build()
        return GoogleSignIn.getClient(context, options)
    }

    fun getGoogleSignInIntent(context: Activity): Intent {
        val googleSignInClient = getGoogleSignInClient(context)
        return googleSignInClient.signInIntent
    }
}
