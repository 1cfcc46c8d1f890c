package app.inapp.base

import app.campaign.model.MoEInAppCampaign

/**
 * The app's in-app listener: open so the app can extend it; every callback does nothing here.
 */
open class InAppHolder {
    /** A self-handled campaign for the app to show itself. */
    open fun provideSelfHandledCampaign(campaign: MoEInAppCampaign) {}

    open fun provideOnShown(campaign: MoEInAppCampaign) {}

    open fun provideOnClosed(campaign: MoEInAppCampaign) {}

    open fun provideOnClickNavigationPerformed(campaign: MoEInAppCampaign) {}

    open fun provideOnCustomActionPerformed(campaign: MoEInAppCampaign) {}
}
