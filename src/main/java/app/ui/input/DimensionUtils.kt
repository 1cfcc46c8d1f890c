package app.ui.input

import android.content.Context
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
}
