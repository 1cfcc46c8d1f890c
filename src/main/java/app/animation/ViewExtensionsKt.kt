/*
 * Extension helpers for view animation, Rx bridges to Firebase, JSON and Bundle conversion, popup
 * placement and loader overlays. The fade and alpha helpers return a Completable whose
 * doOnSubscribe starts the view animation and whose end action completes the subject, so nothing
 * moves until someone subscribes. The height, width, rotation and colour helpers start a
 * ValueAnimator at once and hand each frame to an updater object, and both height helpers go
 * through animateIntValue. The placement helpers read getScreenHeight and add OFF_SET as a gap.
 * The later functions forward to earlier ones, some decoding a defaults bit mask first.
 */
@file:JvmMultifileClass
@file:JvmName("ViewExtensionsKt")
package app.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.animation.data.NoSuchDocumentException
import app.util.OneTimeObserver
import app.core.state.TracingCallback
import app.fragment.util.SafeExecutePendingTransactionsTask
import app.modal.sync.anim.AnimatorEndListener
import app.modal.sync.anim.BackgroundColorUpdater
import app.modal.sync.anim.ExpandAnimatorListener
import app.modal.sync.anim.HeightFadeAnimatorUpdater
import app.modal.sync.anim.RotationAnimatorUpdater
import app.modal.sync.anim.ScaleFloatProperty
import app.modal.sync.anim.SlideAnimatorUpdater
import app.modal.sync.anim.VisibilityAnimatorListener
import app.modal.sync.anim.WidthAnimatorUpdater
import app.viewmodel.ViewModelHolder
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import java.util.Collections
import org.json.JSONObject
import timber.log.Timber
import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.view.WindowManager
import com.ralrorix.zallenor.R
import app.data.AssetSource
import app.auth.listener.CdsApi
import app.content.repo.UserRepository
import app.ui.binding2.LayoutCardViewLoaderBinding
import app.modal.rewards.BadgesEarnedHost
import app.modal.rewards.RewardsSource
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.domain.model.badges.EventsRequestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.view.LayoutInflater



/**
 * Forwards to onProgressSaved; with no arguments it passes tree "single", schema version 1,
 * compression on and a null seconds value.
 */
@SuppressLint("CheckResult")
fun TracingCallback.applyDefaultOptions(
    tree: String = "single",
    schemaVersion: Int = 1,
    compress: Boolean = true,
    seconds: Long? = null,
) {
    onProgressSaved(tree, schemaVersion, compress, seconds)
}

@SuppressLint("CheckResult")
fun Throwable.logExceptionNote(note: String) {
    Timber.e(this, note)
}


/**
 * Completes when the task succeeds and errors with the task's exception when it fails; the
 * listeners are added at subscribe time, so each subscriber adds its own pair.
 */
@SuppressLint("CheckResult")
fun <T> Task<T>.taskToCompletable(): Completable = Completable.create { emitter ->
    addOnSuccessListener { emitter.onComplete() }
    addOnFailureListener { emitter.onError(it) }
}

/**
 * Compares the raw stored value with ==, so the result is true only for a String equal to value; a
 * stored number 5 against "5" gives false. The has check makes a missing field return false
 * instead of letting get throw.
 */
fun JSONObject.jsonFieldEquals(field: String, value: String) : Boolean {
    if (has(field)) {
        return get(field) == value;
    }
    return false;
}

/**
 * Emits the document converted to type on every snapshot; a missing document ends the stream with
 * NoSuchDocumentException carrying the path, and a conversion exception or listener error also
 * ends it. A null conversion result emits nothing.
 */
@SuppressLint("CheckResult")
fun <T> DocumentReference.documentToObservable(type: Class<T>): Observable<T> = Observable.create { emitter ->
    val listener = addSnapshotListener { documentSnapshot, firebaseFirestoreException ->
        documentSnapshot?.let {
            if (documentSnapshot.exists()) {
                try {
                    documentSnapshot.toObject(type)?.run {
                        emitter.onNext(this)
                    }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            } else {
                emitter.onError(NoSuchDocumentException(this.path))
            }
        }
        firebaseFirestoreException?.let { emitter.onError(it) }
    }
    // Disposing the subscription removes the snapshot listener, so no more snapshots arrive.
    emitter.setCancellable { listener.remove() }
}
/**
 * Copies the top-level entries in key iteration order into a read-only map; nested objects and
 * arrays stay as JSON values and are not converted.
 */
fun JSONObject.jsonToMap(): Map<String, Any> {
    val map: MutableMap<String, Any> = LinkedHashMap()
    keys().forEachRemaining { key ->
        map[key] = this[key]
    }
    return Collections.unmodifiableMap(
        map
    )
}

/**
 * Measures the view at its parent's exact width with unbounded height, then animates an int from 1
 * to the target through animateIntValue with an ExpandAnimatorListener. The parent must be a View,
 * or the cast throws.
 */
fun View.animateToHeight(
    duration: Long = 300,
    targetHeightValue: Int? = null,
    onEnd: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null
) {

    measure(
        View.MeasureSpec.makeMeasureSpec(
            (parent as View).width,
            View.MeasureSpec.EXACTLY
        ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val from = 1
    // without a target height the measured height is used
    val to = targetHeightValue ?: measuredHeight

    // Example: a measured height of 240 with no target animates 1 to 240 over 300 ms.
    animateIntValue(from, to, ExpandAnimatorListener(this, onStart, onEnd), duration)
}

/**
 * Animates the alpha of this view to [alpha].
 *
 * The returned [Completable] completes when the animation ends.
 */
@JvmOverloads
fun View.animateAlpha(
    alpha: Float = this.alpha,
    duration: Long = 300,
    listener: ViewPropertyAnimatorListener? = null,
): Completable {
    // The animation is set up in doOnSubscribe and completes the subject from its end action. The
    // default alpha is the current alpha, so a call without arguments animates to the value the
    // view already has.
    val subject = CompletableSubject.create()
    return subject.doOnSubscribe {
        ViewCompat.animate(this)
            .setDuration(duration)
            .setListener(listener)
            .alpha(alpha)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction { subject.onComplete() }
    }
}

/**
 * Makes this view visible and fades it in to [finalAlpha] after [startDelay].
 */
@JvmOverloads
fun View.fadeIn(
    duration: Long = 300L,
    startDelay: Long = 0L,
    listener: ViewPropertyAnimatorListener? = null,
    finalAlpha: Float = 1f,
): Completable {
    val subject = CompletableSubject.create()
    return subject.doOnSubscribe {
        // Alpha goes to 0 and the view is made visible before animating, so the fade always starts
        // from fully transparent.
        this.alpha = 0f
        this.visible()
        ViewCompat.animate(this)
            .setDuration(duration)
            .setListener(listener)
            .alpha(finalAlpha)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setStartDelay(startDelay)
            .withEndAction { subject.onComplete() }
    }
}

/**
 * Fades this view out after [startDelay] and hides it when the animation ends.
 */
@JvmOverloads
fun View.fadeOut(
    duration: Long = 300L,
    startDelay: Long = 0L,
    listener: ViewPropertyAnimatorListener? = null,
): Completable {
    val subject = CompletableSubject.create()
    return subject.doOnSubscribe {
        // Forces VISIBLE first so a hidden view still runs the fade.
        this.visibility = View.VISIBLE
        ViewCompat.animate(this)
            .setDuration(duration)
            .alpha(0f)
            .setListener(listener)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setStartDelay(startDelay)
            .withEndAction {
                // The subject completes before the view goes GONE, so a subscriber reacting to
                // completion still sees the view visible.
                subject.onComplete()
                this.gone()
            }
    }
}


/**
 * Set the visibility of a [View] to [View.VISIBLE].
 */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.setGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

fun logException(ex: Throwable?, message: String) {
    Timber.e(ex, message)
}



/**
 * Sets scale to 1.3 first, then plays pulseSmall followed by scaleToDefault in one set that is
 * already started when returned; the caller keeps it to cancel the pulse.
 */
fun View.pulseScale(): Animator {
    this.scaleX = 1.3f
    this.scaleY = 1.3f
    val property = ScaleFloatProperty()

    val pulseSmall =
        ObjectAnimator.ofFloat(this, property, 1.3f, 0.7f).apply {
            // Repeats without end, reversing between 1.3 and 0.7 on each 500 ms pass.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 500
            interpolator = AccelerateInterpolator()
        }
    val scaleToDefault =
        ObjectAnimator.ofFloat(this, property, 0.7f, 1.3f).apply {
            this.duration = 500
            interpolator = DecelerateInterpolator()
        }

    return AnimatorSet().apply {
        playSequentially(pulseSmall, scaleToDefault)
        start()
    }


}

/**
 * Copies each top-level key with its raw value through JSONObject.put; a null value leaves the key
 * out of the result.
 */
fun Bundle.bundleToJson(): JSONObject {
    val json = JSONObject()
    for (key in keySet()) {
        json.put(key, get(key))
    }
    return json
}


/**
 * Adds each key and its raw value as an attribute of a new PropertiesBuilder.
 */
fun Bundle.bundleToParams(): app.config.PropertiesBuilder {
    return app.config.PropertiesBuilder().also { p ->
        for (key in keySet()) {
            p.addAttribute(key, get(key))
        }
    }
}


/**
 * Waits for layout because width is 0 before then; doOnLayout runs at once on a view already laid
 * out. A radius of half the width makes a square card a circle, e.g. width 80 gives radius 40.
 */
fun CardView.makeCircular() {
    doOnLayout {
        radius = width / 2f
    }
}

fun FragmentManager.executePendingTransactionsSafely(
    handler: Handler = Handler(Looper.getMainLooper()),
    tag: String? = "",
) {
    // Posting defers the task to a later pass of the handler's looper, the main looper by default,
    // instead of running it inside the current call.
    handler.post(SafeExecutePendingTransactionsTask(this, tag))
}

fun TextView.setHtmlText(text: String) {
    // Legacy mode puts newlines around block tags such as paragraphs; trim drops the leading and
    // trailing ones.
    setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).trim())
}

@SuppressLint("CheckResult")
@JvmOverloads
fun View.animateFloatWithEnd(
    from: Float,
    to: Float,
    duration: Long = 300L,
    interpolator: Interpolator? = null,
    onEnd: () -> Unit = {},
) {
    // Each frame goes to WidthAnimatorUpdater for this view and onEnd runs through
    // AnimatorEndListener; a null interpolator gives linear timing.
    ValueAnimator.ofFloat(from, to).run {
        addUpdateListener(WidthAnimatorUpdater(this@animateFloatWithEnd))
        setInterpolator(interpolator)
        setDuration(duration)
        addListener(AnimatorEndListener(onEnd))
        start()
    }
}

@SuppressLint("CheckResult")
@JvmOverloads
fun View.animateFloatQuick(
    from: Float,
    to: Float,
    duration: Long = 200L,
    interpolator: Interpolator? = null,
    onEnd: () -> Unit = {},
) {
    // Same shape as animateFloatWithEnd, but frames go to HeightFadeAnimatorUpdater and the
    // default duration is 200 ms.
    ValueAnimator.ofFloat(from, to).run {
        addUpdateListener(HeightFadeAnimatorUpdater(this@animateFloatQuick))
        setInterpolator(interpolator)
        setDuration(duration)
        addListener(AnimatorEndListener(onEnd))
        start()
    }
}
@SuppressLint("CheckResult")
fun View.animateIntValue(
    from: Int,
    to: Int,
    listener: Animator.AnimatorListener,
    duration: Long = 200L
) {
    val animator = ValueAnimator.ofInt(from, to)
    animator.duration = duration

    // SlideAnimatorUpdater receives each int frame; listener receives the start and end callbacks.
    animator.addUpdateListener(SlideAnimatorUpdater(this))
    animator.addListener(listener)
    // The set exists to apply the accelerate-decelerate interpolator, which an AnimatorSet passes
    // to its child animators.
    AnimatorSet().apply {
        interpolator = AccelerateDecelerateInterpolator()
        play(animator)
        start()
    }
}
fun View.animateColors(
    colorIds: IntArray,
    listener: ValueAnimator.AnimatorUpdateListener? = null,
) {
    // Reads only the first two ids in colorIds, so the array needs at least two entries or
    // indexing throws. Colours blend in ARGB over 300 ms; without a listener
    // BackgroundColorUpdater receives each frame.
    ValueAnimator.ofArgb(
        context.getColor(colorIds[0]),
        context.getColor(colorIds[1]),
    ).apply {
        duration = 300L
        addUpdateListener(listener ?: BackgroundColorUpdater(this@animateColors))
        start()
    }
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * The reverse of animateToHeight: animates from the current measured height down to 1 with a
 * VisibilityAnimatorListener. No fresh measure is taken, so a view last measured at 240 goes from
 * 240 to 1.
 */
fun View.animateMeasuredHeight(
    duration: Long = 300L,
    onEnd: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
) {
    animateIntValue(
        from = measuredHeight,
        to = 1,
        listener = VisibilityAnimatorListener(onStart, onEnd, this),
        duration = duration
    )
}

@SuppressLint("CheckResult")
fun View.animateViewValue(from : Float, to:Float) {
       // Animates a float over 300 ms with the default interpolator and hands each frame to
       // RotationAnimatorUpdater.
       ValueAnimator.ofFloat(from,to).apply {
           addUpdateListener(RotationAnimatorUpdater(this@animateViewValue))
           duration = 300L
           start()
       }
}

@Suppress("UNCHECKED_CAST")
fun MutableLiveData<*>.refreshLiveData() {
    // hands the current value to the live data again
    (this as MutableLiveData<Any?>).setValue(value)
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // OneTimeObserver receives this live data along with observer.
    observe(lifecycleOwner, OneTimeObserver(this, observer))
}

/**
 * Returns a SingleViewModelFactory around vm; the holder receiver is not read.
 */
fun <T : ViewModel> ViewModelHolder<T>.createViewModel(vm: T) =
    SingleViewModelFactory(vm)


// The same helpers under the names that other callers use. Java callers that left arguments at
// their defaults pass the arguments with a bit mask of the defaulted ones (bit 0 for the first
// argument after the receiver); those calls go through the overloads that take [defaults].

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

/**
 * Bit 0 set means duration was defaulted, so 300 ms is used instead; e.g. defaults 1 with duration
 * 0 animates over 300 ms. targetHeight, onEnd and onStart pass through as given.
 */
fun View.expand(duration: Long, targetHeight: Int?, onEnd: (() -> Unit)?, onStart: (() -> Unit)?, defaults: Int) =
    animateToHeight(if (defaults.isDefault(0)) 300L else duration, targetHeight, onEnd, onStart)

fun View.animateToMeasuredHeight(duration: Long, targetHeight: Int?, onEnd: (() -> Unit)?, onStart: (() -> Unit)?, defaults: Int) =
    expand(duration, targetHeight, onEnd, onStart, defaults)

/**
 * Bit 0 works as in expand: a defaulted duration becomes 300 ms.
 */
fun View.collapse(duration: Long, onEnd: (() -> Unit)?, onStart: (() -> Unit)?, defaults: Int) =
    animateMeasuredHeight(if (defaults.isDefault(0)) 300L else duration, onEnd, onStart)

fun View.animateMeasuredHeightOrDefault(duration: Long = 300L, onEnd: (() -> Unit)? = null, onStart: (() -> Unit)? = null) =
    animateMeasuredHeight(duration, onEnd, onStart)

fun View.animateMeasuredHeightOrDefault(duration: Long, onEnd: (() -> Unit)?, onStart: (() -> Unit)?, defaults: Int) =
    collapse(duration, onEnd, onStart, defaults)

fun View.rotate(from: Float, to: Float) = animateViewValue(from, to)

fun View.animateBackgroundColor(colorIds: IntArray, listener: ValueAnimator.AnimatorUpdateListener?) =
    animateColors(colorIds, listener)

fun View.pulse(): Animator = pulseScale()

fun View.animatePointer(): Animator = pulseScale()

fun View.startPointerAnimation(): Animator = pulseScale()

fun CardView.roundCornersWhenLaidOut() = makeCircular()

@JvmName("roundCornersWhenLaidOutOf")
fun roundCornersWhenLaidOut(cardView: CardView) = cardView.makeCircular()

fun MutableLiveData<*>.notifyObserver() = refreshLiveData()

fun FragmentManager.postToHandler(handler: Handler, tag: String?) =
    executePendingTransactionsSafely(handler, tag)

fun FragmentManager.commitPending(handler: Handler) = executePendingTransactionsSafely(handler)

/**
 * Only bit 1, the tag, is read; a defaulted tag becomes the empty string, and handler is used as
 * passed.
 */
fun FragmentManager.postToMainHandler(handler: Handler, tag: String?, defaults: Int) =
    executePendingTransactionsSafely(handler, if (defaults.isDefault(1)) "" else tag)

fun FragmentManager.postWithHandler(handler: Handler, tag: String?, defaults: Int) =
    postToMainHandler(handler, tag, defaults)

fun FragmentManager.handleDialogShown(handler: Handler, tag: String?, defaults: Int) =
    postToMainHandler(handler, tag, defaults)

// Places the popup below the item when there is room, otherwise above it.
fun calcPopupOffsetY(itemView: View, popUpMarginPx: Int, layoutHeight: Int): Int {
    // The drawing rect gives the item's size and offsetTo moves it to the item's on-screen
    // position, so rect holds screen coordinates.
    val rect = Rect()
    itemView.getDrawingRect(rect)
    val location = IntArray(2)
    itemView.getLocationOnScreen(location)
    rect.offsetTo(location[0], location[1])

    // Candidate top below the item: item bottom plus half of layoutHeight plus item height.
    val unclampedYOffset = (rect.bottom + (layoutHeight + rect.height()) / 2)

    // Example: item top 1000, height 100, layoutHeight 300, screen 2000, margin 16. The candidate
    // is 1100 + 200 = 1300, leaving 700 below, less than the 900 that rect.top minus (300 - 100) /
    // 2 gives. So the popup goes above at max(1000 - 80 - 100, 0) = 820. Had it gone below, the
    // result would have been min(1364, 1984).
    return if (itemView.context.getScreenHeight() - unclampedYOffset >= rect.top - (layoutHeight - rect.height()) / 2) {
        Math.min(unclampedYOffset + OFF_SET, itemView.context.getScreenHeight() - popUpMarginPx)
    } else {
        Math.max(rect.top - (OFF_SET + popUpMarginPx) - (layoutHeight - rect.height()) / 2, 0)
    }
}

/**
 * The top offset, on screen, of a hint of [targetViewHeight] placed next to this anchor's spotlight
 * (a circle of [anchorViewHeight] across, centred on the anchor): below the circle when the hint
 * fits there, otherwise above it (never above the top of the screen).
 */
@JvmName("calcHintOffsetY")
fun View.calcPopupOffsetY(anchorViewHeight: Int, targetViewHeight: Int): Int {
    // Example: top 500 and height 100 give centerY 550; with anchor 150, below is 550 + 75 + 64 =
    // 689. A 200 hint fits on a 2000 screen, so 689 is returned; otherwise the result would be
    // max(550 - 75 - 64 - 200, 0) = 211.
    val location = IntArray(2)
    getLocationOnScreen(location)
    val centerY = location[1] + height / 2
    val below = centerY + anchorViewHeight / 2 + OFF_SET
    return if (below + targetViewHeight <= context.getScreenHeight()) {
        below
    } else {
        Math.max(centerY - anchorViewHeight / 2 - OFF_SET - targetViewHeight, 0)
    }
}

/**
 * Measures at most the real display width with unbounded height and returns that height; the
 * view's measured size stays changed until its next layout. If the window manager is not
 * available, the width bound stays 0.
 */
fun TextView.measureWrappedHeight(): Int {
    val screenSize = Point()

    (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
        ?.defaultDisplay?.getRealSize(screenSize)

    this.measure(
        View.MeasureSpec.makeMeasureSpec(screenSize.x, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED)
    )

    return measuredHeight
}

/**
 * getRealSize counts the full display, system bars included; the result is 0 when the service cast
 * fails.
 */
fun Context.getScreenHeight(): Int {
    val screenSize = Point()

    (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
        ?.defaultDisplay?.getRealSize(screenSize)

    return screenSize.y
}

/**
 * The application context makes every activity share this one private file; runOnceAfterLayout
 * keeps its shown flags here.
 */
internal fun Activity.getUnencryptedPrefs(): SharedPreferences =
    applicationContext.getSharedPreferences(
        "unencrypted_zallenor_pref",
        Activity.MODE_PRIVATE
    )

/**
 * Returns an unbuilt builder preset with the interpolator and background colour; the caller adds
 * targets and builds.
 */
fun Activity.createSpotlight(): com.takusemba.spotlight.Spotlight.Builder {
    val spotlight = com.takusemba.spotlight.Spotlight.Builder(this)
    spotlight.setAnimation(AccelerateDecelerateInterpolator())
    spotlight.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.spot_light_bg_color))
    return spotlight
}

fun View.createSpotlightForView(): com.takusemba.spotlight.shape.Circle =
    com.takusemba.spotlight.shape.Circle((this.width * 0.75).toFloat())

/**
 * Gap in pixels between anchor and popup, used by both offset helpers.
 */
const val OFF_SET: Int = 64
/**
 * Always 0.
 */
const val NO_OFFSET: Int = OFF_SET - OFF_SET

private val rippleEffect: com.takusemba.spotlight.shape.Circle = com.takusemba.spotlight.shape.Circle(50f)

private val highlightEffect: com.takusemba.spotlight.effet.RippleEffect = com.takusemba.spotlight.effet.RippleEffect(100f, 150f, Color.WHITE)

// Runs ifNotShown once per key, after the view has been laid out.
fun Activity.runOnceAfterLayout(
    key: String,
    view: View?,
    ifNotShown: () -> Unit
) {
    // A key already stored as true skips everything. A null view does nothing and leaves the key
    // unset, so a later call can still run.
    if (!getUnencryptedPrefs().getBoolean(key, false)) {
        view?.let {
            // A view not yet laid out, or with a layout pending, waits for its next layout pass;
            // otherwise ifNotShown runs at once.
            if (!ViewCompat.isLaidOut(view) || view.isLayoutRequested) {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes it fire once even when layout repeats.
                        view.removeOnLayoutChangeListener(this)
                        ifNotShown()
                        // The flag is written only after ifNotShown returns, so a throw inside it
                        // leaves the key unset.
                        getUnencryptedPrefs().edit().putBoolean(key, true).apply()
                    }
                })
            } else {
                ifNotShown()
                getUnencryptedPrefs().edit().putBoolean(key, true).apply()
            }
        }
    }
}

/** As [Activity.getUnencryptedPrefs], for the callers that pass the activity. */
@JvmName("getUnencryptedPrefsOf")
internal fun getUnencryptedPrefs(activity: Activity): SharedPreferences = activity.getUnencryptedPrefs()

@JvmOverloads
fun CdsApi.fetchContent(tags: String, ids: String, content_type: String = "content",start : Int? = null, size : Int? = null) = getFavorites(tags, ids, content_type, start, size)

@SuppressLint("CheckResult")
fun UserRepository.fetchDefault(update: (() -> Unit)? = null) = getUserOr(update)

fun UserRepository.fetchByIds(ids: List<String>, type: String? = null) = getSessions(ids)

fun BadgesEarnedHost.showBadgesEarnedDialog(rewardsEarned: List<RewardsEarned>) {
    Timber.d("showBadgesEarnedDialog(rewardsEarned: List<RewardsEarned>) ")
    // Shows the host's badgesDialog with its adapter and the earned list, after a debug log.
    badgesDialog.show(adapter, rewardsEarned)
}

@SuppressLint("CheckResult", "RxDefaultScheduler")
fun RewardsSource.updateUserActivity(eventsRequestModel: EventsRequestModel) {
            // Posts the event on an io thread and handles the result on the main thread. Success
            // posts a mutable copy of the list, and failure sets an empty list, so observers get a
            // value either way. The disposable goes to addDisposable.
            val disposable = repository
                .postRewardEvents(eventsRequestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ list ->
                    rewardsLiveData.postValue(list.toMutableList())
                }, { error ->
                    rewardsLiveData.value = mutableListOf<RewardsEarned>()
                    Timber.e(error, "Failed to get save user api")
                })
            addDisposable(disposable)
}

fun RewardsSource.getRewardsLiveData()  : LiveData<List<RewardsEarned>> {
    // Hands out rewardsLiveData typed as read-only LiveData.
    return rewardsLiveData
}

@SuppressLint("CheckResult")
@JvmOverloads
fun ViewGroup.showCardViewLoader(frontColorId: String? = null, tintBackground: Boolean = true) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // the last child carrying the loader id is used
    var foundLoader: View? = null
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (child.id == R.id.card_view_loader) {
            foundLoader = child
        }
    }
    // With no loader present, one is inflated and attached to this group; otherwise the found one
    // is shown again.
    if(null == foundLoader) {
        val container = LayoutCardViewLoaderBinding.inflate(inflater, this, true)
        container.run {
            if(!tintBackground) {
                // Without tinting, the root background is cleared so the group shows through.
                root.background = null
            }
            // A raised translationZ makes the loader draw above siblings with lower elevation.
            root.translationZ = dpToPx(100).toFloat()
            zallenorLoader.setGifImageResource(R.drawable.zallenor_loader)
        }
    } else {
        foundLoader.visible()
    }
}


/**
 * Hides only the last direct child carrying the loader id, so earlier matches keep their
 * visibility.
 */
@SuppressLint("CheckResult")
fun ViewGroup.hideCardViewLoader() {
    var foundLoader: View? = null
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (child.id == R.id.card_view_loader) {
            foundLoader = child
        }
    }
    foundLoader?.gone()
}

fun AssetSource.assetPackPath(assetPack: String): String? {
    // getPackLocation gives null for a pack that is not installed, so the path is null until the
    // pack is ready.
    return assetPackManager.getPackLocation(assetPack)?.assetsPath()
}

@JvmName("checkMissingItems")
fun AssetSource.uploadDefaultPacks(defaults: AssetSource) {
    defaults.assetPackManager
    // collect the asset packs that are not available yet
    val missing = mutableListOf<String>()
    // Checks each name in AssetSource.assetPacks through resolveAssetPath on defaults and collects
    // the ones that do not resolve. The listener is registered only when the first listed pack is
    // missing; e.g. packs a and b with only b missing fetch b with no listener registered.
    AssetSource.assetPacks.forEachIndexed { index, build ->
        val assetPack = defaults.resolveAssetPath(build, "")
        if (null == assetPack) {
            if (index == 0) {
                defaults.assetPackManager.registerListener(defaults.assetCache)
            }
            missing.add(build)
        }
    }
    if (missing.isNotEmpty()) {
        // All missing packs go out in one fetch, and nothing is fetched when every pack resolves.
        defaults.assetPackManager.fetch(missing)
    }
}

// The card loader and badge helpers above (showCardViewLoader, hideCardViewLoader, showBadgesEarnedDialog), under the names that other callers use.

fun ViewGroup.showLoader(frontColorId: String? = null, tintBackground: Boolean = true) =
    showCardViewLoader(frontColorId, tintBackground)

/**
 * Bit 0 defaults frontColorId to null and bit 1 defaults tintBackground to true; e.g. defaults 2
 * keeps the given colour id and tints.
 */
fun ViewGroup.showLoader(frontColorId: String?, tintBackground: Boolean, defaults: Int) =
    showCardViewLoader(
        if (defaults.isDefault(0)) null else frontColorId,
        if (defaults.isDefault(1)) true else tintBackground,
    )

fun ViewGroup.hideLoader() = hideCardViewLoader()

/** Takes the card loaders out of this group, where hideLoader only hides them. */
fun ViewGroup.removeLoader() {
    // Walking backwards keeps the indexes still to be visited valid after a removal, so every
    // direct child with the loader id is removed.
    for (index in childCount - 1 downTo 0) {
        if (getChildAt(index).id == R.id.card_view_loader) removeViewAt(index)
    }
}

fun BadgesEarnedHost.showBadgesEarned(rewardsEarned: List<RewardsEarned>) = showBadgesEarnedDialog(rewardsEarned)

fun BadgesEarnedHost.showRewardsEarned(rewardsEarned: List<RewardsEarned>) = showBadgesEarnedDialog(rewardsEarned)
