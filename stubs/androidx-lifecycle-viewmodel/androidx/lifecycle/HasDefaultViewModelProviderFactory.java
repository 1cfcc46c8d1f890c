// Stand-in for androidx.lifecycle:lifecycle-viewmodel (HasDefaultViewModelProviderFactory): the factory
// that ViewModelProvider(owner) uses for activities and fragments.
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
