/*
 * Writes push events into the inbox kept by the core engine's storage, which is fetched from
 * ServiceLocator with the repository's context on every call.
 */
package app.sdk.push.internal.repository;

import android.os.Bundle;

import app.config.SdkConfig;
import app.sdk.push.model.Payload;
import app.store.ServiceLocator;
import logger.SdkLogger;
import mipush.internal.PushRepository;

/**
 * Keeps the pushes shown in the SDK's inbox, and marks them clicked when they are opened.
 */
public class PushBaseHandler {
    private static final String TAG = "PushBase_PushBaseHandler";
    /**
     * Used in this class only for its context.
     */
    private final PushRepository repository;

    public PushBaseHandler(PushRepository repository) {
        this.repository = repository;
    }

    /** A push was opened: its inbox message is marked clicked. */
    public void handlePushPayload(Bundle payload) {
        String campaignId = payload.getString("gcm_campaign_id", "");
        // Without a campaign id there is no inbox entry to match, so nothing is written.
        if (campaignId.isEmpty()) {
            return;
        }
        ServiceLocator.getCoreEngine(repository.getContext(), SdkConfig.getInstance()).storage
                .markInboxMessageClicked(campaignId);
        SdkLogger.verbose(TAG + " handlePushPayload() : Marked clicked: " + campaignId);
    }

    /** Adds a shown push to the inbox. */
    public void addToInbox(Payload payload) {
        // Stores the whole original Bundle, not the parsed fields, under the campaign id.
        ServiceLocator.getCoreEngine(repository.getContext(), SdkConfig.getInstance()).storage
                .addInboxMessage(payload.campaignId, payload.payload);
    }
}
