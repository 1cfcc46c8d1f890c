// Stand-in for com.airbnb.android:mavericks (MavericksViewModelProvider, MavericksViewModelWrapper): only the members this app calls.
package com.airbnb.mvrx

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Gets a view model from its owner's ViewModelStore, making it on first use. */
object MavericksViewModelProvider {
    @JvmStatic
    @JvmOverloads
    fun <VM : MavericksViewModel<S>, S : MavericksState> get(
        viewModelClass: Class<out VM>,
        stateClass: Class<out S>,
        viewModelContext: ViewModelContext,
        key: String = viewModelClass.name,
        forExistingViewModel: Boolean = false,
        initialStateFactory: MavericksStateFactory<VM, S> = RealMavericksStateFactory()
    ): VM {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (forExistingViewModel) {
                    throw ViewModelDoesNotExistException(viewModelClass, viewModelContext, key)
                }
                // The state restorer given is the identity and nothing is saved to a
                // SavedStateRegistry, so persisted state is never restored after process death,
                // unlike Mavericks, which restores it here.
                val initialState = initialStateFactory.createInitialState(
                    viewModelClass, stateClass, viewModelContext) { it }
                val viewModel = factoryCompanion<VM, S>(viewModelClass)?.create(viewModelContext, initialState)
                    ?: construct(viewModelClass, stateClass, initialState)
                return MavericksViewModelWrapper(viewModel) as T
            }
        }
        @Suppress("UNCHECKED_CAST")
        val wrapper = ViewModelProvider(viewModelContext.owner, factory)
            .get(key, MavericksViewModelWrapper::class.java) as MavericksViewModelWrapper<VM, S>
        return wrapper.viewModel
    }

    private fun <VM : MavericksViewModel<S>, S : MavericksState> construct(
        viewModelClass: Class<out VM>,
        stateClass: Class<out S>,
        initialState: S
    ): VM {
        val constructor = viewModelClass.constructors.firstOrNull { c ->
            c.parameterTypes.size == 1 && c.parameterTypes[0].isAssignableFrom(stateClass)
        } ?: throw IllegalStateException(
            "${viewModelClass.simpleName} takes dependencies other than initialState. It must have a companion " +
                "object implementing MavericksViewModelFactory with a create method returning a non-null ViewModel.")
        @Suppress("UNCHECKED_CAST")
        return constructor.newInstance(initialState) as VM
    }
}

/** The androidx ViewModel that keeps a Mavericks view model in a ViewModelStore. */
class MavericksViewModelWrapper<VM : MavericksViewModel<S>, S : MavericksState>(val viewModel: VM) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        viewModel.onCleared()
    }
}

/** Thrown when an existing view model was asked for and there is none. */
class ViewModelDoesNotExistException(viewModelClass: Class<*>, viewModelContext: ViewModelContext, key: String) :
    IllegalStateException("ViewModel of type ${viewModelClass.name} for ${viewModelContext.owner}[$key] does not exist yet!")
