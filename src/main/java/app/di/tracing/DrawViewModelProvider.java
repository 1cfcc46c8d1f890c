package app.di.tracing;

import app.tracing.ui.DrawActivityViewModel;
import app.tracing.ui.TracingViewModelFactory;

import u.b.c.g_2;
import u.r.m0;
import u.r.q0;
import u.r.s0;
import u.r.t0;

/**
 * Looks up or creates the DrawActivityViewModel for the given activity, following the default
 * ViewModelProvider pattern.
 */
public final class DrawViewModelProvider implements javax.inject.Provider {
    public final javax.inject.Provider<TracingViewModelFactory> factoryProvider;
    public final javax.inject.Provider<g_2> activityProvider;

    public DrawViewModelProvider(javax.inject.Provider<TracingViewModelFactory> factoryProvider, javax.inject.Provider<g_2> activityProvider) {
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    // Returns the activity's view model, creating and storing it on first access.
    public static DrawActivityViewModel provideViewModel(TracingViewModelFactory factory, g_2 activity) {
        t0 viewModelStore = activity.getViewModelStore();
        String canonicalName = DrawActivityViewModel.class.getCanonicalName();
        // A local or anonymous class has no canonical name, so it cannot form the default key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<DrawActivityViewModel> modelClass = DrawActivityViewModel.class;
        // Example key: "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the
        // canonical class name, which matches the default ViewModelProvider key.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        m0 viewModel = viewModelStore.a.get(key);
        // If a stored model of the right type exists, it is reused, and a factory of type s0 gets
        // a callback with it.
        if (modelClass.isInstance(viewModel)) {
            if ((Object) factory instanceof s0) {
                ((s0) (Object) factory).b(viewModel);
            }
        } else {
            viewModel = (Object) factory instanceof q0
                    ? ((q0) (Object) factory).c(key, DrawActivityViewModel.class)
                    : factory.a(DrawActivityViewModel.class);
            // Replacing an entry calls o() on the old model so it can release its resources before
            // being dropped.
            m0 previous = viewModelStore.a.put(key, viewModel);
            if (previous != null) {
                previous.o();
            }
        }
        return (DrawActivityViewModel) viewModel;
    }

    @Override
    public Object get() {
        return provideViewModel(factoryProvider.get(), activityProvider.get());
    }
}
