package com.ralrorix.core.domain.model.errors

/**
 * An enrolment that the server refused (batch full, already enrolled); the message is shown to the
 * parent.
 */
class EnrolmentError(override val message: String) : Exception(message)
