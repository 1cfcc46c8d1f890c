/*
 * Turns an AudioPlayerInterface into game-screen playback by casting it to
 * BaseGameActivityFragment and forwarding to its playAudio or playUri. The optional completion
 * callback is passed through unchanged. openUri plays on the given player, or on the screen's own
 * exoPlayer when media is null. wrapViewModel builds a SingleViewModelFactory around an existing
 * payment view model.
 */
package app.ui.extensions

// The helpers of CompleteWordUtils.kt that need the game screen base (BaseGameActivityFragment, games)
// and the payment view model (NonRecurringViewModel, payments), kept in their own file; the
// CompleteWordUtils object forwards to them (playAudio, playUri, provideViewModelFactory).

import android.net.Uri
import app.animation.SingleViewModelFactory
import app.di.factories.SupportModel
import app.game.callbacks.AudioPlayerInterface
import app.payment.viewmodel.NonRecurringViewModel
import com.ralrorix.core.domain.model.completeword.AudioTypeModel
import com.ralrorix.game.ui.base.BaseGameActivityFragment
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * The receiver must be a BaseGameActivityFragment, or the cast throws ClassCastException.
 */
fun AudioPlayerInterface.playAudioModel(audioModel: AudioTypeModel,completionCallback: (() -> Unit)? =null){
    (this as BaseGameActivityFragment<*, *, *>).playAudio(audioModel, completionCallback)
}

/**
 * The receiver must be a BaseGameActivityFragment, or the cast throws ClassCastException.
 */
fun AudioPlayerInterface.openUri(uri: Uri,media:SimpleExoPlayer?,completionCallback: (() -> Unit)? =null){
    (this as BaseGameActivityFragment<*, *, *>).run { playUri(uri, media ?: exoPlayer, completionCallback) }
}

/**
 * The SupportModel receiver is not read; each call returns a new factory around the same view
 * model instance.
 */
fun SupportModel.wrapViewModel(mViewModel: NonRecurringViewModel): SingleViewModelFactory<NonRecurringViewModel> {
    return SingleViewModelFactory(mViewModel)
}
