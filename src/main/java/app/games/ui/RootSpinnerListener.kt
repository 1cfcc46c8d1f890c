/*
 * Responds to a choice in the root spinner. It marks the row as selected in the spinner adapter
 * and records the chosen root's id in the view model. It then fetches that root's categories on
 * the io scheduler and hands the list or the error to view-model consumers on the main thread.
 */
package app.games.ui

import android.view.View
import android.widget.AdapterView
import app.ui.adapters.LevelSpinnerAdapter
import app.ui.binding3.SpinnerPanelBinding
import com.ralrorix.core.domain.model.GameRoot
import com.ralrorix.game.ui.gamelist.GameCategoryFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RootSpinnerListener(
    private var binding: SpinnerPanelBinding,
    private var fragment: GameCategoryFragment
) : AdapterView.OnItemSelectedListener {
    /**
     * A cleared selection leaves selectedRootId and the loaded categories unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (binding.spinner.adapter as? LevelSpinnerAdapter)?.selectedPosition = id
        // getOrNull makes the call do nothing when the roots are not loaded yet or the position is
        // past the end of the list.
        val root: GameRoot? = fragment.viewModel.gameRoots.value?.getOrNull(position)
        root?.let {
            fragment.viewModel.selectedRootId = root.id
            fragment.viewModel.addDisposable(
                fragment.viewModel.dataRepository.fetchGameCategories(root.id)
                    .doOnSubscribe(GameViewModelLoadingConsumer(fragment.viewModel))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GameViewModelListConsumer(fragment.viewModel), failureConsumer(fragment.viewModel))
            )
        }
    }
}
