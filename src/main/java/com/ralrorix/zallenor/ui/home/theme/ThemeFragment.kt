/*
 * Shows a horizontally scrolling list of themes backed by a Mavericks view model. The view model
 * is created lazily through ViewModelDelegate and ViewModelFactory. onStart asks it to load child
 * themes, and each state change reaches invalidate, which pushes a lock flag derived from the
 * subscription, plus the theme list, into the adapter. A tap is routed either to the video player
 * activity or to the host activity's listener, according to the locked flag passed with it.
 */
package com.ralrorix.zallenor.ui.home.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.withState

import app.analytics.AnalyticsTracker as TrackEventHelper
import com.ralrorix.core.domain.model.Theme
import app.fragment.util.newIntent
import app.ui.adapters.TextPairCallback as LockedContentListener
import app.data.PayWallConfigHolder
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import app.ui.binding.ThemeFragmentBinding
import com.ralrorix.video.ui.VideoPlayerActivity
import app.home.adapter.ThemeAdapter
import app.home.adapter.ThemeFragmentViewModel

class ThemeFragment(trackEventHelper: TrackEventHelper) : Fragment(), MavericksView {
    private val bindingHelper = FragmentViewLifeCycleHelperImpl<ThemeFragmentBinding>()
    /**
     * Created on first read, here in onStart; the same class serves as both the view model type
     * and the storage key, matching the key ViewModelFactory uses.
     */
    private val viewModel: ThemeFragmentViewModel by ViewModelDelegate(
        ThemeFragmentViewModel::class,
        false,
        ViewModelFactory(this, ThemeFragmentViewModel::class, ThemeFragmentViewModel::class),
        ThemeFragmentViewModel::class
    )
    /**
     * One adapter lives as long as the fragment, so it outlives each inflated view and keeps its
     * items across view recreation.
     */
    private val themeAdapter = ThemeAdapter().apply {
        listener = object :
            ThemeAdapter.ThemeClickListener {
            override fun onThemeClick(theme: Theme, locked: Boolean) {
                if (locked) {
                    startActivity(newIntent(VideoPlayerActivity::class.java).apply {
                        putExtra("theme_id", theme.id)
                        putExtra("theme_name", theme.title)
                    })
                } else {
                    (activity as? LockedContentListener)?.onPairChosen("theme", theme.title)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ThemeFragmentBinding.inflate(inflater, container, false)
        // The block runs with the binding as its receiver, which is why themeRecyclerView is
        // reached without a prefix.
        return bindingHelper.initBinding(binding, this) {
            super.onCreateView(inflater, container, savedInstanceState)
            themeRecyclerView.adapter = themeAdapter
            themeRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            (activity as ThemeActivity).viewBinding.themeProgressHorizontal.setRecyclerview(themeRecyclerView)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the themes are requested again each time the screen returns.
        viewModel.getChildTheme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            state.subscription()?.let {
                val locked = PayWallConfigHolder.payWallConfig.checkLockability(it)
                if (locked && themeAdapter.themes.isNullOrEmpty().not()) themeAdapter.notifyDataSetChanged()
                themeAdapter.showLocks = locked
            }
            // The list is replaced rather than merged, then fully redrawn; a null list leaves the
            // current items showing.
            state.themesList()?.let {
                themeAdapter.themes.clear()
                themeAdapter.themes.addAll(it)
                themeAdapter.notifyDataSetChanged()
            }
        }
    }
}
