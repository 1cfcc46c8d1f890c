package app.ui.main;

import app.splash.SplashNavigator;

/**
 * The factory of the sub-graph of the screens after the splash (AppComponent.searchComponent): the
 * type under which AppComponent hands it out, so it is also SplashNavigator.
 */
public interface MainComponentFactory extends SplashNavigator {
}
