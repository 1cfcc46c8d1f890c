/*
 * Builds an in-memory Room database, inserts two progress rows with the same date, and checks both
 * count queries. A full read afterwards still returns both rows.
 */
package app.content.dao;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import com.ralrorix.core.data.db.ZallenorDatabase;
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily-challenge count queries count the stored rows and leave them in place. */
@RunWith(RobolectricTestRunner.class)
public class DailyChallengeCountTest {
    @Test
    public void countingDailyChallengesKeepsThem() {
        // The in-memory database disappears on close, and allowMainThreadQueries lets blockingGet
        // run on the test thread.
        ZallenorDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
                ZallenorDatabase.class).allowMainThreadQueries().build();
        DailyChallengeProgressDao dao = database.dailyChallengeProgressDao();
        dao.insertAll(Arrays.asList(new DailyChallengeProgress("song-1", "14-12-2026", 50.0, "song"),
                new DailyChallengeProgress("game-1", "14-12-2026", 0.0, "game")));

        // Only the row built with song-1 is counted.
        assertEquals(1, (int) dao.getCountByUser("song-1").blockingGet());
        assertEquals(2, (int) dao.getTotalCount().blockingGet());
        // Both rows are still there after counting.
        assertEquals(2, dao.getAllOnce().blockingGet().size());
        // Closed at the end, so the in-memory database is discarded when the test passes.
        database.close();
    }
}
