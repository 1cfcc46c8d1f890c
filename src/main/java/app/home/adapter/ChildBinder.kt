/*
 * Shows a Child on the theme screen: its miroRix count goes into miroRixTv as text, and its name
 * into childNameTv, which is hidden instead when the name is null or blank.
 */
package app.home.adapter

import app.animation.hideView
import com.ralrorix.core.domain.model.Child
import com.ralrorix.zallenor.ui.home.theme.ThemeActivity

internal class ChildBinder(private val activity: ThemeActivity) : (Child) -> Unit {
  override fun invoke(child: Child) {
    val stars = child.miroRix
    val avatarName = child.name.orEmpty()
    activity.apply {
      viewBinding.miroRixTv.text = stars.toString()
      if (avatarName.isBlank()) {
        viewBinding.childNameTv.hideView()
      } else {
        viewBinding.childNameTv.text = avatarName
      }
    }
  }
}
