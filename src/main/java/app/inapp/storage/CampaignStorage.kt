package app.inapp.storage

/**
 * The in-app state of this device that campaign selection reads: when the last in-app was shown
 * and the least delay between two in-apps (seconds).
 */
class CampaignStorage(val lastShownTime: Long, val globalDelay: Long)
