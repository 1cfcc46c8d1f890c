/*
 * Lifecycle observer whose ON_DESTROY callback throws a NullPointerException when any observed
 * lifecycle is destroyed.
 */
package com.ralrorix.core.util.delegates

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class FragmentViewBindingDelegateObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        throw NullPointerException()
    }
}
