/*
 * Shows albums in a horizontal list, fed by a Mavericks view model that is looked up through a
 * custom delegate and scoped to this fragment. Each time the fragment starts it asks the view
 * model to fetch child favorites. Mavericks then calls invalidate on state changes, which pushes
 * the subscription and the album list into the adapter. A tap on an album either opens the audio
 * player with that album's id and title, or passes the title to the host activity.
 */
package com.ralrorix.zallenor.ui.home.song

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.ui.adapters.TextPairCallback
import com.ralrorix.core.domain.model.Album
import app.fragment.util.IntentFactory
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import app.ui.binding.ThemeFragmentBinding
import com.ralrorix.video.ui.audio.AudioPlayerActivity
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import app.home.song.AlbumAdapter
import app.home.song.SongFragmentState
import app.home.song.ThemeViewModel as SongFragmentViewModel
import app.home.song.ViewModelClassNameProvider
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class SongFragment(trackEventHelper: AnalyticsTracker) : Fragment(), MavericksView {

    /** Makes the fragment's view model through Mavericks, keyed by the view model's class name. */
    class ViewModelRequest(val viewModelClass: KClass<SongFragmentViewModel>) :
        MavericksDelegateProvider<SongFragment, SongFragmentViewModel>() {
        /**
         * The lambda runs only on first access of the lazy value and uses requireActivity, so the
         * view model can be read only while the fragment is attached. It gets or creates the model
         * with the host activity and the fragment arguments as context.
         */
        override fun provideDelegate(thisRef: SongFragment, property: KProperty<*>): Lazy<SongFragmentViewModel> =
            Mavericks.viewModelDelegateFactory.createLazyViewModel(
                thisRef,
                property,
                viewModelClass,
                ViewModelClassNameProvider(this),
                SongFragmentState::class,
                false
            ) { stateFactory ->
                MavericksViewModelProvider.get(
                    viewModelClass.java,
                    SongFragmentState::class.java,
                    FragmentViewModelContext(thisRef.requireActivity(), thisRef._fragmentArgsProvider(), thisRef),
                    ViewModelClassNameProvider(this)(),
                    initialStateFactory = stateFactory
                )
            }
    }

    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<ThemeFragmentBinding>()

    /**
     * First read in onStart, after attachment, which the delegate requires.
     */
    private val viewModel: SongFragmentViewModel by ViewModelRequest(SongFragmentViewModel::class)

    /**
     * The adapter is built with the fragment rather than its view, so the same instance and its
     * data survive view recreation and are reattached in onCreateView.
     */
    private val songAdapter = AlbumAdapter().apply {
        listener = object : AlbumAdapter.AlbumClickListener {
            override fun onAlbumClicked(theme: Album, allowPlayback: Boolean) {
                // With playback allowed, the album id and title travel as extras to the player
                // activity.
                if (allowPlayback) {
                    IntentFactory.createIntent(this@SongFragment, AudioPlayerActivity::class.java).apply {
                        putExtra("album_id", theme.id)
                        putExtra("album_name", theme.title)
                        startActivity(this)
                    }
                } else {
                    // When the fragment is detached, activity is null and the tap is dropped. The
                    // tap is also dropped when the host does not implement TextPairCallback.
                    activity?.also {
                        if (it is TextPairCallback) {
                            it.onPairChosen("song", theme.title)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return viewLifeCycleHelper.initBinding(
            ThemeFragmentBinding.inflate(inflater, container, false),
            this
        ) {
            super.onCreateView(inflater, container, savedInstanceState)
            // The cast on the next line requires the host to be SongActivity. Any other host
            // throws ClassCastException when the view is created.
            themeRecyclerView.adapter = songAdapter
            themeRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (activity as SongActivity).viewBinding.themeProgressHorizontal.setRecyclerview(themeRecyclerView)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the screen fetches again.
        viewModel.fetchChildFavorites()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun invalidate() {
        // A null value means that part of the state has not loaded yet. In that case the adapter
        // keeps what it already shows.
        withState(viewModel) { state ->
            state.subscription()?.let {
                // The subscription reaches the adapter before the list, within the same invalidate
                // pass.
                songAdapter.checkLocking(it)
            }

            state.albumList()?.let {
                songAdapter.setList(it)
            }
        }
    }
}
