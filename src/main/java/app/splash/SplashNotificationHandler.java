/*
 * Turns a list of Firestore custom notifications into system notifications from the splash screen.
 * For each entry it starts from a home screen intent and picks a target screen from the activity
 * string and payload map. It then wraps the intent in a PendingIntent keyed by the notification id
 * and builds a NotificationCompat notification on the activity's channel. Entries with an image go
 * to NotificationImageListener along with the builder, and the rest are posted at once through
 * postNotification. The view model's installStatusLiveData is read for each entry and decides both
 * the home screen extra and the subscription targets.
 */
package app.splash;

import android.app.PendingIntent;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.ralrorix.core.domain.model.CustomNotificationFirestore;
import com.ralrorix.game.ui.gamelist.GamesActivity;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.badges.BadgesActivity;
import com.ralrorix.zallenor.ui.dailychallenge.DailyChallengeActivity;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.learningpath.SubProgressActivity;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;
import com.ralrorix.zallenor.ui.referral.ReferralDetailActivity;
import com.ralrorix.zallenor.ui.splash.SplashActivity;
import com.ralrorix.zallenor.ui.storefront.ShopifyCartActivity;
import com.ralrorix.zallenor.ui.storefront.ShopifyHomePageActivity;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductCollectionActivity;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity;
import com.ralrorix.video.ui.VideoPlayerActivity;
import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.outline.Outlines;

/**
 * Holds the activity, which serves as context for intents, the builder and Glide, and as the
 * source of the view model and channelId.
 */
public final class SplashNotificationHandler implements androidx.lifecycle.Observer {
    public final SplashActivity activity;

    public SplashNotificationHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        Iterable list = (List) obj;
        int i = SplashActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CustomNotificationFirestore customNotificationFirestore : (Iterable<CustomNotificationFirestore>) list) {
            String target = customNotificationFirestore.getActivity();
            Map<String, String> payload = customNotificationFirestore.getPayload();
            Intent intent = new Intent(splashActivity, HomeActivity.class);
            Boolean installStatus = splashActivity.getViewModel().installStatusLiveData.getValue();
            // The extra is the inverse of the install status, and false when no status has been
            // posted: status true gives false, status false gives true, and null gives false.
            intent.putExtra("home_screen_first_time", installStatus == null ? false : !installStatus.booleanValue());
            // Both storefront intents are built up front for every entry so that several cases can
            // share them; only the chosen one is used.
            Intent homePageIntent = new Intent(splashActivity, ShopifyHomePageActivity.class);
            Intent cartIntent = new Intent(splashActivity, ShopifyCartActivity.class);
            // Unknown targets and missing payload values keep the home screen intent
            switch (target) {
                case "daily-challenges":
                    intent = new Intent(splashActivity, DailyChallengeActivity.class);
                    break;
                case "shopify-collection-page": {
                    String collectionId = payload == null ? null : payload.get("collectionId");
                    // Without a collectionId the storefront home page opens rather than the home
                    // screen.
                    if (collectionId == null) {
                        intent = homePageIntent;
                        break;
                    }
                    intent = Outlines.newIntentWithExtra(splashActivity, ShopifyProductCollectionActivity.class, "collectionId", collectionId);
                    // The limit goes in as the string 100, not an int, so the receiver must read
                    // it as a string extra.
                    intent.putExtra("limit", "100");
                    break;
                }
                case "learningPath": {
                    String id = payload == null ? null : payload.get("id");
                    String learningPathName = payload == null ? null : payload.get("learning_path_name");
                    String parentPath = payload == null ? null : payload.get("parent_path");
                    // The home screen is kept only when both id and parent_path are missing. With
                    // either one the sub-progress screen opens and any missing extra is put as
                    // null; a payload with only parent_path, for example, gives an id of null.
                    if (id == null && parentPath == null) {
                        break;
                    }
                    intent = Outlines.newIntentWithExtra(splashActivity, SubProgressActivity.class, "id", id);
                    intent.putExtra("learning_path_name", learningPathName);
                    intent.putExtra("parent_path", parentPath);
                    break;
                }
                case "badge": {
                    intent = new Intent(splashActivity, BadgesActivity.class);
                    String tabName;
                    // tabName falls back to general when the payload or its tabName entry is
                    // missing.
                    if (payload == null || (tabName = payload.get("tabName")) == null) {
                        tabName = "general";
                    }
                    intent.putExtra("tabName", tabName);
                    break;
                }
                case "subscription":
                    // The subscription section opens only when the install status is exactly TRUE.
                    // False or no posted status gives a fresh home intent, which lacks the
                    // home_screen_first_time extra set above.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(splashActivity.getViewModel().installStatusLiveData.getValue(), Boolean.TRUE)) {
                        intent = Outlines.newIntentWithExtra(splashActivity, PrivoZaActivity.class, "menu_option_key", "section_subscription");
                        break;
                    }
                    intent = new Intent(splashActivity, HomeActivity.class);
                    break;
                case "shopify-product-page": {
                    String collectionId = payload == null ? null : payload.get("collectionId");
                    String productId = payload == null ? null : payload.get("productId");
                    // Both ids are required; if either one is missing, the storefront home page
                    // opens.
                    if (collectionId != null && productId != null) {
                        intent = Outlines.newIntentWithExtra(splashActivity, ShopifyProductDetailsActivity.class, "collectionId", collectionId);
                        intent.putExtra("productId", productId);
                        break;
                    }
                    intent = homePageIntent;
                    break;
                }
                case "subscription-offer":
                    // This uses the same TRUE-only gate as subscription, and also puts
                    // offers_plans as true.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(splashActivity.getViewModel().installStatusLiveData.getValue(), Boolean.TRUE)) {
                        intent = Outlines.newIntentWithExtra(splashActivity, PrivoZaActivity.class, "menu_option_key", "section_subscription");
                        intent.putExtra("offers_plans", true);
                        break;
                    }
                    intent = new Intent(splashActivity, HomeActivity.class);
                    break;
                case "content": {
                    String themeId = payload == null ? null : payload.get("themeId");
                    String contentId = payload == null ? null : payload.get("contentId");
                    // With only one of themeId and contentId the player still opens and the other
                    // extra is null.
                    if (themeId == null && contentId == null) {
                        break;
                    }
                    intent = Outlines.newIntentWithExtra(splashActivity, VideoPlayerActivity.class, "theme_id", themeId);
                    intent.putExtra("content_id", contentId);
                    break;
                }
                case "shopify-coupon":
                    // Coupon, cart and shipping share cartIntent and differ only in the
                    // redirection extra, which shopify-cart leaves unset.
                    cartIntent.putExtra("redirection", "coupon");
                    intent = cartIntent;
                    break;
                case "shopify-cart":
                    intent = cartIntent;
                    break;
                case "shopify-shipping":
                    cartIntent.putExtra("redirection", "shipping");
                    intent = cartIntent;
                    break;
                case "shopify-home-page":
                    intent = homePageIntent;
                    break;
                case "shopify-summary":
                    // Summary builds its own cart intent with redirection set to summary rather
                    // than using cartIntent.
                    intent = Outlines.newIntentWithExtra(splashActivity, ShopifyCartActivity.class, "redirection", "summary");
                    break;
                case "referral-reward":
                    intent = new Intent(splashActivity, ReferralDetailActivity.class);
                    break;
                case "games": {
                    intent = new Intent(splashActivity, GamesActivity.class);
                    // Games opens GamesActivity even with no payload; absent ids are passed as
                    // null extras.
                    String categoryId = payload == null ? null : payload.get("categoryId");
                    String gameId = payload == null ? null : payload.get("gameId");
                    intent.putExtra("gameId", gameId);
                    intent.putExtra("categoryId", categoryId);
                    break;
                }
                case "album": {
                    String albumId = payload == null ? null : payload.get("albumId");
                    String songId = payload == null ? null : payload.get("songId");
                    // Either albumId or songId alone is enough to open the audio player.
                    if (albumId == null && songId == null) {
                        break;
                    }
                    intent = Outlines.newIntentWithExtra(splashActivity, AudioPlayerActivity.class, "album_id", albumId);
                    intent.putExtra("song_id", songId);
                    break;
                }
                default:
                    break;
            }
            // setFlags replaces any flags already on the chosen intent rather than adding to them.
            intent.setFlags(268468224);
            // The pending intent is immutable and updates the current one. The request code is
            // derived from the notification id.
            PendingIntent pendingIntent = PendingIntent.getActivity(splashActivity, java.util.Objects.hashCode(customNotificationFirestore.getNotificationId()), intent, 201326592);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)");
            // Each entry gets its own builder on the activity's channelId, so one entry's settings
            // never carry over to the next.
            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(splashActivity, splashActivity.channelId);
            builder.setSmallIcon(R.drawable.parents_menu_notif_icon);
            builder.setContentTitle(customNotificationFirestore.getTitle());
            builder.setContentText(customNotificationFirestore.getContent());
            builder.setPriority(1);
            builder.setContentIntent(pendingIntent);
            // Auto cancel removes the notification once the user taps it.
            builder.setAutoCancel(true);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builder, "Builder(this, CHANNEL_ID)\n            .setSmallIcon(R.drawable.parents_menu_notif_icon)\n            .setContentTitle(customNotificationFirestore.title)\n            .setContentText(customNotificationFirestore.content)\n            .setPriority(NotificationCompat.PRIORITY_HIGH)\n            .setContentIntent(pendingIntent)\n            .setAutoCancel(true)");
            // An empty image string means no image; getImage must not return null, since length()
            // is called on it directly.
            boolean hasImage = customNotificationFirestore.getImage().length() > 0;
            if (hasImage) {
                // The listener shows the notification once the image has loaded or failed
                Glide.with(splashActivity).asBitmap().load(customNotificationFirestore.getImage()).listener(new NotificationImageListener(splashActivity, customNotificationFirestore, builder)).submit();
            } else {
                // Without an image the notification is posted right away, within this same loop
                // pass.
                splashActivity.postNotification(customNotificationFirestore.getNotificationId(), builder, customNotificationFirestore.getId());
            }
            arrayList.add(kotlin.Unit.INSTANCE);
        }
    }
}
