package app.badges

import android.net.Uri
import com.ralrorix.zallenor.ui.badges.BadgeDescriptionDialog

/**
 * Fills a dynamic link's social preview from the dialog's current reward: the title is the
 * reward's name, the image comes from its image string parsed as a Uri, and the description is the
 * reward's description.
 */
class SocialMetaTagBuilder(val dialog: BadgeDescriptionDialog) : (com.google.firebase.dynamiclinks.DynamicLink.SocialMetaTagParameters.Builder) -> Unit {
  override fun invoke(receiver: com.google.firebase.dynamiclinks.DynamicLink.SocialMetaTagParameters.Builder) {
    // The dialog's reward must be set before this runs, or each !! throws a NullPointerException.
    receiver.setTitle(dialog.reward!!.name)
    receiver.setImageUrl(Uri.parse(dialog.reward!!.image))
    receiver.setDescription(dialog.reward!!.description)
  }
}
