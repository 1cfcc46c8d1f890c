package com.ralrorix.core.domain.model

import androidx.annotation.Keep

/**
 * Empty strings and false are the defaults when no value is supplied.
 */
@Keep
data class AppVersion(
    val forceUpgrade: Boolean = false,
    val platform: String = "",
    val showDialog: Boolean = false,
    val versionCode: String = "",
    val versionName: String = "",
)
{
    /** The two flags merged from several versions, with the platform; no version code or name. */
    constructor(forceUpgrade: Boolean, platform: String, showDialog: Boolean) :
        this(forceUpgrade, platform, showDialog, "", "")
}
