package app.modules.core

import android.app.Activity
import app.di.NetworkComponent

/**
 * The application-wide part of a screen's own graph (the tracing screen's): the network component
 * its clients, Moshi and converter factory come from.
 */
fun Activity.obtainApplicationComponent(): NetworkComponent = getNetworkForFragments(this)
