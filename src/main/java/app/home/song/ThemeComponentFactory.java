package app.home.song;

/**
 * The factory of the songs screen's sub-graph (AppComponent.scheduleComponent): the type under
 * which AppComponent hands it out, so it is also SongScreenCallbacks.
 */
public interface ThemeComponentFactory extends SongScreenCallbacks {
}
