/*
 * LiveData observer that sets its mediator to SplashState.DESTINATION_LOADED on every change and
 * ignores the changed value itself; setValue needs the main thread.
 */
package app.splash;

public final class DestinationLoadedObserver implements androidx.lifecycle.Observer {
    public final androidx.lifecycle.MediatorLiveData liveData;

    public DestinationLoadedObserver(androidx.lifecycle.MediatorLiveData w_2Var) {
        this.liveData = w_2Var;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        liveData.setValue(SplashState.DESTINATION_LOADED);
    }
}
