// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served). Sign-in services
// are not rebuilt: every sign-in fails, saying that no sign-in service is available.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.forException(new FirebaseException("No sign-in service is available"));
    }
}
