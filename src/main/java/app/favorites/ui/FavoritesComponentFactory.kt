package app.favorites.ui

/**
 * The factory of the favourites screen's sub-graph (AppComponent.onboardingComponent): the type
 * under which AppComponent hands it out, so it is also FavoriteMarker (sealed, hence declared here
 * in its package).
 */
interface FavoritesComponentFactory : FavoriteMarker
