package ext.rx.util

import kotlin.math.ceil

/**
 * Number helpers the layout managers use.
 */
object RxExtensions {
    /** The smallest whole number not below [value]. */
    @JvmStatic
    fun ceilToInt(value: Float): Int = ceil(value).toInt()
}
