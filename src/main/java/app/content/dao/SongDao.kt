/*
 * Room DAO for songs with no queries of its own; writes come from BaseDao.
 */
package app.content.dao

import androidx.room.Dao
import com.ralrorix.core.domain.model.Song

@Dao
abstract class SongDao : BaseDao<Song>()
