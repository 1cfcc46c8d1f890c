/*
 * The build type is compared as text at run time.
 */
package app.common.base

import com.ralrorix.zallenor.BuildConfig

/** Runs [block] only in a debug build (logging that a release build leaves out). */
inline fun runInDebug(block: () -> Unit) {
    // The block is inlined, and only the exact type "debug" runs it.
    if (BuildConfig.BUILD_TYPE == "debug") block()
}
