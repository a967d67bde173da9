// Stand-in for Firebase Authentication, written for this project.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    /**
     * accessToken is ignored here, unlike in Firebase.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken) {
            @Override
            public String getProvider() {
                return PROVIDER_ID;
            }
        };
    }
}
