/*
 * Shows a color-mixing screen that fills a horizontal list from one ColorOptionAdapter, accepts
 * drags onto the icon view and responds to changes in the view model's colorMixLiveData.
 * onCreateView must run before onViewCreated, so the binding already exists when the observer is
 * registered. The drag listener and the observer both receive the fragment itself. The content
 * item passed to bindContentItem is only stored and handed back by getContentItem.
 */
package com.ralrorix.game.ui.colorMix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.state.TracingCallback
import app.core.observer.LiveDataObserver
import app.ui.binding3.ScoreBoardBinding
import app.provider.ColorMixDragListener
import app.provider.ColorMixObserver
import app.provider.ColorMixViewModel
import app.provider.ColorMixViewModelFactory
import app.provider.ColorOptionAdapter
import com.ralrorix.core.domain.model.ColorMix
import com.ralrorix.core.ui.activities.ActivityFragment
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import javax.inject.Provider

class ColorMixFragment(val viewModelProvider: Provider<ColorMixViewModel>) :
    ActivityFragment<ColorMix>() {
    private var contentItem: TracingCallback? = null
    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<ScoreBoardBinding>()
    var pendingItemId: Long? = null
    var answerText: String? = null
    /**
     * The view model is built by ColorMixViewModelFactory on first access, which happens in
     * onViewCreated, and the same instance is returned on every later access.
     */
    private val viewModelLazy =
        viewModels<ColorMixViewModel> { ColorMixViewModelFactory(this) }
    /**
     * The adapter is created once per fragment instance, so after the view is recreated the new
     * RecyclerView receives the same adapter and the items it holds.
     */
    val adapterLazy = lazy { ColorOptionAdapter() }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val viewFromLayout =
            inflater.inflate(R.layout.fragment_mix_color, container, false)
        // Inflated with attachToRoot false so the returned view is left for the fragment to attach
        // while still getting layout params from the container.
        return viewLifeCycleHelper.initBinding(ScoreBoardBinding.bind(viewFromLayout), this) {
            list.adapter = adapterLazy.value
            list.layoutManager = LinearLayoutManager(context).apply {
                this.orientation = RecyclerView.HORIZONTAL

            }

            icon.setOnDragListener(ColorMixDragListener(this@ColorMixFragment))


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and a new observer is added for each new view.
        viewModelLazy.value.colorMixLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(ColorMixObserver(this))
        )
    }

    override fun onContentLoaded() {

    }

    override fun onContentCleared() {
    }

    override fun getContentItem(): TracingCallback? = contentItem

    override fun bindContentItem(item: TracingCallback?) {
        this.contentItem = item
    }

    fun getBinding() = viewLifeCycleHelper.binding


}
