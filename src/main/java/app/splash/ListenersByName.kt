package app.splash

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber

/**
 * The splash's listeners that name the screens of other parts of the app (the remote home theme
 * styles them by class; a notification or a dynamic link opens them) are made by class name, as
 * the splash starts those screens by name: the splash builds and runs before them. Null while the
 * listener is not in the build; then its work is left out.
 */
fun splashListener(className: String, parameterTypes: Array<Class<*>>, vararg arguments: Any): Any? {
    val type = try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        Timber.w("%s is not in the build", className)
        return null
    }
    return type.getConstructor(*parameterTypes).newInstance(*arguments)
}

/** Applies the fetched home screen theme (HomeThemeConfigListener); without it the default theme stays. */
@Suppress("UNCHECKED_CAST")
fun homeThemeConfigListener(remoteConfig: FirebaseRemoteConfig): OnCompleteListener<Void> =
    splashListener(
        "app.splash.HomeThemeConfigListener", arrayOf(FirebaseRemoteConfig::class.java), remoteConfig
    ) as OnCompleteListener<Void>? ?: OnCompleteListener { }
