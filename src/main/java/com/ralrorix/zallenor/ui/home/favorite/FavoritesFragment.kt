/*
 * Lists the user's favorites in a RecyclerView driven by a Mavericks view model, which calls
 * invalidate after state changes. The view model is built lazily through ViewModelDelegate and
 * exposed by viewModelOf. Each invalidate updates the adapter's loading flag and picks a linear or
 * two-row horizontal grid layout by whether the list is empty. It then replaces the adapter
 * contents with the title-sorted list and swaps in a fresh scroll listener.
 */
package com.ralrorix.zallenor.ui.home.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import app.ui.binding.FavoritesBinding
import timber.log.Timber
import app.favorites.ui.FavoriteOpener
import app.favorites.ui.FavoritesAdapter
import app.favorites.ui.FavoritesScrollListener
import app.favorites.ui.FavoritesState
import app.favorites.ui.FavoritesViewModel
import app.favorites.ui.ViewModelClassNameLambda
import app.favorites.ui.TitleComparator
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class FavoritesFragment : Fragment(), MavericksView {

    /** Makes the fragment's view model through Mavericks, keyed by the view model's class name. */
    class ViewModelDelegate(val viewModelClass: KClass<FavoritesViewModel>) :
        MavericksDelegateProvider<FavoritesFragment, FavoritesViewModel>() {
        /**
         * Hands Mavericks' delegate factory the class, the key lambda, the state class and a false
         * flag. The trailing lambda creates the view model in a FragmentViewModelContext built
         * from the activity, fragment arguments and fragment, using the key from invoking
         * ViewModelClassNameLambda.
         */
        override fun provideDelegate(thisRef: FavoritesFragment, property: KProperty<*>): Lazy<FavoritesViewModel> =
            Mavericks.viewModelDelegateFactory.createLazyViewModel(
                thisRef,
                property,
                viewModelClass,
                ViewModelClassNameLambda(this),
                FavoritesState::class,
                false
            ) { stateFactory ->
                MavericksViewModelProvider.get(
                    viewModelClass.java,
                    FavoritesState::class.java,
                    FragmentViewModelContext(thisRef.requireActivity(), thisRef._fragmentArgsProvider(), thisRef),
                    ViewModelClassNameLambda(this)(),
                    initialStateFactory = stateFactory
                )
            }
    }

    private val viewModel: FavoritesViewModel by ViewModelDelegate(FavoritesViewModel::class)

    companion object {
        /** The fragment's view model, as its scroll listener reads it. */
        fun viewModelOf(fragment: FavoritesFragment): FavoritesViewModel = fragment.viewModel
    }
    private val bindingHelper = FragmentViewLifeCycleHelperImpl<FavoritesBinding>()
    /**
     * Created once per fragment, so it and its favorites outlive view recreation; each new
     * RecyclerView is reattached to it in onCreateView.
     */
    private val adapter = FavoritesAdapter()
    /**
     * The listener currently attached to the RecyclerView, kept so the next state update can
     * remove it.
     */
    private var scrollListener: FavoritesScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = FavoritesBinding.inflate(inflater, container, false)
        return bindingHelper.initBinding(view, this) {
            favoritesRv.adapter = adapter
            progressBar.setRecyclerview(favoritesRv)
            adapter.listener =  FavoriteOpener(this@FavoritesFragment)
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            Timber.d("state is $state")

            // The loading flag can only fall: true and false gives false, and nothing here sets it
            // back to true.
            adapter.loading = adapter.loading && state.loading
            adapter.notifyDataSetChanged()

            val favoriteList = state.favoriteList()
            val currentLayoutManager = bindingHelper.binding?.favoritesRv?.layoutManager
            val layoutManager = if (favoriteList.isNullOrEmpty()) {
                // GridLayoutManager extends LinearLayoutManager, so without takeIf a grid would
                // pass the cast and stay in use for an empty list.
                currentLayoutManager?.takeIf { it !is GridLayoutManager } as? LinearLayoutManager
                    ?: LinearLayoutManager(activity)
            } else {
                // With HORIZONTAL orientation the span count of 2 is the number of rows, and items
                // scroll sideways.
                currentLayoutManager as? GridLayoutManager
                    ?: GridLayoutManager(activity, 2 /* Span Count */, RecyclerView.HORIZONTAL, false)
            }
            // The current layout manager is kept when it already matches the list, so a new one
            // is built only when the layout kind changes.
            bindingHelper.binding?.favoritesRv?.layoutManager = layoutManager
            // A null list leaves the adapter contents and scroll listener untouched, while an
            // empty list clears the adapter and still gets a listener.
            if (favoriteList != null) {
                val sortedList = favoriteList.sortedWith(TitleComparator())

                adapter.favorites.clear()
                adapter.favorites.addAll(sortedList)
                adapter.notifyDataSetChanged()

                // A new scroll listener is added on each state update with a list, replacing the
                // earlier one.
                val listener = FavoritesScrollListener(this, layoutManager)
                scrollListener?.let { bindingHelper.binding?.favoritesRv?.removeOnScrollListener(it) }
                scrollListener = listener
                bindingHelper.binding?.favoritesRv?.addOnScrollListener(
                    listener
                )
            }
        }
    }
}
