package app.ui.input

import android.content.Context
import android.util.TypedValue
import android.app.Activity
import android.app.ActivityManager
import android.net.Uri
import app.animation.configureWindow
import app.animation.getRawUri
import app.animation.hideKeyboard
import app.animation.hideSystemUi
import app.animation.isConnectedToNetwork
import app.animation.rawResourceUri
import app.animation.setDayLightModeEnabled
import app.animation.showMessage
import app.animation.toSingle
import com.google.android.gms.tasks.Task
import io.reactivex.Single
import com.google.android.play.core.assetpacks.AssetPackManager
import java.io.File
import timber.log.Timber

object DimensionUtils {

    // The helpers below are the shared ones of app.animation under the names these callers use.
    // Java callers that left arguments at their defaults pass them with a bit mask of the defaulted
    // ones (bit 0 for the first argument after the context); those calls go through the overloads
    // that take `defaults`.

    @JvmStatic
    fun dpToPx(dp: Int): Int = app.animation.dpToPx(dp)

    @JvmStatic
    fun dp(dp: Int): Int = app.animation.dpToPx(dp)

    @JvmStatic
    fun toPx(dp: Int): Int = app.animation.dpToPx(dp)

    @JvmStatic
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) = activity.hideKeyboard()

    @JvmStatic
    fun showMessage(context: Context, message: String?) = context.showMessage(message)

    /** Only the message and the title are shown; the other options are the defaults' slots. */
    @JvmStatic
    fun showMessage(context: Context, message: String?, title: String?, option: Any?, action: Any?, duration: Int, defaults: Int) =
        context.showMessage(message, if (defaults and 2 != 0) null else title)

    @JvmStatic
    fun showToast(context: Context, message: String?, title: String?, option: Any?, action: Any?, duration: Int, defaults: Int) =
        showMessage(context, message, title, option, action, duration, defaults)

    @JvmStatic
    fun getRawUri(context: Context, resId: Int): Uri = context.getRawUri(resId)

    @JvmStatic
    fun getRawResourceUri(context: Context, resId: Int): Uri = context.rawResourceUri(resId)

    @JvmStatic
    fun rawResourceUri(context: Context, resId: Int): Uri = context.rawResourceUri(resId)

    /** Logs [value] with an optional prefix; Java callers pass the defaults mask (1: no prefix). */
    @JvmStatic
    fun logDebug(value: Any?, prefix: String?, defaults: Int) = dlog(value, if (defaults and 1 != 0) "" else prefix.orEmpty())

    @JvmStatic
    fun print(value: Any?, prefix: String?, defaults: Int) = logDebug(value, prefix, defaults)

    @JvmStatic
    fun dlog(value: Any?, prefix: String) {
        Timber.d("%s%s", prefix, value)
    }

    @JvmStatic
    @JvmOverloads
    fun configureWindow(activity: Activity, withImmersionBar: Boolean = true) = activity.configureWindow(withImmersionBar)

    @JvmStatic
    fun setupWindow(activity: Activity) = activity.configureWindow()

    @JvmStatic
    fun setupWindow(activity: Activity, withImmersionBar: Boolean) = activity.configureWindow(withImmersionBar)

    @JvmStatic
    fun hideSystemUi(activity: Activity) = activity.hideSystemUi()

    @JvmStatic
    fun hideSystemBars(activity: Activity) = activity.hideSystemUi()

    @JvmStatic
    fun setImmersive(activity: Activity) = activity.hideSystemUi()

    @JvmStatic
    fun resizeScreen(activity: Activity) = activity.configureWindow()

    @JvmStatic
    fun applyWindowInsets(activity: Activity) = activity.configureWindow()

    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) = activity.setDayLightModeEnabled(light)

    @JvmStatic
    fun isOnline(context: Context): Boolean = context.isConnectedToNetwork

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = context.isConnectedToNetwork

    /** The device's total memory in bytes. */
    @JvmStatic
    fun getTotalMemory(context: Context): Long {
        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem
    }

    @JvmStatic
    fun <T, R : Any> fromTask(task: Task<T>, activity: Activity, dataExtractor: (T) -> R?): Single<R> =
        task.toSingle(activity, dataExtractor)

    /** The file [fileName] in the first of [packs] that is on the device, or null. */
    @JvmStatic
    fun getAssetFile(assetPackManager: AssetPackManager, packs: List<String>, fileName: String): File? =
        packs.firstNotNullOfOrNull { getAssetFile(assetPackManager, it, fileName) }

    @JvmStatic
    fun getAssetFile(assetPackManager: AssetPackManager, pack: String, fileName: String): File? {
        val assetsPath = assetPackManager.getPackLocation(pack)?.assetsPath() ?: return null
        return File(assetsPath, fileName).takeIf { it.exists() }
    }
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        // Truncates rather than rounds: 3 dp at a density of 1.5 gives 4.5 px, returned as 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /** The android.resource address of a raw resource, for players that take a Uri. */
    @JvmStatic
    fun getResourceUri(context: Context, resId: Int): Uri = context.rawResourceUri(resId)

    /** Snaps [recyclerView] one page at a time and reports each new page's position. */
    @JvmStatic
    fun addPageChangeListener(recyclerView: androidx.recyclerview.widget.RecyclerView, onPageChange: (Int) -> Unit) =
        app.animation.onLayoutChanged(recyclerView, onPageChange)
}
