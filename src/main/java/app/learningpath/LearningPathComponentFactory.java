package app.learningpath;

import app.learningpath.progress.ProgressCallbacks;

/**
 * The factory of the learning path's sub-graph (AppComponent.rewardComponent): the type under
 * which AppComponent hands it out, so it is also ProgressCallbacks.
 */
public interface LearningPathComponentFactory extends ProgressCallbacks {
}
