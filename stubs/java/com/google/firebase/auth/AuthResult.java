// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth, not served): what a successful
// sign-in gives, which the stand-in FirebaseAuth never has.
package com.google.firebase.auth;

public interface AuthResult {
}
