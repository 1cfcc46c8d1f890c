// Stand-in for com.google.firebase:firebase-firestore (CollectionReference): only the members this app calls.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, false);
    }

    public String getPath() {
        return collection;
    }

    public DocumentReference document(String documentPath) {
        return firestore.document(collection + "/" + FirebaseFirestore.normalize(documentPath));
    }
}
