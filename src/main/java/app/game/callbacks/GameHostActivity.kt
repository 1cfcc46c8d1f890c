/*
 * Runs a queue of games one at a time, choosing each game's fragment by the model's type and
 * adding it to a single container. After creation the queue is copied from ActivityHolder.
 * loadNextActivity takes the head of the queue, records it both here and in ActivityHolder, and
 * adds the matching fragment. Saved state keeps only the queue's length, and a restored screen
 * drops games until the queue is that short again. Only the first game is loaded here, so each
 * later game needs another call of loadNextActivity.
 */
package app.game.callbacks

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.animation.postToHandler
import app.core.state.ActivityHolder
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.core.domain.model.MissingSound
import com.ralrorix.core.domain.model.completeword.CompleteTheWord
import com.ralrorix.core.domain.model.lanlezo.LanleZo
import com.ralrorix.core.domain.model.mimelia.MimeLiaModel
import com.ralrorix.core.domain.model.pelrodor.PelroDorModel
import com.ralrorix.core.domain.model.racinggame.RacingGameModel
import com.ralrorix.core.domain.model.runnergame.RunnerGameModel
import com.ralrorix.game.ui.completeword.CompleteTheWordFragment
import com.ralrorix.game.ui.lanlezo.LanleZoFragment
import com.ralrorix.game.ui.leterobjectselection.PelroDorFragment
import com.ralrorix.game.ui.missingsound.MissingSoundFragment
import com.ralrorix.game.ui.racinggame.RacingGameFragment
import com.ralrorix.game.ui.runnergame.RunnerGameFragment
import com.ralrorix.game.ui.tapletter.MimeLiaFragment
import com.ralrorix.zallenor.R
import java.util.LinkedList
import java.util.Queue
import timber.log.Timber

/**
 * The game host: plays the games that the games list put in [ActivityHolder.activities], one after
 * the other, each in its own fragment in `frag_container`. The screen that extends it sets its
 * content view (with that container) in onCreate; the first game is loaded after that.
 */
abstract class GameHostActivity : AppCompatActivity() {

    /** The games not yet shown; each one is taken off when it is loaded. */
    var pendingActivities: Queue<Activity> = LinkedList()

    /**
     * Passed to postToHandler, together with the fragment manager, after each fragment commit.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /** The game on screen; null before the first one is loaded. */
    var currentActivity: Activity? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A copy is queued, so taking games off here leaves the shared list as it is. A screen
        // recreated from saved state gets its game fragment back from the fragment manager.
        pendingActivities = LinkedList(ActivityHolder.activities)
        if (savedInstanceState == null) {
            loadNextActivity()
        } else {
            // The games already taken off before the screen was recreated are taken off again.
            val pendingCount = savedInstanceState.getInt("pendingCount", pendingActivities.size)
            // For example, with five games copied and a saved count of 3, two are polled and the
            // second one becomes currentActivity. A missing count defaults to the current size,
            // and a count larger than the size polls nothing.
            while (pendingActivities.size > pendingCount) {
                currentActivity = pendingActivities.poll()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores how many games are still queued, which is the number onPostCreate trims the
        // copied queue back to.
        outState.putInt("pendingCount", pendingActivities.size)
    }

    private fun loadFragment(fragmentClass: Class<out Fragment>, activity: Activity) {
        // The game fragment reads its identity from these arguments. The source values come from
        // the launching intent, so missing extras give null strings and a content size of 0.
        val args = Bundle().apply {
            putString("parentPath", activity.parentRef)
            putString("id", activity.id)
            putString("parentId", activity.parentId)
            putString("source", intent.getStringExtra("source"))
            putString("source_title", intent.getStringExtra("source_title"))
            putInt("dailyChallengeContentSize", intent.getIntExtra("dailyChallengeContentSize", 0))
        }
        // Adding by class lets the fragment manager create the fragment with this bundle as its
        // arguments, and the game's activityType becomes its tag. commit() schedules the
        // transaction rather than running it at once, and nothing is removed from the container
        // here.
        supportFragmentManager.beginTransaction()
            .add(R.id.frag_container, fragmentClass, args, activity.activityType)
            .commit()
        supportFragmentManager.postToHandler(mainHandler, "loadFragment")
    }

    /** Loads the next game, or finishes with RESULT_OK when every game has been played. */
    fun loadNextActivity() {
        // poll() returns null on an empty queue instead of throwing, which is how the end of the
        // games is detected.
        val activity = pendingActivities.poll()
        if (activity == null) {
            setResult(RESULT_OK)
            finish()
            return
        }
        currentActivity = activity
        // This is set before the fragment is added, so the game fragment, created later when the
        // commit runs, can read it.
        ActivityHolder.selectedActivity = activity
        Timber.d("load Activity => $activity")
        // The branches are tried in order. Each unknown game recurses once more into
        // loadNextActivity, so if only unknown games remain, the screen finishes with RESULT_OK.
        when (activity) {
            is MissingSound -> loadFragment(MissingSoundFragment::class.java, activity)
            is CompleteTheWord -> loadFragment(CompleteTheWordFragment::class.java, activity)
            is PelroDorModel -> loadFragment(PelroDorFragment::class.java, activity)
            is MimeLiaModel -> loadFragment(MimeLiaFragment::class.java, activity)
            is RacingGameModel -> loadFragment(RacingGameFragment::class.java, activity)
            is RunnerGameModel -> loadFragment(RunnerGameFragment::class.java, activity)
            is LanleZo -> loadFragment(LanleZoFragment::class.java, activity)
            // A kind of game this host does not play is skipped.
            else -> loadNextActivity()
        }
    }
}
