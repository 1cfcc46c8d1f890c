package com.ralrorix.core.util.delegates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

class FragmentViewLifeCycleHelperImpl<T : ViewBinding> : LifecycleObserver {
    var binding: T? = null
        private set
    private var lifecycle: Lifecycle? = null

    /** The bound binding as a field, for Java callers; null while no view is bound. */
    @JvmField
    var value: T? = null

    /**
     * Call only once the fragment's view exists: viewLifecycleOwner throws before onCreateView and
     * after onDestroyView. The binding is then held until that view lifecycle reaches ON_DESTROY.
     */
    fun bindView(binding: T, fragment: Fragment, onBound: (T.() -> Unit)?): View {
        this.binding = binding
        this.value = binding
        this.lifecycle = fragment.viewLifecycleOwner.lifecycle.apply {
            addObserver(this@FragmentViewLifeCycleHelperImpl)
        }
        onBound?.invoke(binding)
        return binding.root
    }

    fun bindViewLifecycle(binding: T, fragment: Fragment, onBound: T.() -> Unit): View = bindView(binding, fragment, onBound)

    fun getBinding(block: ((T) -> Unit)?): T {
        val boundBinding = binding
            ?: throw IllegalStateException("Accessing binding outside of Fragment lifecycle:")
        // The block runs only when a binding is present; otherwise the throw above comes first.
        block?.invoke(boundBinding)
        return boundBinding
    }

    /**
     * This fires on the view lifecycle's ON_DESTROY, not the fragment's, so the binding is
     * released with the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        // Unregister first so this helper stops receiving events from that view lifecycle before
        // its references are cleared.
        lifecycle?.removeObserver(this)
        lifecycle = null
        binding = null
        value = null
    }

    /** As [bindView], under the name most screens call it by; [onBound] may be left out. */
    @JvmName("initBindingOrBind")
    fun initBinding(binding: T, fragment: Fragment, onBound: (T.() -> Unit)? = null): View =
        bindView(binding, fragment, onBound)

    /** The bound binding as a delegated property (`val binding by helper`); null while no view is bound. */
    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T? = binding
}
