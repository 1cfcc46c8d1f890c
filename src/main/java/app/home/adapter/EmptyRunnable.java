/*
 * RxJava Action tied to a ThemeFragmentViewModel whose run does nothing, for places that need a
 * completion callback.
 */
package app.home.adapter;

import io.reactivex.functions.Action;

public final class EmptyRunnable implements Action {
    public final ThemeFragmentViewModel presenter;

    @Override
    public final void run() {
    }

    public EmptyRunnable(ThemeFragmentViewModel themeFragmentViewModel) {
        this.presenter = themeFragmentViewModel;
    }
}
