package app.badges

import android.net.Uri
import com.ralrorix.zallenor.ui.badges.BadgeDescriptionDialog

/**
 * Sets the preview title, image and description from the dialog's reward, which must be non-null
 * when this runs.
 */
class SocialMetaTagBuilder(val dialog: BadgeDescriptionDialog) : (g.i.d.w.e) -> Unit {
  override fun invoke(receiver: g.i.d.w.e) {
    receiver.c(dialog.reward!!.name)
    receiver.b(Uri.parse(dialog.reward!!.image))
    receiver.a(dialog.reward!!.description)
  }
}
