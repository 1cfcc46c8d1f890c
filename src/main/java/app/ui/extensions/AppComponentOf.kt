package app.ui.extensions

import android.app.Activity
import app.di.component.AppComponent

/** The application's graph, reached from a screen: `appComponent(this).activityComponent()...`. */
fun appComponent(activity: Activity): AppComponent = activity.appComponent
