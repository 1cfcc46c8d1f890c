package app.animation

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
}
