/*
 * Returns the application's DI component for an activity under several names, all delegating to
 * get. get casts the activity's application context to AppComponentProvider and asks it for the
 * component. A ClassCastException follows if the application is not an AppComponentProvider.
 */
package app.kit.inject

import android.app.Activity
import app.di.component.AppComponent
import app.di.component.AppComponentImpl
import com.ralrorix.zallenor.di.AppComponentProvider

/**
 * Hands a screen the application's DI graph, under the names the screens call it by. The
 * application must be an [AppComponentProvider].
 */
object ComponentInjector {
    @JvmStatic
    fun get(activity: Activity): AppComponent =
        (activity.applicationContext as AppComponentProvider).provideComponent()

    @JvmStatic
    fun from(activity: Activity): AppComponent = get(activity)

    @JvmStatic
    fun fromContext(activity: Activity): AppComponent = get(activity)

    /**
     * Additionally casts the component to AppComponentImpl, and fails the same way if the provider
     * returns another implementation.
     */
    @JvmStatic
    fun appComponent(activity: Activity): AppComponentImpl = get(activity) as AppComponentImpl

    @JvmStatic
    fun getAppComponent(activity: Activity): AppComponent = get(activity)

    @JvmStatic
    fun componentOf(activity: Activity): AppComponent = get(activity)

    @JvmStatic
    fun injectComponent(activity: Activity): AppComponent = get(activity)

    @JvmStatic
    fun inject(activity: Activity): AppComponent = get(activity)
}
