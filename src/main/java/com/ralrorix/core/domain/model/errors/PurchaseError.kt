package com.ralrorix.core.domain.model.errors

/**
 * A failed order or payment; the message is the text shown to the parent.
 */
class PurchaseError(override val message: String) : Exception(message)
