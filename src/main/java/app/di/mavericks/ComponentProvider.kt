/*
 * Implemented by whatever holds the AppComponent, so that it can hand it out.
 */
package app.di.mavericks

import app.di.component.AppComponent

interface ComponentProvider {
    fun provideComponent(): AppComponent
}
