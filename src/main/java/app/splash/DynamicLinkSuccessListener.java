/*
 * Routes the app away from the splash screen using the result of a pending dynamic link lookup.
 * The link is URL-decoded, parsed and sorted into a PostSplashDestination, either by a referrer
 * query parameter or by the first path substring that matches. A switch on that destination's
 * ordinal then starts the matching screen, copying query parameters into intent extras, or calls
 * the splash activity's home, onboarding, store or cart helpers. Some branches read shared state
 * from the activity's view model: the current user and the install status. When there is no link,
 * control passes to the activity's default splash route.
 */
package app.splash;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.game.ui.gamelist.GamesActivity;
import com.ralrorix.zallenor.ui.badges.BadgesActivity;
import com.ralrorix.zallenor.ui.dailychallenge.DailyChallengeActivity;
import com.ralrorix.zallenor.ui.insights.InsightsActivity;
import com.ralrorix.zallenor.ui.learningpath.SubProgressActivity;
import com.ralrorix.zallenor.ui.live.LiveClassesActivity;
import com.ralrorix.zallenor.ui.login.RequestOtpActivity;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;
import com.ralrorix.zallenor.ui.referral.ReferralDetailActivity;
import com.ralrorix.zallenor.ui.splash.SplashActivity;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductCollectionActivity;
import com.ralrorix.zallenor.ui.storefront.ShopifyProductDetailsActivity;
import com.ralrorix.video.ui.VideoPlayerActivity;
import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import app.fragment.util.IntentFactory;

import java.net.URLDecoder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is a callback bound to one SplashActivity, which serves as the Context for every
 * navigation below.
 */
public final class DynamicLinkSuccessListener implements OnSuccessListener {
    public final SplashViewModel viewModel;
    /**
     * Every intent and helper call goes through this activity, and it is finished where a branch
     * replaces the splash.
     */
    public final SplashActivity activity;

    @Override
    public final void onSuccess(Object obj) {
        // The whole body sits in one try so that the checked exception URLDecoder declares can be
        // rethrown through sneakyThrow.
        try {
            SplashActivity context = activity;
            // The lookup may succeed with null data when no link was pending. That case is handled
            // below rather than treated as an error.
            com.google.firebase.dynamiclinks.PendingDynamicLinkData pendingLinkData = (com.google.firebase.dynamiclinks.PendingDynamicLinkData) obj;
            int defaultIndex = SplashActivity.DEFAULT_INDEX;
            // This stays null unless a link was found, and null is what triggers the default route
            // at the end.
            Object handled = null;
            if (pendingLinkData != null) {
                // A result without link data or without its deep link string counts as no link, so
                // routing falls back.
                Uri deepLink = pendingLinkData.getLink();
                if (deepLink != null) {
                    // The link is decoded before parsing, so an encoded %3F or %3D becomes a
                    // literal ? or =, and parameters carried in encoded form become readable by
                    // getQueryParameter. A + also turns into a space.
                    Uri deepLinkUri = Uri.parse(URLDecoder.decode(deepLink.toString(), "UTF-8"));
                    String path;
                    PostSplashDestination destination;
                    // A "referrer" query parameter wins; otherwise the first matching path picks the screen.
                    if (deepLinkUri != null && deepLinkUri.getQueryParameter("referrer") != null) {
                        destination = PostSplashDestination.REFERRER;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/subscription", false)) {
                        destination = PostSplashDestination.SUBSCRIPTION;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/referral-reward", false)) {
                        destination = PostSplashDestination.REFERRAL_REWARD;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/daily-challenges", false)) {
                        destination = PostSplashDestination.DAILY_CHALLENGES;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/content", false)) {
                        destination = PostSplashDestination.VIDEO;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/live-classes-parent", false)) {
                        destination = PostSplashDestination.LIVE_CLASS_PARENT;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/live-classes", false)) {
                        destination = PostSplashDestination.LIVE_CLASSES;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/games", false)) {
                        destination = PostSplashDestination.GAMES;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/insights", false)) {
                        destination = PostSplashDestination.INSIGHTS;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/album", false)) {
                        destination = PostSplashDestination.SONG;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/learningPath", false)) {
                        destination = PostSplashDestination.LEARNING_PATH;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/shopify-home-page", false)) {
                        destination = PostSplashDestination.SHOPIFY_HOME_PAGE;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/shopify-collection-page", false)) {
                        destination = PostSplashDestination.SHOPIFY_COLLECTION_PAGE;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/shopify-product-page", false)) {
                        destination = PostSplashDestination.SHOPIFY_PRODUCT_PAGE;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/shopify-cart", false)) {
                        destination = PostSplashDestination.SHOPIFY_CART;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/shopify-coupon", false)) {
                        destination = PostSplashDestination.SHOPIFY_COUPON;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/shopify-shipping", false)) {
                        destination = PostSplashDestination.SHOPIFY_SHIPPING;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/shopify-summary", false)) {
                        destination = PostSplashDestination.SHOPIFY_SUMMARY;
                    } else if (deepLinkUri != null && (path = deepLinkUri.getPath()) != null && kotlin.text.StringsKt.contains(path, "/badge", false)) {
                        destination = PostSplashDestination.BADGE;
                    } else {
                        // Only when no check matches does the link fall through to NONE.
                        destination = PostSplashDestination.NONE;
                    }
                    // The labels key on ordinals, so they depend on the declaration order of
                    // PostSplashDestination, and reordering its constants changes which branch
                    // runs. An ordinal with no label reaches default and does nothing.
                    switch (destination.ordinal()) {
                        case 0: {
                            try {
                                // utm_source may be absent, in which case null is passed as the
                                // referred_by_id extra.
                                String deepLinkReferredBy = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("utm_source");
                                LiveData userLiveData = context.getViewModel().userLiveData;
                                User user;
                                // The user counts as anonymous only if the LiveData exists, holds
                                // a User, and userNotSignedUp() returns true. An unset value goes
                                // to home or onboarding instead.
                                boolean userIsAnonymous = userLiveData != null && (user = (User) userLiveData.getValue()) != null && user.userNotSignedUp();
                                if (userIsAnonymous) {
                                    Intent intent = IntentFactory.newIntent(context, RequestOtpActivity.class);
                                    intent.putExtra("referred_by_id", deepLinkReferredBy);
                                    context.startActivity(intent);
                                    context.finish();
                                    break;
                                }
                                context.openHomeOrOnboarding();
                                break;
                            } catch (Throwable e) {
                                timber.log.Timber.e(e, "error while retrieving url", new Object[0]);
                                break;
                            }
                        }
                        case 1: {
                            // Opens the referral detail screen with no extras and closes the
                            // splash.
                            context.startActivity(IntentFactory.newIntent(context, ReferralDetailActivity.class));
                            context.finish();
                            String request = deepLinkUri == null ? null : deepLinkUri.getPath();
                            // stringPlus turns a null path into the text null, so a missing path
                            // logs as nullhere---.
                            timber.log.Timber.d(Intrinsics.stringPlus(request, "here---"), new Object[0]);
                            break;
                        }

                        case 8: {
                            context.startActivity(IntentFactory.newIntent(context, LiveClassesActivity.class));
                            context.finish();
                            String request = deepLinkUri == null ? null : deepLinkUri.getPath();
                            timber.log.Timber.d(Intrinsics.stringPlus(request, "here---"), new Object[0]);
                            break;
                        }
                        case 9: {
                            // course_id is optional and may reach the intent as null. The menu key
                            // selects the live class section.
                            String courseId = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("course_id");
                            Intent intent = IntentFactory.newIntent(context, PrivoZaActivity.class);
                            intent.putExtra("course_id", courseId);
                            intent.putExtra("menu_option_key", "section_live_class");
                            context.startActivity(intent);
                            context.finish();
                            String request = deepLinkUri == null ? null : deepLinkUri.getPath();
                            timber.log.Timber.d(Intrinsics.stringPlus(request, "here---"), new Object[0]);
                            break;
                        }
                        case 2: {
                            boolean purchased = false;
                            // areEqual tolerates null, so an install status that is unset or false
                            // sends the user to home or onboarding instead.
                            if (Intrinsics.areEqual(context.getViewModel().installStatusLiveData.getValue(), Boolean.TRUE)) {
                                String pathFromDeepLinkUrl;
                                if (deepLinkUri != null && (pathFromDeepLinkUrl = deepLinkUri.getPath()) != null) {
                                    // This is an exact match: /subscription-offer gives true,
                                    // while /subscription or /en/subscription-offer gives false. A
                                    // null path leaves offers_plans false.
                                    purchased = pathFromDeepLinkUrl.equals("/subscription-offer");
                                }
                                Intent intent = IntentFactory.newIntent(context, PrivoZaActivity.class);
                                intent.putExtra("menu_option_key", "section_subscription");
                                intent.putExtra("offers_plans", purchased);
                                context.startActivity(intent);
                                context.finish();
                                break;
                            }
                            context.openHomeOrOnboarding();
                            break;
                        }
                        case 3: {
                            // This label ignores the link's parameters entirely.
                            context.openHomeOrOnboarding();
                            break;
                        }
                        case 4: {
                            context.startActivity(IntentFactory.newIntent(context, DailyChallengeActivity.class));
                            context.finish();
                            break;
                        }
                        case 7: {
                            // Each of themeId and contentId is read on its own.
                            String themeId = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("themeId");
                            String contentId = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("contentId");
                            // Either parameter alone is enough to open the player. For example,
                            // contentId=42 with no themeId sends content_id "42" and a null
                            // theme_id.
                            if(themeId == null && contentId == null) context.openHomeOrOnboarding();
                            else context.startActivity(new Intent(context, VideoPlayerActivity.class).putExtra("theme_id", themeId).putExtra("content_id", contentId));
                            String request = deepLinkUri == null ? null : deepLinkUri.getPath();
                            timber.log.Timber.d(Intrinsics.stringPlus(request, "here---"), new Object[0]);
                            break;
                        }
                        case 10: {
                            String str_category_id = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("categoryId");
                            // This label has no fallback: GamesActivity opens even when both ids
                            // are null. gameId is passed under the extra key game_mapping_Id.
                            String str_game_mapping_id = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("gameId");
                            Intent intent = new Intent(context, GamesActivity.class).putExtra("categoryId", str_category_id);
                            intent.putExtra("game_mapping_Id", str_game_mapping_id);
                            context.startActivity(intent);

                            context.finish();
                            break;
                        }
                        case 11: {
                            String albumId = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("albumId");
                            String songId = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("songId");
                            // Like the video label, this falls back to home or onboarding only
                            // when both albumId and songId are missing.
                            if(albumId == null && songId == null) context.openHomeOrOnboarding();
                            else context.startActivity(new Intent(context, AudioPlayerActivity.class).putExtra("album_id", albumId).putExtra("song_id", songId));
                            timber.log.Timber.d("albumId: " + albumId + ", songId: " + songId, new Object[0]);
                            String request = deepLinkUri == null ? null : deepLinkUri.getPath();
                            timber.log.Timber.d(Intrinsics.stringPlus(request, "here---"));
                            break;
                        }
                        case 12: {
                            String learningPathId = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("id");
                            String learningPathName = deepLinkUri == null ?null : deepLinkUri.getQueryParameter("learning_path_name");
                            // parent_path is optional and may be passed as null.
                            String parentSlug = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("parent_path");

                            // The fallback runs only when both id and learning_path_name are
                            // absent, so either one alone opens SubProgressActivity.
                            if(learningPathId == null && learningPathName == null) context.openHomeOrOnboarding();
                            else{
                                // finish() only marks the activity to close, so this context can
                                // still start SubProgressActivity right after it.
                                context.finish();
                                Intent subProgress = IntentFactory.newIntent(context, SubProgressActivity.class);
                                subProgress.putExtra("id", learningPathId);
                                subProgress.putExtra("learning_path_name",learningPathName);
                                subProgress.putExtra("parent_path",parentSlug);
                                context.startActivity(subProgress);
                            }
                            String request = deepLinkUri == null ? null : deepLinkUri.getPath();
                            timber.log.Timber.d(Intrinsics.stringPlus(request, "here---"), new Object[0]);
                            break;
                        }
                        case 14: {
                            // This goes to the store home through openHomePage, not through
                            // openHomeOrOnboarding.
                            context.openHomePage();
                            break;
                        }
                        case 15: {
                            String collectionId = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("collectionId");
                            // A missing collectionId falls back to the store home. The limit is
                            // passed as the string "100", so the receiver must read it as a string
                            // extra.
                            if(collectionId == null) context.openHomePage();
                            else context.startActivity(new Intent(context, ShopifyProductCollectionActivity.class).putExtra("collectionId", collectionId).putExtra("limit", "100"));
                            String request = deepLinkUri == null ? null : deepLinkUri.getPath();
                            timber.log.Timber.d(Intrinsics.stringPlus(request, "here---"), new Object[0]);
                            break;
                        }
                        case 16: {
                            String collectionId = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("collectionId");
                            String productId = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("productId");
                            // Both collectionId and productId are required; if either is missing,
                            // the store home opens instead.
                            if(collectionId != null && productId != null) context.startActivity(new Intent(context, ShopifyProductDetailsActivity.class).putExtra("collectionId", collectionId).putExtra("productId", productId));
                            else context.openHomePage();
                            String request = deepLinkUri == null ? null : deepLinkUri.getPath();
                            timber.log.Timber.d(Intrinsics.stringPlus(request, "here---"), new Object[0]);
                            break;
                        }
                        case 17: {
                            // The cart labels differ only in the section key passed to openCart:
                            // cart, coupon, shipping or summary.
                            context.openCart("cart");
                            break;
                        }
                        case 18: {
                            context.openCart("coupon");
                            break;
                        }
                        case 19: {
                            context.openCart("shipping");
                            break;
                        }
                        case 20: {
                            context.openCart("summary");
                            break;
                        }
                        case 21: {
                            context.startActivity(IntentFactory.newIntent(context, InsightsActivity.class));
                            context.finish();
                            break;
                        }
                        case 13: {
                            String tabName = deepLinkUri == null ? null : deepLinkUri.getQueryParameter("tabName");
                            // Without a tabName, the badges screen opens on the "general" tab.
                            if(tabName == null) tabName = "general";
                            context.finish();
                            Intent intent = IntentFactory.newIntent(context, BadgesActivity.class);
                            intent.putExtra("tabName", tabName);
                            context.startActivity(intent);
                            break;
                        }
                        default:
                            break;
                    }
                    // The marker is set after every switch outcome, including default and a
                    // swallowed failure, so the default route runs only when there was no link
                    // data or no link.
                    handled = Unit.INSTANCE;
                }
            }
            if (handled == null)
                SplashActivity.handleSplashRoute$default(context, null, 1);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, and throw here only satisfies the compiler; the
            // original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public DynamicLinkSuccessListener(SplashViewModel viewModel, SplashActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    // Rethrows checked exceptions (such as from URLDecoder) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
