/*
 * Runs the missing-sound game screen: the question's characters become a row of chips, with a "?"
 * on each blank one, and a horizontal list below holds the candidate options. onCreateView binds
 * the layout and puts a drag listener, built with this fragment, on the chip container.
 * onViewCreated then fills the chips and the options list from activityModel. Sounds go through
 * one shared MediaPlayer that playSound refills, and the lifecycle overrides pause, resume and
 * release it. When the content is cleared, progress of 100 or 0 is saved to the learning path's
 * history, and a higher earlier value is never lowered.
 */
package com.ralrorix.game.ui.missingsound

import android.content.res.ColorStateList
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.ralrorix.core.domain.model.MissingSound
import com.ralrorix.core.domain.model.PhonicsHistoryNode
import com.ralrorix.core.ui.activities.OutLinedTextView
import app.image.ImageLoader
import com.ralrorix.game.ui.base.BaseGameActivityFragment
import com.ralrorix.zallenor.R

import app.analytics.AnalyticsTracker
import app.core.state.TracingCallback
import app.ui.extensions.CompleteWordUtils
import app.ui.binding3.TwinAnimationBinding
import app.ui.missingsound.factory.BackgroundImageTarget
import app.ui.missingsound.factory.MissingSoundDragListener
import app.ui.missingsound.factory.MissingSoundOptionAdapter
import app.ui.missingsound.factory.MissingSoundViewModel
import app.ui.missingsound.factory.MissingSoundViewModelFactory
import app.ui.missingsound.factory.OptionChipTouchListener
import app.ui.missingsound.factory.QuestionAnswer
import app.ui.missingsound.factory.StartOnPreparedListener

import kotlin.collections.toList

/**
 * Takes its collaborators through the constructor and passes the speech engine, asset pack manager
 * and tracker on to the base game fragment.
 */
class MissingSoundFragment(
    val viewModelProvider: javax.inject.Provider<MissingSoundViewModel>,
    private val textToSpeech: TextToSpeech,
    private val assetPackManager: com.google.android.play.core.assetpacks.AssetPackManager,
    trackEventHelper: AnalyticsTracker
) :
    BaseGameActivityFragment<MissingSound, MissingSoundViewModel, TwinAnimationBinding>(textToSpeech, assetPackManager, trackEventHelper) {

    override fun getTextToSpeech() = textToSpeech

    /**
     * The viewModels delegate builds this once, on first access, through a factory that is given
     * this fragment.
     */
    override val viewModel: MissingSoundViewModel by viewModels {
        MissingSoundViewModelFactory(this)
    }

    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var gameState: TracingCallback? = null
    /**
     * Read by onContentCleared to choose between 100 and 0 percent.
     */
    @JvmField var answeredCorrectly = false
    @JvmField var startTime: Long? = null
    @JvmField var endTime: Long? = null
    private val optionsAdapter by lazy { MissingSoundOptionAdapter(true) }
    /**
     * Empty until onViewCreated replaces it with the activity's question and answer.
     */
    @JvmField var questionAnswer = QuestionAnswer("", "")
    /**
     * Set only when onPause actually interrupted playback, so onResume restarts sound only in that
     * case.
     */
    private var pausedMidPlayback = false

    private val mediaPlayer by lazy {
        MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            // playSound only calls prepareAsync and never start, so this prepared listener is left
            // to begin playback.
            setOnPreparedListener(StartOnPreparedListener(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Binds the layout's views, failing with the id of the first one that is missing
        val view = inflater.inflate(R.layout.fragment_missing_sound, container, false)
        // Each lookup fails at once with the resource name of the missing id instead of leaving a
        // null binding.
        val canvas = view.findViewById<FrameLayout>(R.id.canvas)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.canvas)))
        val optionsRv = view.findViewById<RecyclerView>(R.id.options_Rv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.options_Rv)))
        val optionChipsLayout = view.findViewById<LinearLayoutCompat>(R.id.question_linearLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.question_linearLayout)))

        val thumbnailView = view.findViewById<LottieAnimationView>(R.id.ref_background_view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ref_background_view)))
        val questionView = view.findViewById<LottieAnimationView>(R.id.refImage)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.refImage)))

        // The layout's root must be a ConstraintLayout, or this cast throws.
        val bi =
            TwinAnimationBinding(view as ConstraintLayout, canvas, optionsRv, optionChipsLayout, thumbnailView, questionView)
        return bi.initBinding(this@MissingSoundFragment) {
            val backgroundRequest = Glide.with(root).asDrawable().load(R.drawable.missing_sound_bg)
            backgroundRequest.into(BackgroundImageTarget(this))

            list.adapter = optionsAdapter
            list.layoutManager = LinearLayoutManager(root.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            // Drops land on the same container that onViewCreated fills with chips.
            this.container.setOnDragListener(MissingSoundDragListener(this@MissingSoundFragment))
        }
    }

    override fun onDestroy() {
        // stop() throws IllegalStateException when the player was never prepared, so it is caught
        // here and release() below still runs.
        try {
            mediaPlayer.run {
                stop()
                reset()
            }
        } catch (ex: Throwable) {
            timber.log.Timber.d(ex, "error while stopAndResetPlayer()")
        }
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        try {
            mediaPlayer.run {
                if (isPlaying) {
                    pause()
                    pausedMidPlayback = true
                }
            }
        } catch (ex: Throwable) {
            timber.log.Timber.d(ex, "error while pausePlayer()")
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        try {
            mediaPlayer.run {
                // The flag is cleared before restarting, so a later resume without a new pause
                // does not start the sound again.
                val resumePlayback = pausedMidPlayback
                pausedMidPlayback = false
                if (resumePlayback && !isPlaying)
                    start()
            }
        } catch (ex: Throwable) {
            timber.log.Timber.d(ex, "error while resumePlayer()")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        questionAnswer = QuestionAnswer(activityModel.question, activityModel.answer)

        // One chip per character of the question; a blank character is the missing sound
        val optionCharacters = activityModel.question.toCharArray().map { it.toString() }.toList()
        optionCharacters.forEach { option ->
            val chipsLayout = contentBinding?.container
            // Inflating with the parent but without attaching gives the chip the parent's
            // LinearLayout params, which the cast below relies on; the chip is then added by hand.
            LayoutInflater.from(requireContext())
                .inflate(R.layout.item_option, chipsLayout, false).apply {
                    // Throws if the content binding is not yet set.
                    chipsLayout!!.addView(this)

                    val optionTextView = this.findViewById<OutLinedTextView>(R.id.optionText)
                        ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.optionText)))

                    (layoutParams as LinearLayout.LayoutParams).apply {
                        // An equal weight makes every chip take the same share of the row.
                        weight = 1F
                    }

                    optionTextView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)

                    (this as ConstraintLayout).apply {
                        backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                        foreground = null
                        // Each chip's touch listener gets its own character, blank ones included.
                        setOnTouchListener(OptionChipTouchListener(option))
                    }

                    optionTextView.apply {
                        showOutline = true
                        // For a question "c t" the chips read "c", "?", "t".
                        text = if (option.isBlank()) "?" else option
                    }
                }
        }

        contentBinding?.container?.run {
            children.forEach {
            }
        }

        // Replaces the adapter's options wholesale and redraws the entire list.
        optionsAdapter.run {
            val currentOptions = activityModel.optionList
            options.clear()
            options.addAll(currentOptions)
            notifyDataSetChanged()
        }

        (context).run {
            contentBinding?.run {
                endAnimation?.run {
                    // The thumbnail goes into endAnimation only when the binding has that view.
                    ImageLoader.loadThumbnail(this, activityModel.thumbnailMap)
                }
            }
        }

        // Marks when the question was shown.
        startTime = System.currentTimeMillis()
    }


    /**
     * The base fragment reads the game state through this getter and stores it through
     * bindContentItem.
     */
    override fun getContentItem(): TracingCallback? {
        return gameState
    }

    override fun bindContentItem(contentItem: TracingCallback?) {
        gameState = contentItem
    }

    override fun onContentLoaded() {

    }

    override fun onContentCleared() {
        // A game of the games list is on no learning path: it has no history to save.
        if (parentPath.isBlank()) return
        var percentageFinished = activityModel.percentageCompleted

        // Example: with 40 saved, a correct answer stores 100, while a wrong one gives 0, so 40 is
        // kept.
        val set: Long = if (answeredCorrectly) 100L else 0L
        if (set > percentageFinished)
            percentageFinished = set

        // Registers the history update with the view model; the completion callback does nothing.
        viewModel.register(
            CompleteWordUtils.updateHistory(viewModel, parentPath, PhonicsHistoryNode(
                activityId, percentageFinished
            )) { }
        )
    }

    /**
     * reset() returns the player to idle, so a new data source can be set whatever state it was
     * left in, and a null listener clears the previous completion callback. Any failure, including
     * requireContext() when detached, is logged and not rethrown.
     */
    fun playSound(uri: Uri, onPlaybackCompleteListener: MediaPlayer.OnCompletionListener? = null) {
        try {
            mediaPlayer.run {
                reset()
                setDataSource(requireContext(), uri)
                setOnCompletionListener(onPlaybackCompleteListener)
                prepareAsync()
            }
        } catch (ex: Throwable) {
            timber.log.Timber.d(ex, "error while playSound()")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
