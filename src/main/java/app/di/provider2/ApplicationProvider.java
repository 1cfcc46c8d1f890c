/*
 * Gets the Application by casting the provided Context to Activity. The provider must yield an
 * Activity or get() throws ClassCastException; ActivityComponent feeds it the detail activity.
 */
package app.di.provider2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider<Application> {
    public final Provider<Context> contextProvider;

    public ApplicationProvider(Provider<Context> contextProvider) {

        this.contextProvider = contextProvider;
    }

    @Override
    public Application get() {

        Context context = this.contextProvider.get();
        return ((Activity) context).getApplication();


    }
}
