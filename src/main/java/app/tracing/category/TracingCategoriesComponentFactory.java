package app.tracing.category;

/**
 * The factory of the tracing categories' sub-graph (AppComponent.mediaComponent): the type under
 * which AppComponent hands it out, so it is also TracingCallbacks.
 */
public interface TracingCategoriesComponentFactory extends TracingCallbacks {
}
