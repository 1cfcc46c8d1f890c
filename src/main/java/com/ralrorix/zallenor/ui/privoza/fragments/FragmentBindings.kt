package com.ralrorix.zallenor.ui.privoza.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl

/**
 * [FragmentViewLifeCycleHelperImpl.bindView] for a setup block that takes the binding as its
 * argument (`it`), so that `this` in the block stays the fragment.
 */
fun <T : ViewBinding> FragmentViewLifeCycleHelperImpl<T>.bindViewWith(binding: T, fragment: Fragment, onBound: (T) -> Unit): View =
    bindView(binding, fragment) { onBound(this) }
