/*
 * Applies a referral reward configuration to ReferralDetailActivity. It fills both lists, both
 * titles and the header image, then copies the social fields into activity properties that
 * SocialMetaTagSetter later reads.
 */
package app.referral

import androidx.recyclerview.widget.GridLayoutManager
import app.image.load
import com.ralrorix.core.domain.model.ReferralRewardConfiguration
import com.ralrorix.zallenor.ui.referral.ReferralDetailActivity

class ReferralConfigBinder(private val activity: ReferralDetailActivity) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Any value that is not a ReferralRewardConfiguration throws ClassCastException here.
        val config = value as ReferralRewardConfiguration
        activity.binding.uspList.adapter = ReferralUspAdapter(config.usp)
        // A horizontal GridLayoutManager's span count is its number of rows, so benefits sit in 4
        // rows and steps in 3.
        activity.binding.uspList.layoutManager =
            GridLayoutManager(activity, 4, GridLayoutManager.HORIZONTAL, false)
        activity.binding.stepsList.adapter = ReferralStepsAdapter(config.steps)
        activity.binding.stepsList.layoutManager =
            GridLayoutManager(activity, 3, GridLayoutManager.HORIZONTAL, false)
        activity.binding.stepsTitle.text = config.stepsTitle
        activity.binding.uspTitle.text = config.uspTitle

        // A null or empty image leaves the header as it was.
        config.backgroundImage?.takeUnless { it.isEmpty() }
            ?.let { activity.binding.headerImage.load(it) }

        // The names don't match the fields: subtitleText carries the social image URL, sourceId
        // the social title and sourceName the social description.
        activity.titleText = config.shareMessage
        activity.subtitleText = config.socialImage
        activity.sourceId = config.socialTitle
        activity.sourceName = config.socialDescription
    }
}
