package app.home.adapter;

/**
 * The factory of the theme screen's sub-graph (AppComponent.chatComponent): the type under which
 * AppComponent hands it out, so it is also ThemeRouter.
 */
public interface ThemeFragmentComponentFactory extends ThemeRouter {
}
