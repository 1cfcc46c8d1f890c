// Stand-in for androidx.lifecycle:lifecycle-viewmodel (ViewModelLazy): the lazy behind `by viewModels()`;
// it gets the ViewModel from the store the first time it is read and keeps it.
package androidx.lifecycle

import kotlin.reflect.KClass

public class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() {
            val viewModel = cached
            return if (viewModel == null) {
                ViewModelProvider(storeProducer(), factoryProducer()).get(viewModelClass.java).also {
                    cached = it
                }
            } else {
                viewModel
            }
        }

    override fun isInitialized(): Boolean = cached != null
}
