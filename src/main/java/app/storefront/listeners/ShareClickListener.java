/*
 * Shares a link as plain text through the system chooser, which is started from the product
 * details activity.
 */
package app.storefront.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final ShopifyProductDetailsActivity activity;
    public final Uri link;

    public ShareClickListener(Uri link, ShopifyProductDetailsActivity activity) {
        this.link = link;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Uri link = this.link;
        ShopifyProductDetailsActivity shopifyProductDetailsActivity = this.activity;
        // String.valueOf turns a null link into the text "null" instead of failing.
        String shareText = String.valueOf(link);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", shareText);
        // The chooser opens only when an installed app resolves this plain-text SEND intent.
        // Otherwise the click does nothing.
        if (intent.resolveActivity(shopifyProductDetailsActivity.getPackageManager()) == null) {
            return;
        }
        shopifyProductDetailsActivity.startActivity(Intent.createChooser(intent, "Share with:"));
    }
}
