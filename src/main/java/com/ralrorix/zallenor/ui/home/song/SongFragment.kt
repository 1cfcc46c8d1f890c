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
import app.home.song.AlbumAdapter

/**
 * Hosts a horizontal list of albums. Albums the adapter allows to play open the audio player; the
 * others report a "song" pair to the activity.
 */
class SongFragment(trackEventHelper: AnalyticsTracker) : Fragment(), MavericksView {

    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<ThemeFragmentBinding>()

    private val viewModel: SongFragmentViewModel by fragmentViewModel()

    private val songAdapter = AlbumAdapter().apply {
        listener = object : AlbumAdapter.AlbumClickListener {
            // allowPlayback comes from the adapter, which is given the subscription state in u().
            override fun onAlbumClicked(theme: Album, allowPlayback: Boolean) {
                if (allowPlayback) {
                    IntentFactory.createIntent(this@SongFragment, AudioPlayerActivity::class.java).apply {
                        // The player reads these two keys, so they must match what
                        // AudioPlayerActivity expects.
                        putExtra("album_id", theme.id)
                        putExtra("album_name", theme.title)
                        startActivity(this)
                    }
                } else {
                    // Locked albums are passed to the host only when it implements
                    // TextPairCallback; otherwise the click does nothing.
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
        // Favorites are fetched again on every start, so they refresh when the user returns from
        // the player.
        viewModel.fetchChildFavorites()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Runs on each state change. The lock state is applied before the list, and each part is
     * skipped while its value is still null.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            state.subscription()?.let {
                songAdapter.checkLocking(it)
            }

            state.albumList()?.let {
                songAdapter.setList(it)
            }
        }
    }
}
