/*
 * Shared Play services task success listener whose onSuccess does nothing with the task's result.
 */
package app.splash;

public final class VoidNoOpSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public static final VoidNoOpSuccessListener INSTANCE = new VoidNoOpSuccessListener();

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Nothing to do on success.
    }
}
