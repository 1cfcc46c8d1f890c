package com.ralrorix.core.domain.model

import androidx.annotation.Keep

/**
 * Links one song (content id) to one album; a row of song_album_join.
 */
@Keep
data class SongAlbumJoin(
        val contentId: String,
        val albumId: String
)
