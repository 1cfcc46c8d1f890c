package app.home;

import app.home.callbacks.HomeEventMarker;

/**
 * The factory of the home screen's sub-graph (AppComponent.checkoutComponent): the type under
 * which AppComponent hands it out, so it is also HomeEventMarker.
 */
public interface HomeComponentFactory extends HomeEventMarker {
}
