package app.instruction

import android.content.Context
import android.view.View

/**
 * Base for views built from one child; childObject must be set before getChild is called.
 */
abstract class SingleChildHolder<T:View >(context: Context) {
    lateinit var childObject:T;
    var width:Int = 0
    fun getChild():T {
        return childObject
    }

    /** The child view, as the runner game's callers read it. */
    val view: T
        get() = childObject

}
