// Stand-in for com.google.firebase:firebase-common-ktx (Firebase): the receiver of the KTX accessors
// (Firebase.auth, Firebase.firestore, ...), which each service's stand-in declares.
package com.google.firebase.ktx

object Firebase
