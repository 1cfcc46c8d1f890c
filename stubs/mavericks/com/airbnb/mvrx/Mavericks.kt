// Stand-in for com.airbnb.android:mavericks (Mavericks, ViewModelDelegateFactory, MavericksDelegateProvider, the view model delegates and withState): only the members this app calls.
package com.airbnb.mvrx

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/** Global settings. */
object Mavericks {
    /** The key under which a fragment's arguments bundle holds its Mavericks arguments. */
    const val KEY_ARG = "mavericks:arg"

    @JvmStatic
    var viewModelDelegateFactory: ViewModelDelegateFactory = DefaultViewModelDelegateFactory()
}

/** Makes the lazy view model behind `by fragmentViewModel()` and the like. */
interface ViewModelDelegateFactory {
    fun <S : MavericksState, T, VM : MavericksViewModel<S>> createLazyViewModel(
        fragment: T,
        viewModelProperty: KProperty<*>,
        viewModelClass: KClass<VM>,
        keyFactory: (() -> String)?,
        stateClass: KClass<S>,
        existingViewModel: Boolean,
        viewModelProvider: (stateFactory: MavericksStateFactory<VM, S>) -> VM
    ): Lazy<VM> where T : Fragment, T : MavericksView
}

/**
 * Makes the view model when the fragment is created (or first read), and binds the fragment to
 * it: each state change while the fragment is started, and each start, invalidates it.
 */
class DefaultViewModelDelegateFactory : ViewModelDelegateFactory {
    override fun <S : MavericksState, T, VM : MavericksViewModel<S>> createLazyViewModel(
        fragment: T,
        viewModelProperty: KProperty<*>,
        viewModelClass: KClass<VM>,
        keyFactory: (() -> String)?,
        stateClass: KClass<S>,
        existingViewModel: Boolean,
        viewModelProvider: (stateFactory: MavericksStateFactory<VM, S>) -> VM
    ): Lazy<VM> where T : Fragment, T : MavericksView = LifecycleAwareLazy(fragment) {
        viewModelProvider(RealMavericksStateFactory()).also { viewModel ->
            viewModel.subscribe(fragment, RedeliverOnStart, { it }) { fragment.postInvalidate() }
        }
    }
}

/** A lazy value made at the latest when its owner fragment is created. */
internal class LifecycleAwareLazy<T>(private val fragment: Fragment, private val initializer: () -> T) : Lazy<T> {
    private var cached: Any? = UNSET

    init {
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    if (!isInitialized()) value
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            // The first read is not synchronized here, unlike the real lifecycleAwareLazy, which
            // locks while it runs the initializer.
            if (cached === UNSET) {
                cached = initializer()
            }
            return cached as T
        }

    override fun isInitialized(): Boolean = cached !== UNSET

    private companion object {
        val UNSET = Any()
    }
}

/** Supplies the delegate of a view model property. */
abstract class MavericksDelegateProvider<T, VM : MavericksViewModel<*>> {
    abstract operator fun provideDelegate(thisRef: T, property: KProperty<*>): Lazy<VM>
}

/** The Mavericks arguments of a fragment, kept in its arguments bundle under [Mavericks.KEY_ARG]. */
@Suppress("FunctionName", "DEPRECATION")
fun Fragment._fragmentArgsProvider(): Any? = arguments?.get(Mavericks.KEY_ARG)

@PublishedApi
internal inline fun <T, reified VM : MavericksViewModel<S>, reified S : MavericksState> viewModelDelegateProvider(
    viewModelClass: KClass<VM>,
    crossinline keyFactory: () -> String,
    existingViewModel: Boolean,
    noinline viewModelProvider: (stateFactory: MavericksStateFactory<VM, S>) -> VM
): MavericksDelegateProvider<T, VM> where T : Fragment, T : MavericksView =
    object : MavericksDelegateProvider<T, VM>() {
        override operator fun provideDelegate(thisRef: T, property: KProperty<*>): Lazy<VM> =
            Mavericks.viewModelDelegateFactory.createLazyViewModel(
                thisRef, property, viewModelClass, { keyFactory() }, S::class, existingViewModel, viewModelProvider)
    }

/** A view model kept by this fragment. */
inline fun <T, reified VM : MavericksViewModel<S>, reified S : MavericksState> T.fragmentViewModel(
    viewModelClass: KClass<VM> = VM::class,
    crossinline keyFactory: () -> String = { viewModelClass.java.name }
): MavericksDelegateProvider<T, VM> where T : Fragment, T : MavericksView =
    viewModelDelegateProvider(viewModelClass, keyFactory, existingViewModel = false) { stateFactory ->
        MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = S::class.java,
            viewModelContext = FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
            key = keyFactory(),
            initialStateFactory = stateFactory
        )
    }

/** A view model kept by this fragment's activity, shared with the activity's other fragments. */
inline fun <T, reified VM : MavericksViewModel<S>, reified S : MavericksState> T.activityViewModel(
    viewModelClass: KClass<VM> = VM::class,
    noinline keyFactory: () -> String = { viewModelClass.java.name }
): MavericksDelegateProvider<T, VM> where T : Fragment, T : MavericksView =
    viewModelDelegateProvider(viewModelClass, keyFactory, existingViewModel = false) { stateFactory ->
        MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = S::class.java,
            viewModelContext = ActivityViewModelContext(requireActivity(), _fragmentArgsProvider()),
            key = keyFactory(),
            initialStateFactory = stateFactory
        )
    }

/** Runs [block] with the view model's current state and returns its result. */
fun <A : MavericksViewModel<B>, B : MavericksState, C> withState(viewModel1: A, block: (B) -> C): C =
    block(viewModel1.state)

/** Runs [block] with both view models' current states. */
fun <A : MavericksViewModel<B>, B : MavericksState, C : MavericksViewModel<D>, D : MavericksState, E> withState(
    viewModel1: A,
    viewModel2: C,
    block: (B, D) -> E
): E = block(viewModel1.state, viewModel2.state)
