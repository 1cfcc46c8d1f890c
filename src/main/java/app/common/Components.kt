package app.common

import android.app.Application
import app.di.component.AppComponent
import app.di.mavericks.ComponentProvider

/**
 * The app graph of this application: the application supplies it as a [ComponentProvider], so
 * any other application fails here with a ClassCastException.
 */
fun Application.componentOf(): AppComponent = (this as ComponentProvider).provideComponent()
