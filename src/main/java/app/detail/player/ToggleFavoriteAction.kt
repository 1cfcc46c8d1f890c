/*
 * Flips the content's favourite status through the repository and mirrors each step in view-model
 * state: loading on subscribe, the new value on success, a revert on error, and loading cleared in
 * every case. The work runs on the io scheduler and results arrive on the main thread. The view
 * model disposes the subscription.
 */
package app.detail.player

import com.ralrorix.core.domain.model.Content
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ToggleFavoriteAction(
    private val viewModel: TracingViewModel,
    private val content: Content
) : Function1<PlayerFragmentState, Unit> {
    override fun invoke(pfs: PlayerFragmentState) {
        // Null or false becomes true, and true becomes false.
        val newFavorite = pfs.favorite != true

        val disposable = viewModel
            .dataRepository
            .toggleFavorite(content, newFavorite)
            .doOnSubscribe {
                viewModel.setState(SetFavoriteLoading())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                viewModel.setState(SetFavoriteState(newFavorite))
            }.doOnError {
                // Sets favorite to the opposite of newFavorite, which is the prior value except
                // that a prior null comes back as false.
                viewModel.setState(InvertFavoriteState(newFavorite))
            }
            .doFinally {
                viewModel.setState(ClearFavoriteLoading)
            }

            .subscribe(
                {

                },
                {
                    Timber.e(it, "error on toggling favorite")
                }
            )

        viewModel.disposeOnClear(disposable)
    }
}
