/*
 * ViewModelCreator that builds a ThemeFragmentViewModel from an AppRepository obtained through
 * ThemeDependencies and the state Mavericks passes in.
 */
package app.home.adapter;

import app.di.ViewModelCreator;

public final class ThemePresenterFactory implements ViewModelCreator {
    public final ThemeDependencies provider;

    public ThemePresenterFactory(ThemeDependencies dependencies) {
        this.provider = dependencies;
    }

    @Override
    public com.airbnb.mvrx.MavericksViewModel createViewModel(com.airbnb.mvrx.MavericksState state) {
        // The state must be a ThemeFragmentState, otherwise the cast throws ClassCastException.
        com.airbnb.mvrx.MavericksViewModel themeFragmentViewModel = new ThemeFragmentViewModel(this.provider.provider.get(), (ThemeFragmentState) state);
        return themeFragmentViewModel;
    }
}
