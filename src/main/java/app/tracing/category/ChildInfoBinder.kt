/*
 * Writes a child's miroRix count and name into the tracing category activity's views, hiding the
 * name view when the name is null or blank.
 */
package app.tracing.category

import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.ui.home.tracing.TracingCategoryActivity
import app.animation.hide

internal class ChildInfoBinder(private val activity: TracingCategoryActivity) :
	(Child) -> Unit {
	override fun invoke(child: Child) {
		val miroRix = child.miroRix
		val childName = child.name ?: ""
		activity.viewBinding.apply {
			miroRixTv.text = miroRix.toString()
			if (childName.isBlank()) {
				childNameTv.hide()
			} else {
				childNameTv.text = childName
			}
		}
	}
}
