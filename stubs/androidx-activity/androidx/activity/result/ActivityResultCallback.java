// Stand-in for androidx.activity:activity (ActivityResultCallback): only the members this app calls.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
