package app.detail;

import app.detail.listeners.RewardsCallback;

/**
 * The factory of the detail screen's sub-graph (AppComponent.storeComponent): the type under which
 * AppComponent hands it out, so it is also RewardsCallback.
 */
public interface DetailComponentFactory extends RewardsCallback {
}
