/*
 * Lists the two outcomes that are recorded for a shown in-app campaign.
 */
package app.sdk.inapp.controller.payload.state;

/**
 * What happened to a shown in-app campaign, as its stored state counts it: it was shown (counted
 * with the time, as a click is) or dismissed.
 */
public enum CampaignState {
    /**
     * CLICK also stands for a showing, so SHOWN == CLICK is true.
     */
    CLICK,
    DISMISS;

    /** Shown: counted like a click (one more showing, at this time). */
    public static final CampaignState SHOWN = CLICK;
}
