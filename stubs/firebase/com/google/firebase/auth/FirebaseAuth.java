// Stand-in for Firebase Authentication, written for this project.
// No sign-in service here: a credential signs in a user read from its ID token.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        final FirebaseUser user = userFromToken(credential.idToken);
        currentUser = user;
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public void signOut() {
        currentUser = null;
    }

    /** A JWT gives its subject, name and picture; any other token gives a uid derived from it. */
    private static FirebaseUser userFromToken(String token) {
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
                String picture = claims.optString("picture", null);
                return new FirebaseUser(claims.getString("sub"), claims.optString("name", null),
                        picture == null ? null : Uri.parse(picture));
            } catch (Exception ignored) {
                // not a readable JWT: fall through
            }
        }
        String uid = UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        return new FirebaseUser(uid, null, null);
    }
}
