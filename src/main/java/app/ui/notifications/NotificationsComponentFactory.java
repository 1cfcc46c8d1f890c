package app.ui.notifications;

import app.referral.ReferralMarker;

/**
 * The factory of the notifications screen's sub-graph (AppComponent.routineComponent): the type
 * under which AppComponent hands it out, so it is also ReferralMarker.
 */
public interface NotificationsComponentFactory extends ReferralMarker {
}
