// Stand-in for com.airbnb.android:mavericks (ViewModelContext and its two kinds): only the members this app calls.
package com.airbnb.mvrx

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Where a view model is made: its activity, the screen's arguments and the store that keeps it. */
sealed class ViewModelContext {
    abstract val activity: ComponentActivity
    abstract val args: Any?
    abstract val owner: ViewModelStoreOwner

    @Suppress("UNCHECKED_CAST")
    fun <A : Application> app(): A = activity.application as A

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> activity(): A = activity as A

    @Suppress("UNCHECKED_CAST")
    fun <A> args(): A = args as A
}

data class ActivityViewModelContext(
    override val activity: ComponentActivity,
    override val args: Any?,
    override val owner: ViewModelStoreOwner = activity
) : ViewModelContext()

data class FragmentViewModelContext(
    override val activity: ComponentActivity,
    override val args: Any?,
    val fragment: Fragment,
    override val owner: ViewModelStoreOwner = fragment
) : ViewModelContext() {
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> fragment(): F = fragment as F
}
