// Stand-in for com.google.android.play:core (listener.StateUpdatedListener): only the members this app calls.
package com.google.android.play.core.listener;

public interface StateUpdatedListener<StateT> {
    void onStateUpdate(StateT state);
}
