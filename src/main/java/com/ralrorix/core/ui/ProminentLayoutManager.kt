/*
 * Lays out a horizontal list. After every horizontal scroll and every completed layout, it scales
 * each child by its distance from the list's center and shifts it sideways to close the gap that
 * shrinking leaves. Children within activationThreshold pixels of the center are marked activated;
 * all others are cleared.
 */
package com.ralrorix.core.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrorix.zallenor.R
import ext.rx.util.RxExtensions
import kotlin.math.abs

/**
 * LinearLayoutManagerClass which gives the desired transform effects to the RecyclerView
 * Use it only for horizontal recycler view
 * */
class ProminentLayoutManager(
  context: Context,
  private val falloffDistance: Float = 1.5f,
  private val shrinkFactor: Float = 0.5f
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

  private val activationThreshold = context.resources.getDimensionPixelSize(R.dimen.pominent_threshold)

  override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
    val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
    if (orientation == HORIZONTAL) updateChildTransforms()
    return scrolled
  }

  override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
    // Example: width 1000 with shrinkFactor 0.5 requests 2000 px beyond the visible area.
    return RxExtensions.ceilToInt(width / (1 - shrinkFactor))
  }

  override fun onLayoutCompleted(state: RecyclerView.State) {
    super.onLayoutCompleted(state)
    updateChildTransforms()
  }

  private fun updateChildTransforms() {
    val centerX = width / 2f
    val falloffPx = falloffDistance * centerX
    var carryOverTranslationX = 0f

    var i = 0
    val n = childCount
    while (i < n) {
      val child = getChildAt(i)!!
      val childCenterX = (child.left + child.right) / 2f
      val dist = abs(childCenterX - centerX)
      child.isActivated = dist < activationThreshold

      // Example: width 1000 and falloffDistance 1.5 give falloffPx 750, so a child centred at 875
      // gets ratio 0.5 and scale 0.75. Any child 750 px or more away bottoms out at 1 -
      // shrinkFactor.
      val ratio = (dist / falloffPx).coerceAtMost(1f)
      val scale = 1f - shrinkFactor * ratio

      with(child) {
        scaleX = scale
        scaleY = scale
        translationY = (height - height * scale) / 2f
      }

      val dir = if (childCenterX > centerX) -1f else 1f
      val spaceToCompensate = child.width * dir * (1 - scale) / 2f
      child.translationX = carryOverTranslationX + spaceToCompensate

      // A child left of center pulls the previous child right by twice its shift. A child right of
      // center passes twice its negative shift to the next child. The first child and a centred
      // child pass nothing on.
      if (spaceToCompensate > 0f && i >= 1) {
        val preview = getChildAt(i - 1)!!
        preview.translationX += 2 * spaceToCompensate
        carryOverTranslationX = 0f
      } else if (spaceToCompensate < 0) {
        carryOverTranslationX = 2 * spaceToCompensate
      } else {
        carryOverTranslationX = 0f
      }
      i++
    }
  }
}
