/*
 * A modal listener: onShow records in the repository that the new-episode dialog was watched, on
 * the io thread. It then shows the activity's dialog; dismissal does nothing.
 */
package app.home.callbacks

import app.fragment.util.ModalListener
import com.ralrorix.zallenor.ui.home.HomeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewEpisodeDialogAction(
    private val viewModel: HomeViewModel,
    private val activity: HomeActivity
) : ModalListener {
    override fun onShow() {
        viewModel.run {
            // The disposable is registered with the view model's trackDisposable instead of being
            // kept here.
            var dis = dataRepository.setNewEpisodeDialogLastWatched()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
            trackDisposable(dis)
        }
        // When the activity has no dialog, nothing is shown, but the watched record above has
        // already been requested.
        activity.newEpisodeDialog?.show(activity.supportFragmentManager)
    }

    override fun onDismiss() {
        //no-op
    }
}
