/*
 * Animatable property that scales a view evenly on both axes; a null view reads as 1.
 */
package app.modal.sync.anim

import android.util.FloatProperty
import android.view.View

internal class ScaleFloatProperty : FloatProperty<View>(
  "scale_property"
) {
  override fun get(target: View?): Float {
    return target?.scaleX ?: 1.0f
  }

  override fun setValue(view: View?, value: Float) {
    view?.scaleX = value
    view?.scaleY = value
  }
}
