/*
 * Fallback values for remote config keys, kept in one map of integers, booleans and strings.
 */
package app.animation

import org.json.JSONObject

object RemoteConfigDefaults {

    /**
     * The paywall entry is stored as JSON text, a string like
     * {"isAuthenticated":true,"isSubscribed":false}.
     */
    val featureFlagsJson = mapOf(
        "isAuthenticated" to true,
        "isSubscribed" to false,
    ).let(::JSONObject).toString()

    /**
     * Declared after featureFlagsJson, which it reads. Object properties initialise in order, so
     * swapping the two would store null.
     */
    val configDefaults = mapOf(
        "subs_status_dialog_grace" to 7,
        "payment_flow" to "rpay_one_time",
        "should_show_partnerships" to false,
        "should_show_promo_code" to false,
        "tracing_strokes_threshold" to 3,
        "live_maths_link" to "https://kidsapp.example/",
        "live_phonics_link" to "https://kidsapp.example/",
        "theme_locked" to 6,
        "referral_reward_config" to "{}",
        "plan_filter_duration" to 180,
        "free_trial_variant" to "baseline",
        "shop_icon_variant" to "https://cdn.kidsapp.example/Thumbnails%2Band%2BCovers/Thumbnails/Shop_Icon_Baseline.png",
        "pay_wall_configuration" to featureFlagsJson,
        "should_sign_up" to "baseline"
    )
}
