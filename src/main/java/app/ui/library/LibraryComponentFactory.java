package app.ui.library;

import app.badges.BadgeFilter;

/**
 * The factory of the library screen's sub-graph (AppComponent.subscriptionComponent): the type
 * under which AppComponent hands it out, so it is also BadgeFilter.
 */
public interface LibraryComponentFactory extends BadgeFilter {
}
