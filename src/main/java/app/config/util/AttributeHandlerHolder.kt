package app.config.util

import core.attribute.AttributeHandler

/**
 * Process-wide holder; attributeHandler stays null until something assigns it.
 */
object AttributeHandlerHolder {
    @JvmStatic
    var attributeHandler: AttributeHandler? = null
}
