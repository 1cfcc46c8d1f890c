package app.detail.player

import com.ralrorix.core.domain.model.Content
import g.c.a.s0
import g.c.a.y0

data class PlayerFragmentState(
    val isLoading: Boolean = true,

    @s0
    val playbackPosition: Long = -9223372036854775807L,
    @s0
    val playWhenReady: Boolean = true,
    @s0
    val currentWindowIndex: Int = 0,
    val favorite: Boolean? = null,
    val content: g.c.a.c<Content> = y0.b,
    val isFavoriteLoading: Boolean = false
) :
    g.c.a.s
