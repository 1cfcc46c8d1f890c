package app.di.component

/**
 * A screen's sub-graph of the app graph ([AppComponent.activityComponent] and the like): the screen
 * casts it to the one of AppComponentImpl's nested components it uses and takes the graph from
 * it. A screen that injects itself through it (`activityComponent().inject(this)`) has that
 * inject beside it, in its own package, so that the graph builds before its screens.
 */
interface ScreenComponent
