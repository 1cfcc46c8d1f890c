// Stand-in for androidx.activity:activity (ActivityResultRegistry): only the members this app calls.
// Each registered key gets a request code; a launch starts the contract's Intent for result through
// onLaunch, and dispatchResult hands the parsed result to the key's callback.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.HashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {

    private static final int INITIAL_REQUEST_CODE = 0x10000;

    private int nextRequestCode = INITIAL_REQUEST_CODE;
    private final Map<String, Integer> keyToRc = new HashMap<>();
    private final Map<Integer, Registration<?>> rcToRegistration = new HashMap<>();

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input,
            ActivityOptionsCompat options);

    public final <I, O> ActivityResultLauncher<I> register(final String key,
            final ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        Integer existing = keyToRc.get(key);
        final int requestCode = existing != null ? existing : nextRequestCode++;
        keyToRc.put(key, requestCode);
        rcToRegistration.put(requestCode, new Registration<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, ActivityOptionsCompat options) {
                // This runs even after unregister, while the library's launcher throws
                // IllegalStateException once it is unregistered.
                onLaunch(requestCode, contract, input, options);
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }

            @Override
            public ActivityResultContract<I, ?> getContract() {
                return contract;
            }
        };
    }

    final void unregister(String key) {
        Integer rc = keyToRc.remove(key);
        if (rc != null) {
            rcToRegistration.remove(rc);
        }
    }

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Registration<?> registration = rcToRegistration.get(requestCode);
        if (registration == null) {
            return false;
        }
        registration.deliver(resultCode, data);
        return true;
    }

    private static final class Registration<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        Registration(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }
}
