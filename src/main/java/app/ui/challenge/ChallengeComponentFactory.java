package app.ui.challenge;

import app.dailychallenge.listeners.ChallengeMarker;

/**
 * The factory of the daily challenge's sub-graph (AppComponent.homeComponent): the type under
 * which AppComponent hands it out, so it is also ChallengeMarker.
 */
public interface ChallengeComponentFactory extends ChallengeMarker {
}
