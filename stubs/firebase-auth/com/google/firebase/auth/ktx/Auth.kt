// Stand-in for com.google.firebase:firebase-auth-ktx (Firebase.auth): only the members this app calls.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
