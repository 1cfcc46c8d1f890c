package app.rtt.sync

/**
 * In-memory cache of the campaign trigger event names.
 */
class CampaignCache {

    /**
     * Replaced as a whole after each successful sync; empty until the first one.
     */
    var triggerEvents: Set<String> = emptySet()

}
