package app.games.ui

import io.reactivex.functions.Consumer

/** Logs a failed load of the game roots or categories (RootSpinnerListener, GameRootViewModel). */
@JvmField
val FAILURE_CONSUMER: Consumer<Throwable> = Consumer { ErrorLogConsumer.INSTANCE.accept(it) }
