package app.learningpath;

import app.learningpath.progress.SubProgressCallbacks;

/**
 * The factory of the learning progress screen's sub-graph (AppComponent.videoComponent): the type
 * under which AppComponent hands it out, so it is also SubProgressCallbacks.
 */
public interface LearningProgressComponentFactory extends SubProgressCallbacks {
}
