package app.animation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

class ProviderFragmentFactory(
    private val providers: Map<Class<out Fragment>, Provider<*>>
) : FragmentFactory() {
    // Uses the injected provider registered for the class, else the default instantiation
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        loadFragmentClass(classLoader, className).let {
            // Lookup is by exact class, so a subclass without its own entry falls back to default
            // instantiation.
            val provider = providers[it]
            if (provider != null) provider.get() as Fragment else super.instantiate(classLoader, className)
        }
}
