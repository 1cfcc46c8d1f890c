package app.ui.main;

/**
 * The application's module as the app graph is given it (AppComponentImpl.appModule); it provides
 * no binding of its own and carries no state.
 */
public final class AppUiModule {
}
