// Stand-in for androidx.activity:activity (OnBackPressedDispatcher): only the members this app calls.
// A back press goes to the most recently added enabled callback; with none, to the fallback (for an
// activity: the platform's back behaviour, which finishes it). A callback added with a LifecycleOwner
// is only in the dispatcher while that owner is at least STARTED and is removed when it is destroyed.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher {

    private final Runnable fallbackOnBackPressed;
    private final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();

    public OnBackPressedDispatcher() {
        this(null);
    }

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void addCallback(final OnBackPressedCallback onBackPressedCallback) {
        callbacks.add(onBackPressedCallback);
        onBackPressedCallback.addCancellable(new Runnable() {
            @Override
            public void run() {
                callbacks.remove(onBackPressedCallback);
            }
        });
    }

    public void addCallback(LifecycleOwner owner, final OnBackPressedCallback onBackPressedCallback) {
        final Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        final LifecycleEventObserver observer = new LifecycleEventObserver() {
            private boolean added;

            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    if (!added) {
                        callbacks.add(onBackPressedCallback);
                        added = true;
                    }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    callbacks.remove(onBackPressedCallback);
                    added = false;
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    callbacks.remove(onBackPressedCallback);
                    added = false;
                    lifecycle.removeObserver(this);
                }
            }
        };
        lifecycle.addObserver(observer);
        onBackPressedCallback.addCancellable(new Runnable() {
            @Override
            public void run() {
                lifecycle.removeObserver(observer);
                callbacks.remove(onBackPressedCallback);
            }
        });
    }

    public boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback callback : callbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        Iterator<OnBackPressedCallback> iterator = callbacks.descendingIterator();
        while (iterator.hasNext()) {
            OnBackPressedCallback callback = iterator.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
