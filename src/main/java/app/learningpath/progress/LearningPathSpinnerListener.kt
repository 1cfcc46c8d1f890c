/*
 * Handles a selection in the age group spinner. It records the chosen row on the spinner's level
 * adapter, then asks the activity's view model to fetch the learning path at the same position in
 * its loaded list.
 */
package app.learningpath.progress

import android.view.View
import android.widget.AdapterView
import app.ui.adapters.LevelSpinnerAdapter
import app.ui.binding.ProgressActivityBinding
import com.ralrorix.zallenor.ui.learningpath.ProgressActivity

class LearningPathSpinnerListener(private val binding: ProgressActivityBinding, private val activity: ProgressActivity) : AdapterView.OnItemSelectedListener {
    public override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val spinner = this.binding.ageGroupSpinner
        val adapter = spinner.getAdapter()
        // The selected id is stored only when the spinner uses a LevelSpinnerAdapter; any other
        // adapter is left untouched.
        if (adapter is LevelSpinnerAdapter) {
            adapter.selectedPosition = id
        }
        val learningPathList = this.activity.viewModel.learningPathListLiveData.value
        // Nothing is fetched if the list has not loaded yet or has no entry at this position.
        if (learningPathList != null && learningPathList.getOrNull(position) != null) {
            this.activity.viewModel.fetchLearningPath(learningPathList.get(position).getId())
        }
    }

    /**
     * Clearing the selection leaves the current path and the adapter state as they are.
     */
    public override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
