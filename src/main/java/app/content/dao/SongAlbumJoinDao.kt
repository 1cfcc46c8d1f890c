/*
 * Room DAO for song and album join rows. Its query streams the songs of one album id through an
 * inner join on songId.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrorix.core.domain.model.Song
import com.ralrorix.core.domain.model.SongAlbumJoin
import io.reactivex.Observable

@Dao
abstract class SongAlbumJoinDao : BaseDao<SongAlbumJoin>() {
    @Query("""
        SELECT s.* FROM songs s 
        INNER JOIN songs_albums sa ON s.id = sa.songId 
        WHERE sa.albumId = :albumId
    """)
    abstract fun getSongsByAlbumId(albumId: String): Observable<List<Song>>
}
