// Stand-in for Firebase Authentication, written for this project.
package com.google.firebase.auth;

public abstract class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }

    public abstract String getProvider();
}
