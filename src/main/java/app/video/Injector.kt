package app.video

import android.app.Activity
import com.ralrorix.video.ui.VideoPlayerActivity

/** The DI graph of a video screen: the component the video player built for itself. */
fun Activity.injector(): Any = (this as VideoPlayerActivity).component
