package app.config.util

import android.content.Context
import core.attribute.AttributeHandler

/**
 * Process-wide holder; attributeHandler stays null until something assigns it.
 */
object AttributeHandlerHolder {
    @JvmField
    var attributeHandler: AttributeHandler? = null

    /** The process's handler, made for the application on first use. */
    @JvmStatic
    fun getAttributeHandler(context: Context): AttributeHandler =
        attributeHandler ?: synchronized(this) {
            attributeHandler ?: AttributeHandler(context.applicationContext ?: context).also { attributeHandler = it }
        }
}
