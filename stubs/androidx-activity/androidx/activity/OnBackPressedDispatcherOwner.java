// Stand-in for androidx.activity:activity (OnBackPressedDispatcherOwner): only the members this app calls.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
