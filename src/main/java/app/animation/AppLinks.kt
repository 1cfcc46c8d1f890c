package app.animation

import android.net.Uri
import com.ralrorix.zallenor.BuildConfig

object AppLinks {
    /**
     * Debug builds point at the dev host, all other build types at the info host.
     */
    val BASE_URL = if (BuildConfig.BUILD_TYPE == "debug") {
        "https://kidsapp-dev.example"
    } else {
        "https://kidsapp-info.example"
    }

    /** The links object itself, under the name the referral links read it by. */
    val instance: AppLinks
        get() = this

    /**
     * The app's store page for a referral by [userId]: the referrer goes with the install as the
     * store's referrer, in the referred_by_id form that sign-in reads.
     */
    fun playStoreUrlToOpenApp(userId: String): Uri =
        Uri.parse("https://play.google.com/store/apps/details").buildUpon()
            .appendQueryParameter("id", "com.ralrorix.zallenor")
            .appendQueryParameter("referrer", "referred_by_id=$userId")
            .build()
}
