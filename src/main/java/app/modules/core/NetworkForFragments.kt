package app.modules.core

import android.app.Activity
import app.di.Builder
import app.di.NetworkComponent
import app.di.NetworkModule

/**
 * The network component that a screen's own graph (the game host's) builds its clients from:
 * Moshi, the converter factory and the shared OkHttp client setup.
 */
fun getNetworkForFragments(activity: Activity): NetworkComponent =
    Builder().networkModule(NetworkModule("https://cloud-functions.example/")).build()
