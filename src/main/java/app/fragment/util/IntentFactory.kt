package app.fragment.util

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

fun Activity.createActivityIntent(cls: Class<*>?): Intent {
    return Intent(this, cls)
}

fun Fragment.createFragmentIntent(cls: Class<*>?): Intent {
    return Intent(activity, cls)
}



/**
 * "release" never equals "debug", so the ".debug" suffix is never added.
 */
val APPLICATION_ID = "com.ralrorix.zallenor" + if ("release" == "debug") ".debug" else ""

/**
 * Builds an explicit ACTION_VIEW intent with no data, resolved by package and class name.
 */
fun createAddressedIntent(addressableActivity: AddressableActivity): Intent =
    Intent(Intent.ACTION_VIEW).setClassName(APPLICATION_ID, addressableActivity.className)
