package app.ui.activities;

import app.insights.InsightsItem;

/**
 * The factory of the activities screen's sub-graph (AppComponent.accountComponent): the type under
 * which AppComponent hands it out, so it is also InsightsItem.
 */
public interface ActivitiesComponentFactory extends InsightsItem {
}
