package app.ui.activities;

import app.tracker.TrackerCallbacks;

/**
 * The factory of the activity player's sub-graph (AppComponent.trackerComponent): the type under
 * which AppComponent hands it out, so it is also TrackerCallbacks.
 */
public interface ActivityPlayerComponentFactory extends TrackerCallbacks {
}
