/*
 * Builds the Intents that open the app's screens, in two kinds. The first is an explicit intent
 * from a Context, or from a fragment's host activity, plus a class. The second is an ACTION_VIEW
 * intent addressed by package and class-name strings through an AddressableActivity. Nearly every
 * name, top-level or in IntentFactory, is an alias that ends in Intent(context, cls),
 * createFragmentIntent or createAddressedIntent. A change to how intents are built therefore
 * belongs in those, not in each alias. createUrlIntent alone builds a view intent for a parsed
 * URL.
 */
package app.fragment.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

fun Activity.createActivityIntent(cls: Class<*>?): Intent {
    return Intent(this, cls)
}

/**
 * Uses the fragment's host activity as the context, so the fragment must be attached when this is
 * called.
 */
fun Fragment.createFragmentIntent(cls: Class<*>?): Intent {
    return Intent(activity, cls)
}



/**
 * Package that every addressed intent's component is set to; an AddressableActivity's className is
 * resolved inside it.
 */
val APPLICATION_ID = "com.ralrorix.zallenor" + if ("release" == "debug") ".debug" else ""

/**
 * Sets the component from two strings, so no Context or class reference is needed. The explicit
 * component, not ACTION_VIEW, decides which activity opens.
 */
fun createAddressedIntent(addressableActivity: AddressableActivity): Intent =
    Intent(Intent.ACTION_VIEW).setClassName(APPLICATION_ID, addressableActivity.className)

fun intentFor(context: Context, cls: Class<*>?): Intent = Intent(context, cls)

fun intentFor(fragment: Fragment, cls: Class<*>?): Intent = fragment.createFragmentIntent(cls)

fun Context.createIntent(cls: Class<*>?): Intent = Intent(this, cls)

fun Context.intentTo(cls: Class<*>?): Intent = Intent(this, cls)

fun Fragment.newIntent(cls: Class<*>?): Intent = createFragmentIntent(cls)

fun Fragment.activityIntent(cls: Class<*>?): Intent = createFragmentIntent(cls)

/**
 * The intents that open the app's screens, under the names its callers use: explicit intents for an
 * activity class, and addressed intents for an [AddressableActivity].
 */
object IntentFactory {
    @JvmStatic
    fun createIntent(context: Context, cls: Class<*>?): Intent = Intent(context, cls)

    @JvmStatic
    fun createIntent(fragment: Fragment, cls: Class<*>?): Intent = fragment.createFragmentIntent(cls)

    @JvmStatic
    fun createIntent(target: AddressableActivity): Intent = createAddressedIntent(target)

    @JvmStatic
    fun create(context: Context, cls: Class<*>?): Intent = createIntent(context, cls)

    @JvmStatic
    fun create(fragment: Fragment, cls: Class<*>?): Intent = createIntent(fragment, cls)

    @JvmStatic
    fun create(target: AddressableActivity): Intent = createAddressedIntent(target)

    // The class comes from the reified type argument. Being inline with a reified type, it cannot
    // be called from Java, so it has no @JvmStatic.
    inline fun <reified T : Activity> create(context: Context): Intent = Intent(context, T::class.java)

    @JvmStatic
    fun newIntent(context: Context, cls: Class<*>?): Intent = createIntent(context, cls)

    @JvmStatic
    fun activityIntent(context: Context, cls: Class<*>?): Intent = createIntent(context, cls)

    @JvmStatic
    fun createActivityIntent(fragment: Fragment, cls: Class<*>?): Intent = createIntent(fragment, cls)

    @JvmStatic
    fun fragmentIntent(fragment: Fragment, cls: Class<*>?): Intent = createIntent(fragment, cls)

    @JvmStatic
    fun makeIntent(fragment: Fragment, cls: Class<*>?): Intent = createIntent(fragment, cls)

    @JvmStatic
    fun intentFor(target: AddressableActivity): Intent = createAddressedIntent(target)

    @JvmStatic
    fun routeIntent(target: AddressableActivity): Intent = createAddressedIntent(target)

    @JvmStatic
    fun targetIntent(target: AddressableActivity): Intent = createAddressedIntent(target)

    @JvmStatic
    fun launchIntent(target: AddressableActivity): Intent = createAddressedIntent(target)

    @JvmStatic
    fun homeActivity(target: AddressableActivity): Intent = createAddressedIntent(target)

    @JvmStatic
    fun buildIntent(target: AddressableActivity): Intent = createAddressedIntent(target)

    /** Opens [url] in whichever app handles web pages. */
    @JvmStatic
    fun createUrlIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
