/*
 * Helpers for views, sizes, raw resource Uris, toasts, the keyboard, the system bars, LiveData,
 * snapping lists, small animations, assets and connectivity. Many functions are only further names
 * that forward to a base function such as showView, dpToPx, rawResourceUri, showMessage,
 * hideSystemUi or configureWindow, so behavior changes belong in the base. hideSystemUi writes the
 * whole bar flag set, while the other bar functions add or clear single bits. For Java callers
 * these are statics of ViewExtensionsKt.
 */
@file:JvmMultifileClass
@file:JvmName("ViewExtensionsKt")
package app.animation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContentResolver
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewbinding.ViewBinding
import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import java.util.Locale

// Visibility. Hidden views are GONE, so they give up their room in the layout; makeInvisible keeps it.

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.setViewHidden(hidden: Boolean) {
    visibility = if (hidden) View.GONE else View.VISIBLE
}

/** The same as [showView], for callers that pass the view as an argument. */
@JvmName("showViewOf")
fun showView(view: View) = view.showView()

/**
 * Without its own JVM name this would compile to hideView(View), the same static signature as the
 * extension View.hideView(); the same holds for showViewOf and setViewHiddenOf.
 */
@JvmName("hideViewOf")
fun hideView(view: View) = view.hideView()

@JvmName("setViewHiddenOf")
fun setViewHidden(view: View, hidden: Boolean) = view.setViewHidden(hidden)

/**
 * show, hide, makeVisible, makeGone and goneIf only forward to the functions above; goneIf(true)
 * sets GONE.
 */
fun View.show() = showView()

fun View.hide() = hideView()

fun View.makeVisible() = showView()

fun View.makeGone() = hideView()

fun View.goneIf(condition: Boolean) = setViewHidden(condition)

// Sizes. Density-independent pixels are converted with the display metrics of the system
// resources, so no context is needed; the result is truncated like TypedValue's.

fun dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

/**
 * Renamed on the JVM because Int.dpToPx() and dpToPx(Int) would both compile to a static
 * dpToPx(int).
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

/**
 * dp, px and dpSizeToPixel all treat the receiver as dp: at density 2.625, 10 gives 26, which is
 * 26.25 truncated.
 */
val Int.dp: Int
    get() = dpToPx(this)

val Int.px: Int
    get() = dpToPx(this)

val Int.dpSizeToPixel: Int
    get() = dpToPx(this)

// Raw resources as android.resource addresses, for players that take a Uri.

fun Context.rawResourceUri(resId: Int): Uri =
    Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$resId")

/**
 * Scheme android.resource, the package name as authority and the numeric id as path.
 * getRawResourceUriOf avoids a JVM clash with this extension, which also compiles to (Context,
 * int).
 */
fun Context.getRawResourceUri(resId: Int): Uri = rawResourceUri(resId)

@JvmName("getRawResourceUriOf")
fun getRawResourceUri(context: Context, resId: Int): Uri = context.rawResourceUri(resId)

fun Context.getRawUri(resId: Int): Uri = rawResourceUri(resId)

fun Context.rawUri(resId: Int): Uri = rawResourceUri(resId)

fun Context.rawResource(resId: Int): Uri = rawResourceUri(resId)

// Messages.

/** Shows a short toast; a title goes on the line above the message. */
fun Context.showMessage(message: String? = null, title: String? = null) {
    // Null and empty parts are dropped: title "Saved" with message "Done" shows "Saved\nDone", and
    // with both missing the toast is empty.
    val text = listOfNotNull(title, message).filter { it.isNotEmpty() }.joinToString("\n")
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.toast(message: String) = showMessage(message)

fun Context.showToast(message: String) = showMessage(message)

fun Context.displayToast(message: String) = showMessage(message)

/** A toast with an icon left of the message. */
@Suppress("DEPRECATION")
fun Context.setToast(message: String, iconRes: Int) {
    // A bare TextView is the toast's whole layout, so the default toast look is replaced.
    val text = TextView(this)
    text.text = message
    text.gravity = Gravity.CENTER_VERTICAL
    text.compoundDrawablePadding = dpToPx(8)
    text.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    Toast(this).apply {
        duration = Toast.LENGTH_SHORT
        view = text
        show()
    }
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With nothing focused, the decor view's token still names this window, so the keyboard is
    // hidden either way.
    val token = (currentFocus ?: window.decorView).windowToken
    imm.hideSoftInputFromWindow(token, 0)
}

// Window. The screens run full screen: content is laid out behind the system bars and the bars stay
// hidden until the child swipes from an edge.

@Suppress("DEPRECATION")
private const val IMMERSIVE_UI_FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_FULLSCREEN

@Suppress("DEPRECATION")
fun Activity.hideSystemUi() {
    // Assigns the whole flag set, which clears other bits such as the light status bar bit set by
    // setDayLightModeEnabled.
    window.decorView.systemUiVisibility = IMMERSIVE_UI_FLAGS
}

fun Activity.hideSystemBars() = hideSystemUi()

fun Activity.enterFullScreen() = hideSystemUi()

fun Activity.enterImmersiveMode() = hideSystemUi()

fun Activity.setupFullScreen() = hideSystemUi()

fun Activity.enableFullScreen() = hideSystemUi()

fun Activity.setUpSystemBars() = hideSystemUi()

fun Activity.refreshWindow() = hideSystemUi()

/** Shows the system bars when they are hidden, and hides them again when they are shown. */
@Suppress("DEPRECATION")
fun Activity.toggleSystemUi() {
    // hideSystemUi and hideStatusBar set the FULLSCREEN bit, so here it marks the bars as hidden.
    if (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0) {
        // Leaving only LAYOUT_STABLE clears the hide, immersive and light status bar bits in one
        // step.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    } else {
        hideSystemUi()
    }
}

@Suppress("DEPRECATION")
fun Activity.hideStatusBar() {
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    // OR keeps the bits that are already set.
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN
}

@Suppress("DEPRECATION")
fun Activity.hideNavigationBar() {
    // IMMERSIVE_STICKY lets an edge swipe show the bar briefly, after which it hides again by
    // itself.
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

/** Dark status bar icons (for light backgrounds) when enabled, light icons otherwise. */
@Suppress("DEPRECATION")
fun Activity.setDayLightModeEnabled(enabled: Boolean) {
    val flags = window.decorView.systemUiVisibility
    window.decorView.systemUiVisibility = if (enabled) {
        flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        // inv() clears only the light status bar bit and keeps every other bit.
        flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/** Lays the content out behind the system bars; with the immersion bar the bars are hidden too. */
fun Activity.configureWindow(withImmersionBar: Boolean = true) {
    // Lets the window extend past the screen bounds; with withImmersionBar false the bars stay
    // visible over the content.
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    if (withImmersionBar) hideSystemUi()
}

fun Activity.setupWindow() = configureWindow()

fun Activity.setUpWindow(withImmersionBar: Boolean) = configureWindow(withImmersionBar)

fun Activity.enableEdgeToEdge() {
    // Window.setDecorFitsSystemWindows exists only from API level 30.
    window.setDecorFitsSystemWindows(false)
}

/** Pads the binding's root by the system bars, so content laid out behind them stays clear. */
fun Activity.bindSystemWindowsPadding(binding: ViewBinding) {
    // Replaces any earlier insets listener and overwrites the root's padding, including padding
    // set in XML; WindowInsets.Type also needs API level 30.
    binding.root.setOnApplyWindowInsetsListener { view, insets ->
        val bars = insets.getInsets(WindowInsets.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // Returned unconsumed, so child views still receive the insets.
        insets
    }
    // Requests an insets pass now, so the padding applies without waiting for the next change.
    binding.root.requestApplyInsets()
}

// Live data.

fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, observer: Observer<in T>) =
    observe(owner, observer)

/**
 * The JVM name avoids a clash with the extension, which compiles to the same (LiveData,
 * LifecycleOwner, Observer) signature.
 */
@JvmName("observeLiveDataOf")
fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) =
    liveData.observe(owner, observer)

/**
 * Each call adds another observer, and LiveData removes it when the owner is destroyed.
 */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, onChanged: (T) -> Unit) =
    observe(owner, Observer<T> { onChanged(it) })

/** Runs [block] on this value when it is not null, and gives its result (null otherwise). */
inline fun <T, R> T?.safeWith(block: T.() -> R): R? = this?.let { with(it, block) }

// Lists.

/**
 * Snaps the list one item at a time and reports the snapped position each time scrolling stops on
 * a new item.
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper = PagerSnapHelper(),
    onSnapPositionChange: (Int) -> Unit,
) {
    // attachToRecyclerView throws IllegalStateException when the list already has a fling
    // listener, so attach once per list.
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Starts at NO_POSITION, so the first settled item is always reported.
        private var snapPosition = RecyclerView.NO_POSITION

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val layoutManager = recyclerView.layoutManager ?: return
            val snapView = snapHelper.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snapView)
            // Repeats are dropped: a fling from item 0 to item 2 reports 2, and a drag that
            // settles back on 2 reports nothing.
            if (position != snapPosition) {
                snapPosition = position
                onSnapPositionChange(position)
            }
        }
    })
}

/** [attachSnapHelperWithListener] with a [PagerSnapHelper], given only the position callback. */
fun RecyclerView.attachSnapHelperWithListener(onSnapPositionChange: (Int) -> Unit) =
    attachSnapHelperWithListener(PagerSnapHelper(), onSnapPositionChange)

/**
 * Each call creates a new PagerSnapHelper and a new scroll listener.
 */
@JvmName("onLayoutChangedOf")
fun onLayoutChanged(recyclerView: RecyclerView, onSnapPositionChange: (Int) -> Unit) =
    recyclerView.attachSnapHelperWithListener(onSnapPositionChange = onSnapPositionChange)

// Motion.

/**
 * Slides the view vertically by [translationY] over [duration] ms; with [returnToStart] it is put
 * back when the slide ends. The Completable completes when the slide ends.
 */
fun View.moveOffScreen(translationY: Float, duration: Long, returnToStart: Boolean = false): Completable =
    Completable.create { emitter ->
        animate().translationY(translationY).setDuration(duration).withEndAction {
            // The reset comes before completion, so the view is back at 0 when a chained step
            // starts; each subscription starts a new slide.
            if (returnToStart) this.translationY = 0f
            emitter.onComplete()
        }.start()
    }

/** Shrinks the view slightly while it is pressed; clicks still reach it. */
@SuppressLint("ClickableViewAccessibility")
fun View.addPressEffect() {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start()
            // CANCEL restores the scale when a parent, such as a scrolling list, takes the
            // gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()
        }
        // Returning false leaves the event unconsumed, so click handling still runs; any earlier
        // touch listener is replaced.
        false
    }
}

// Assets, strings and connectivity.

fun Context.readAssetFile(fileName: String): String =
    assets.open(fileName).bufferedReader().use { it.readText() }

/**
 * readAssetFile decodes the whole asset as UTF-8 and closes it through use; a missing asset throws
 * an IOException.
 */
fun Context.readJsonFile(fileName: String): String = readAssetFile(fileName)

/** The string resource named [key], or null when there is none. */
fun Context.localizedString(key: String?): String? {
    if (key.isNullOrEmpty()) return null
    // getIdentifier gives 0 when no string resource has that name.
    val id = resources.getIdentifier(key, "string", packageName)
    return if (id == 0) null else getString(id)
}

/** "english" gives "English". */
fun languageDisplayName(language: String): String =
    language.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

val Context.isConnectedToNetwork: Boolean
    get() {
        // Gives false when there is no connectivity service or no active network; reading network
        // state needs the ACCESS_NETWORK_STATE permission.
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // The capability is what the network declares; whether it actually reaches the internet is
        // not tested here.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

// Tasks.

/**
 * The task's outcome as a Single: [dataExtractor]'s value on success, the task's error otherwise.
 * The listener is bound to [activity], so it is dropped when the activity stops.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R : Any> Task<T>.toSingle(activity: Activity, dataExtractor: (T) -> R?): Single<R> =
    Single.create(TaskSingleEmitter(this, activity, dataExtractor) as SingleOnSubscribe<R>)
