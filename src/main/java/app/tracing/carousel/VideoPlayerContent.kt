package app.tracing.carousel

import com.ralrorix.core.domain.model.Content
import com.ralrorix.draw.ui.fragment.TracingVideoPlayerFragment

/** The content of the player's current item, as the player's listeners read it. */
internal val TracingVideoPlayerFragment.currentContent: Content?
    get() = getCurrentContent()
