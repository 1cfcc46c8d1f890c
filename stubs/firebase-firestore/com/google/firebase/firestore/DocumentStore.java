// Part of the stand-in for com.google.firebase:firebase-firestore: where documents are kept. With the
// server stand-in's URL set (see com.google.firebase.internal.Backend) each call is one HTTP request:
//   GET    {base}/firestore/{documentPath}          -> 200 {fields...} or 404 when there is no document
//   GET    {base}/firestore/{collectionPath}        -> 200 [{"path": "col/doc", "data": {fields...}}, ...]
//   GET    {base}/firestore?collectionGroup={id}    -> 200 the same list, of every collection named id
//   PUT    {base}/firestore/{documentPath}  {fields} -> 2xx, the document replaced by the body
//   DELETE {base}/firestore/{documentPath}          -> 2xx (or 404)
// (path segments URL-encoded one by one). Without it, documents live in this process's memory, empty at first.
package com.google.firebase.firestore;

import com.google.firebase.internal.Backend;
import com.google.firebase.internal.CustomClassMapper;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

abstract class DocumentStore {
    /** The document's fields, or null when there is no document. */
    abstract Map<String, Object> get(String documentPath) throws FirebaseFirestoreException;

    /** Path to fields of each document of the collection, or of every collection named id (group). */
    abstract Map<String, Map<String, Object>> list(String collectionPath, boolean group) throws FirebaseFirestoreException;

    /** Replaces the document, or deletes it when data is null. */
    abstract void put(String documentPath, Map<String, Object> data) throws FirebaseFirestoreException;

    static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    static String parentPath(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    static final class Memory extends DocumentStore {
        private final Map<String, Map<String, Object>> documents = new TreeMap<>();

        @SuppressWarnings("unchecked")
        private static Map<String, Object> copy(Map<String, Object> data) {
            return (Map<String, Object>) CustomClassMapper.convertToPlainJavaTypes(data);
        }

        @Override
        synchronized Map<String, Object> get(String documentPath) {
            Map<String, Object> data = documents.get(documentPath);
            return data == null ? null : copy(data);
        }

        @Override
        synchronized Map<String, Map<String, Object>> list(String collectionPath, boolean group) {
            Map<String, Map<String, Object>> result = new LinkedHashMap<>();
            for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
                String parent = parentPath(e.getKey());
                if (group ? lastSegment(parent).equals(collectionPath) : parent.equals(collectionPath)) {
                    result.put(e.getKey(), copy(e.getValue()));
                }
            }
            return result;
        }

        @Override
        synchronized void put(String documentPath, Map<String, Object> data) {
            if (data == null) {
                documents.remove(documentPath);
            } else {
                documents.put(documentPath, copy(data));
            }
        }
    }

    static final class Http extends DocumentStore {
        @Override
        @SuppressWarnings("unchecked")
        Map<String, Object> get(String documentPath) throws FirebaseFirestoreException {
            Backend.Response response = send("GET", "/firestore/" + encode(documentPath), null);
            return response.status == 404 ? null : (Map<String, Object>) response.body;
        }

        @Override
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Object>> list(String collectionPath, boolean group) throws FirebaseFirestoreException {
            String path = group
                    ? "/firestore?collectionGroup=" + URLEncoder.encode(collectionPath, StandardCharsets.UTF_8)
                    : "/firestore/" + encode(collectionPath);
            Backend.Response response = send("GET", path, null);
            Map<String, Map<String, Object>> result = new LinkedHashMap<>();
            if (response.body instanceof List) {
                for (Object item : (List<Object>) response.body) {
                    Map<String, Object> document = (Map<String, Object>) item;
                    result.put((String) document.get("path"), (Map<String, Object>) document.get("data"));
                }
            }
            return result;
        }

        @Override
        void put(String documentPath, Map<String, Object> data) throws FirebaseFirestoreException {
            send(data == null ? "DELETE" : "PUT", "/firestore/" + encode(documentPath), data);
        }

        private static Backend.Response send(String method, String path, Object body) throws FirebaseFirestoreException {
            Backend.Response response;
            try {
                response = Backend.request(method, path, body);
            } catch (IOException e) {
                throw new FirebaseFirestoreException("Failed to reach the server: " + e.getMessage(),
                        FirebaseFirestoreException.Code.UNAVAILABLE, e);
            }
            if (!response.isSuccessful() && response.status != 404) {
                // Firestore has an UNAUTHENTICATED code for missing credentials, but this stub's
                // Code lacks it, so a 401 also becomes PERMISSION_DENIED here.
                FirebaseFirestoreException.Code code = response.status == 403 || response.status == 401
                        ? FirebaseFirestoreException.Code.PERMISSION_DENIED
                        : response.status == 400 ? FirebaseFirestoreException.Code.INVALID_ARGUMENT
                        : FirebaseFirestoreException.Code.INTERNAL;
                throw new FirebaseFirestoreException(response.errorMessage(), code);
            }
            return response;
        }

        private static String encode(String path) {
            StringBuilder sb = new StringBuilder();
            for (String segment : path.split("/")) {
                if (sb.length() > 0) {
                    sb.append('/');
                }
                sb.append(URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20"));
            }
            return sb.toString();
        }
    }
}
