// Stand-in for androidx.lifecycle:lifecycle-runtime (LifecycleRegistry): only the members this app calls.
// Observers are kept in the order they were added; moving up dispatches to them in that order, moving
// down in reverse, one event at a time, so each observer sees every state between its own and the new one.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {

    private final WeakReference<LifecycleOwner> owner;
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;
    private boolean syncing;
    private boolean changedWhileSyncing;

    /**
     * This stub never checks the calling thread. In AndroidX, a registry made with this
     * constructor throws when addObserver or a state change runs off the main thread.
     */
    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = new WeakReference<>(provider);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        ObserverWithState entry = new ObserverWithState(observer, initial);
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, entry);
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        while (entry.state.compareTo(state) < 0 && observers.get(observer) == entry) {
            Event event = Event.upFrom(entry.state);
            if (event == null) {
                break;
            }
            entry.dispatch(lifecycleOwner, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public int getObserverCount() {
        return observers.size();
    }

    public void setCurrentState(State next) {
        moveToState(next);
    }

    @Deprecated
    public void markState(State next) {
        setCurrentState(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveToState(event.getTargetState());
    }

    private void moveToState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner.get());
        }
        state = next;
        if (syncing) {
            changedWhileSyncing = true;
            return;
        }
        syncing = true;
        try {
            sync();
        } finally {
            syncing = false;
        }
    }

    private void sync() {
        LifecycleOwner lifecycleOwner = owner.get();
        // When the owner has been collected, the stub returns silently, leaving the new state set
        // but delivered to no observer. AndroidX throws IllegalStateException here.
        if (lifecycleOwner == null) {
            return;
        }
        do {
            changedWhileSyncing = false;
            List<Map.Entry<LifecycleObserver, ObserverWithState>> snapshot = new ArrayList<>(observers.entrySet());
            // Down: newest observers first.
            for (int i = snapshot.size() - 1; i >= 0 && !changedWhileSyncing; i--) {
                Map.Entry<LifecycleObserver, ObserverWithState> e = snapshot.get(i);
                ObserverWithState entry = e.getValue();
                while (entry.state.compareTo(state) > 0 && !changedWhileSyncing
                        && observers.get(e.getKey()) == entry) {
                    entry.dispatch(lifecycleOwner, Event.downFrom(entry.state));
                }
            }
            // Up: oldest observers first.
            for (int i = 0; i < snapshot.size() && !changedWhileSyncing; i++) {
                Map.Entry<LifecycleObserver, ObserverWithState> e = snapshot.get(i);
                ObserverWithState entry = e.getValue();
                while (entry.state.compareTo(state) < 0 && !changedWhileSyncing
                        && observers.get(e.getKey()) == entry) {
                    entry.dispatch(lifecycleOwner, Event.upFrom(entry.state));
                }
            }
        } while (changedWhileSyncing);
    }

    private static final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = initial;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            State newState = event.getTargetState();
            observer.onStateChanged(owner, event);
            state = newState;
        }
    }
}
