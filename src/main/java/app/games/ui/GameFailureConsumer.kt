package app.games.ui

import io.reactivex.functions.Consumer

/**
 * Logs a failed load of the game roots or categories (RootSpinnerListener, GameRootViewModel) and
 * clears the loading flag that the load set on subscribe.
 */
fun failureConsumer(viewModel: GameRootViewModel): Consumer<Throwable> = Consumer {
    ErrorLogConsumer.INSTANCE.accept(it)
    viewModel.setLoading(false)
}
