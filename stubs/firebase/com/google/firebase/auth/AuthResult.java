// Stand-in for Firebase Authentication, written for this project.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
