package com.ralrorix.zallenor.di

import app.di.component.AppComponent

/**
 * The application that holds the DI graph; screens reach the graph through their application
 * context.
 */
interface AppComponentProvider {
    fun provideComponent(): AppComponent
}
