/*
 * Yields the activity-scoped TracingViewModel by repeating the lookup androidx ViewModelProvider
 * performs: read the activity's ViewModelStore under the class's default key, reuse a stored
 * model, or else create one through the injected factory and store it. get() feeds
 * provideViewModel from two providers, and TracingComponent.inject calls the static method
 * directly.
 */
package app.di.tracing;

import app.tracing.ui.TracingViewModel;
import app.tracing.ui.TracingViewModelFactory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.KeyedFactory;
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory;
import androidx.lifecycle.ViewModelStore;

public final class DrawViewModelProvider implements javax.inject.Provider {
    public final javax.inject.Provider<TracingViewModelFactory> factoryProvider;
    public final javax.inject.Provider<AppCompatActivity> activityProvider;

    public DrawViewModelProvider(javax.inject.Provider<TracingViewModelFactory> factoryProvider, javax.inject.Provider<AppCompatActivity> activityProvider) {
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    // Returns the activity's view model, creating and storing it on first access.
    public static TracingViewModel provideViewModel(TracingViewModelFactory factory, AppCompatActivity activity) {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // getCanonicalName() is null for local and anonymous classes, which would leave no usable
        // key.
        String canonicalName = TracingViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<TracingViewModel> modelClass = TracingViewModel.class;
        // Matching the androidx default key, here
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.tracing.ui.TracingViewModel", lets
        // standard ViewModelProvider lookups on this activity find the same model.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = viewModelStore.get(key);
        // isInstance is false for null, so an empty slot and a slot of another type both take the
        // create branch.
        if (modelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) (Object) factory).onRequery(viewModel);
            }
        } else {
            // A KeyedFactory also receives the key; any other factory builds from the class alone.
            viewModel = (Object) factory instanceof KeyedFactory
                    ? ((KeyedFactory) (Object) factory).create(key, TracingViewModel.class)
                    : factory.create(TracingViewModel.class);
            // Replacing an entry makes put() call onCleared() on the old model so it can release its
            // resources before being dropped.
            viewModelStore.put(key, viewModel);
        }
        return (TracingViewModel) viewModel;
    }

    @Override
    public Object get() {
        return provideViewModel(factoryProvider.get(), activityProvider.get());
    }
}
