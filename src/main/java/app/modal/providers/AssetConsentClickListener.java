/*
 * Click listener bound to one AssetDownloadConsentModal; each click hands that modal to
 * checkMissingItems, passing it as both arguments.
 */
package app.modal.providers;

import android.view.View;

import app.animation.ViewExtensionsKt;

import com.ralrorix.core.ui.modal.AssetDownloadConsentModal;

public final class AssetConsentClickListener implements View.OnClickListener{
    private final AssetDownloadConsentModal modal;

    public AssetConsentClickListener(AssetDownloadConsentModal modal) {
        this.modal = modal;
    }

    @Override
    public final void onClick(View view) {
        ViewExtensionsKt.checkMissingItems(modal, modal);
    }
}
