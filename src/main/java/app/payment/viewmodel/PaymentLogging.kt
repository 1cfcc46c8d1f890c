package app.payment.viewmodel

import timber.log.Timber

/** Logs this error with the payment step it came from. */
fun Throwable.timberErrorLog(message: String) = Timber.e(this, message)

/** Logs the value as it passes, for the payment view models' debug trail. */
fun <T> T.print(): T = also { Timber.d(it.toString()) }
