/*
 * Sets every row to 35% of the screen width and gives each row except the first and last a left
 * and right offset of one twelfth of the screen. On a 1080 px screen that means 378 px wide rows
 * and 90 px on each side.
 */
package app.learningpath.progress

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LearningPathItemDecoration(leftPadding: Int, ) : RecyclerView.ItemDecoration() {
	
	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		(view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
		outRect.set(0, 0, 0, 0)
		
		val itemPosition = parent.getChildAdapterPosition(view)
		val card = view.layoutParams
		val widthPixels = view.context.resources.displayMetrics.widthPixels
		card.width = (widthPixels * 0.35).toInt()
		if (itemPosition != 0 && itemPosition != state.itemCount - 1) {
			val widthPixels = view.context.resources.displayMetrics.widthPixels
			val side: Int = widthPixels/12
			outRect.right = side
			outRect.left = side
		}
	}
}
