package app.modal.sync.anim;

import android.view.View;

import java.util.concurrent.Callable;

/**
 * Callable that returns the View captured at construction on every call; it returns that reference
 * and computes nothing.
 */
public final class ViewCallable implements Callable {
    public final View view;

    public ViewCallable(View view) {
        this.view = view;
    }

    @Override
    public final Object call() {
        return this.view;
    }
}
