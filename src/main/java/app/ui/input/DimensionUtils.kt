package app.ui.input

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.TypedValue

object DimensionUtils {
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
    fun getResourceUri(context: Context, resId: Int): Uri =
        Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId")
}
