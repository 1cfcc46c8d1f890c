/*
 * Fills the age group spinner from a list of learning paths and selects the entry whose id matches
 * the view model's nodeId. The titles "Nursery" and "UKG" are renamed on the path objects
 * themselves before the labels are built. Because of this, every later reader of the same list
 * sees the new titles.
 */
package app.learningpath.progress

import app.ui.adapters.LevelSpinnerAdapter
import com.ralrorix.core.domain.model.LearningPath
import com.ralrorix.zallenor.ui.learningpath.ProgressActivity

class LearningPathSpinnerSetup(private val activity: ProgressActivity, private val viewModel: ProgressViewModel) : (List<LearningPath>) -> Unit {
    override fun invoke(learningPathList: List<LearningPath>) {
        for (learningPath in learningPathList) {
            if (learningPath.getTitle() == "Nursery") {
                learningPath.setTitle("Nursery & below")
            } else if (learningPath.getTitle() == "UKG") {
                learningPath.setTitle("UKG & above")
            }
        }
        // Labels are taken in list order, so spinner position n is path n. The spinner listener
        // relies on this to map a position back to a path.
        val array = learningPathList.map { it.getTitle() }
        val mutableList = ArrayList(array)
        this.activity.getBinding().ageGroupSpinner.setAdapter(LevelSpinnerAdapter(this.activity, mutableList))
        // select the entry of the node currently shown
        val iter = learningPathList.iterator()
        // count ends as the index of the first path whose id equals nodeId, or -1 if none does.
        // For example, ids [a, b, c] with nodeId b give 1.
        var count = 0
        while (true) {
            if (!iter.hasNext()) {
                count = -1
                break
            } else if (iter.next().getId() == this.viewModel.nodeId) {
                break
            } else {
                count += 1
            }
        }
        val index = count
        // With no match, such as an empty nodeId before any fetch, the spinner keeps its default
        // selection.
        if (index != -1) {
            this.activity.getBinding().ageGroupSpinner.setSelection(index)
        }
    }
}
