package app.home.adapter;

import app.di.ViewModelCreator;

/**
 * Builds theme fragment view models from the shared repository provider.
 */
public final class ThemePresenterFactory implements ViewModelCreator {
    public final ThemeDependencies provider;

    public ThemePresenterFactory(ThemeDependencies dependencies) {
        this.provider = dependencies;
    }

    @Override
    public g.c.a.b0_2 createViewModel(g.c.a.s state) {
        // The state must be a ThemeFragmentState or the cast throws ClassCastException.
        g.c.a.b0_2 themeFragmentViewModel = new ThemeFragmentViewModel(this.provider.provider.get(), (ThemeFragmentState) state);
        return themeFragmentViewModel;
    }
}
