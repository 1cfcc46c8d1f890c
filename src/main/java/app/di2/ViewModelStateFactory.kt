/*
 * Creates a Mavericks view model of one class from the video player graph that the hosting
 * activity carries. Because initialState returns null, Mavericks supplies the state itself. create
 * passes that state to the creator taken from the graph's video-player view-model provider, and it
 * builds a new lookup map and calls the provider's get() on every call.
 */
package app.di2

import app.di.ViewModelCreator
import app.video.injector
import app.video.player.VideoPlayerViewModel
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext

class ViewModelStateFactory<VM : MavericksViewModel<S>, S : MavericksState>(private val viewModelClass: Class<VM>) :
    MavericksViewModelFactory<VM, S> {
    /**
     * Returning null lets Mavericks build the initial state S by its default means.
     */
    override fun initialState(viewModelContext: ViewModelContext): S? = null

    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        // The activity's injector must be a VideoPlayerComponent; any other type throws
        // ClassCastException here.
        val component = viewModelContext.activity.injector() as VideoPlayerComponent
        val viewModelProvider = component.videoPlayerViewModelProvider
        // Only VideoPlayerViewModel is mapped, so any other class gives a null factory.
        val viewModelFactories = mapOf<Class<*>, Any>(
            VideoPlayerViewModel::class.java to viewModelProvider.get(),
        )
        // Both casts are unchecked: the map values are typed Any, and the creator's type arguments
        // are erased at run time.
        @Suppress("UNCHECKED_CAST")
        val viewModelFactory = viewModelFactories[viewModelClass] as? ViewModelCreator<VM, S>
        @Suppress("UNCHECKED_CAST")
        return viewModelFactory?.createViewModel(state) as VM
    }
}
