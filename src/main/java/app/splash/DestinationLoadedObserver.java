package app.splash;

/**
 * Marks the splash destination as loaded whenever the observed value changes, ignoring the value.
 */
public final class DestinationLoadedObserver implements u.r.z_2 {
    public final u.r.w_2 liveData;

    public DestinationLoadedObserver(u.r.w_2 w_2Var) {
        this.liveData = w_2Var;
    }

    @Override // u.r.z_2
    public final void a(Object obj) {
        u.r.y_2 liveData = this.liveData;
        liveData.l(SplashLoadingState.DESTINATION_LOADED);
    }
}
