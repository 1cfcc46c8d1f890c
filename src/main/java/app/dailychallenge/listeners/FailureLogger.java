/*
 * Shared stateless failure listener for Play Services tasks that only logs the exception at debug
 * level through Timber.
 */
package app.dailychallenge.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public final class FailureLogger implements OnFailureListener {
    public static final FailureLogger INSTANCE = new FailureLogger();

    @Override
    public final void onFailure(Exception it) {
        Timber.d(it);
    }
}
