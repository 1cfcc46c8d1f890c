/*
 * Shows a modal describing one badge reward, with buttons whose text and colours come from a
 * dialog model and whose visibility follows the signed-in and earned flags. The caller sets
 * reward, dialogModel and the flags before the view is built, because onCreateView reads them only
 * once. Each click goes to a listener object that receives the dialog. Sign-in and subscribe end
 * in the companion's navigateToBadges, which starts an IntentFactory intent carrying a return
 * intent for BadgesActivity. Sharing logs an analytics event, then requests a Firebase short
 * dynamic link for the current tab and reports the result through activity-scoped listeners.
 */
package com.ralrorix.zallenor.ui.badges

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.image.load
import app.animation.AppLinks
import app.animation.setViewHidden
import app.analytics.AnalyticsTracker
import app.fragment.util.IntentFactory
import app.fragment.util.ResumeMode
import app.fragment.util.ResumeMode as ResumeType
import app.ui.binding.BadgeDescriptionDialogBinding
import app.badges.AndroidParametersBuilder
import app.badges.AnalyticsParametersBuilder
import app.badges.BadgeDescriptionViewModelFactory
import app.badges.BadgeDialogDismissClickListener
import app.badges.BadgeDialogPrimaryClickListener
import app.badges.BadgeDialogRefreshClickListener
import app.badges.BadgeDialogSecondaryClickListener
import app.badges.BadgeReferralFailureListener
import app.badges.IosParametersBuilder
import app.badges.PromptViewModel
import app.badges.ReferralLinkSuccessListener
import app.badges.SocialMetaTagBuilder
import com.google.firebase.auth.ktx.auth
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.googleAnalyticsParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import com.ralrorix.core.domain.model.BadgesDescriptionDialogModel
import com.ralrorix.core.domain.model.badges.Reward
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import timber.log.Timber
import java.net.URLEncoder
import javax.inject.Provider

/**
 * The tracker is the only analytics sink used here: shareReferralLink sends its share event
 * through it before any link is built.
 */
class BadgeDescriptionDialog(
    val viewModelProvider: Provider<PromptViewModel>,
    private val trackEventHelper: AnalyticsTracker
) :
    BaseModal() {

    /**
     * Must be non-null whenever sharing is triggered, because shareReferralLink dereferences its
     * name and id with !!.
     */
    @JvmField
    var reward: Reward? = null
    /**
     * Backs isEarned and is read only in onCreateView, so changing it after the view exists does
     * not update the share button.
     */
    private var shareVisible = false
    /**
     * Backs isChildSignedUp and decides which of the two button arrangements onCreateView applies.
     */
    private var isSignedIn: Boolean = false
    @JvmField
    var dialogModel: BadgesDescriptionDialogModel? = null
    /**
     * onCreateView hands the freshly inflated binding to this helper and returns whatever
     * initBinding returns as the dialog's view.
     */
    private val viewBindingHelper = FragmentViewLifeCycleHelperImpl<BadgeDescriptionDialogBinding>()
    override val modalTag = "BadgeEarnedDialogInterface"
    override var heightShrinkPercentage = 0.70
    override var widthShrinkPercentage = 0.70
    private val permissionRequestCode = 41
    /**
     * Matched in onActivityResult and also exposed as shareRequestCode.
     */
    private val activityRequestCode = 221

    /**
     * Empty by default, which puts tabName= with no value into the share link; for example "Art"
     * becomes tabName%3DArt after URL encoding.
     */
    private var tabPositionName = ""

    /** The share chooser answers under this code; its result is handled as the activity's. */
    @JvmField val shareRequestCode = activityRequestCode

    /** Whether the child has earned the badge: only an earned badge can be shared. */
    var isEarned: Boolean
        get() = shareVisible
        set(value) { shareVisible = value }

    /** Whether the child is signed up: signed-out children see the sign-in and subscribe buttons. */
    var isChildSignedUp: Boolean
        get() = isSignedIn
        set(value) { isSignedIn = value }

    /** The badges tab the dialog was opened from; the share link brings the reader back to it. */
    var selectedCategory: String
        get() = tabPositionName
        set(value) { tabPositionName = value }

    /** The share button: builds the badge's referral link and opens the share chooser. */
    fun refresh() = shareReferralLink()

    /**
     * Scoped to this fragment through ownerProducer. The factory receives the dialog itself, and
     * navigateToBadges reads triggerPurchaseAfterLogin from it.
     */
    private val viewModel: PromptViewModel by viewModels(ownerProducer = {this},
        factoryProducer = { BadgeDescriptionViewModelFactory(this) })

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // attachToRoot is false because the dialog framework adds the returned view itself.
    val binding = BadgeDescriptionDialogBinding.inflate(inflater, container, false)
    return viewBindingHelper.initBinding(binding, this) {
       // A null reward leaves the image and texts as the layout defines them.
       reward?.let {
         badgeDescriptionImage.load(it.image)
         badgesDescriptionDialogTitleTv.text = it.name
         badgesDescriptionDialogDescriptionTv.text = it.description
       }
       dialogModel?.let {
         badgesDescriptionDialogSigninText.text = it.signInButton?.displayText
         // parseColor expects strings such as #RRGGBB and throws IllegalArgumentException on
         // anything it cannot parse.
         badgesDescriptionDialogSigninText.setTextColor(Color.parseColor(it.signInButton?.textColor))
         badgesDescriptionDialogSubscribeBtn.text = it.signUpButton?.displayText
         badgesDescriptionDialogSubscribeBtn.setTextColor(Color.parseColor(it.signUpButton?.textColor))
         badgesDescriptionDialogSubscribeBtn.setBackgroundColor(Color.parseColor(it.signUpButton?.bgColor))
         badgesDescriptionDialogShareBtn.text = it.shareButton?.displayText
         badgesDescriptionDialogShareBtn.setTextColor(Color.parseColor(it.shareButton?.textColor))
         badgesDescriptionDialogShareBtn.setBackgroundColor(Color.parseColor(it.shareButton?.bgColor))
       }
       badgesDescriptionDialogCloseBtn.setOnClickListener(BadgeDialogDismissClickListener(this@BadgeDescriptionDialog))
        // For signed-out children, sign-in and subscribe are always shown, and share is shown only
        // when the badge is earned.
        if(!isSignedIn) {
          badgesDescriptionDialogShareBtn.setViewHidden(!shareVisible)
          badgesDescriptionDialogSubscribeBtn.visibility = View.VISIBLE
          badgesDescriptionDialogSigninText.visibility = View.VISIBLE
        } else {
          badgesDescriptionDialogSubscribeBtn.visibility = View.GONE
          badgesDescriptionDialogSigninText.visibility = View.GONE
          badgesDescriptionDialogShareBtn.visibility = if(shareVisible)View.VISIBLE else View.GONE
        }
        badgesDescriptionDialogShareBtn.setOnClickListener(BadgeDialogRefreshClickListener(this@BadgeDescriptionDialog))
        badgesDescriptionDialogSubscribeBtn.setOnClickListener(BadgeDialogSecondaryClickListener(this@BadgeDescriptionDialog))
       badgesDescriptionDialogSigninText.setOnClickListener(BadgeDialogPrimaryClickListener(this@BadgeDescriptionDialog))
     }

  }
    companion object {
        const val DEFAULT_VALUE = 0

        /** Sign-in and subscribe both go to sign-in, which comes back to the badges screen. */
        @JvmStatic
        fun onShareClicked(fragment: BadgeDescriptionDialog) = navigateToBadges(fragment)

        /**
         * Wraps a BadgesActivity launch intent inside the IntentFactory intent as
         * activity_resume_bundle, tagged with sourceId "badges". It then closes the dialog and
         * finishes the host activity, so the new screen replaces it.
         */
        fun navigateToBadges(fragment: BadgeDescriptionDialog) {
            val launchIntent = Intent(fragment.requireActivity(), BadgesActivity::class.java)
            if (fragment.viewModel.triggerPurchaseAfterLogin) {
                val intent = IntentFactory.create(ResumeType.ACTIVITY)
                intent.putExtra("sourceId", "badges")
                // With CLEAR_TOP and SINGLE_TOP together, a running BadgesActivity is reused
                // through onNewIntent and every activity above it is cleared, instead of a second
                // copy being stacked.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("activity_resume_bundle", launchIntent)
                fragment.startActivity(intent)
            } else {
                val intent = IntentFactory.create(ResumeMode.ACTIVITY)
                intent.putExtra("sourceId", "badges")
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("activity_resume_bundle", launchIntent)
                fragment.startActivity(intent)
            }
            fragment.safeDismiss()
            fragment.requireActivity().finish()
        }
    }
  /**
   * Only activityRequestCode is handled, and resultCode is not checked, so a cancelled share
   * closes the screen too. Landscape is forced before BadgesActivity is relaunched fresh.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == activityRequestCode) {
      requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
      safeDismiss()
      requireActivity().finish()
      startActivity(Intent(requireActivity(), BadgesActivity::class.java))
    }
  }
    /**
     * Reacts only to permissionRequestCode and looks only at the first grant result. An empty
     * array, which is what a cancelled request delivers, counts as a denial and shows the toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                shareReferralLink()
            } else {
                Toast.makeText(requireContext(), "Permissions Denied!", Toast.LENGTH_SHORT).show()
            }
        }
    }

  /**
   * Requires a signed-in Firebase user and a non-null reward, because both are dereferenced with
   * !!. The method returns immediately; the link arrives later through the listeners added below.
   */
  fun shareReferralLink() {
    val uid = Firebase.auth.currentUser!!.uid
    //analytics
    trackEventHelper.trackReferralShare("REFER_SHARE") {
      putString("source", "badges")
      putString("badgeName", reward!!.name)
      putString("badgeId", reward!!.id)
    }
    //shortlink
    val shortLinkTask = Firebase.dynamicLinks
      .shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
        val tab = "tabName=$tabPositionName"
        // The whole "tabName=value" pair is encoded, so both the = and the value are escaped
        // inside the query.
        setLink(Uri.parse("https://share.example/badge?${URLEncoder.encode(tab, "utf-8")}")
          .buildUpon().build())
        setDomainUriPrefix(AppLinks.BASE_URL)
        iosParameters("com.ralrorix.zallenor", IosParametersBuilder)
        // The Android parameters use the running app's own package name, so the link opens this
        // same app.
        androidParameters(
          requireContext().packageName,
          AndroidParametersBuilder
        )
        // The analytics parameters are built from the signed-in user's uid, which ties the shared
        // link to the sharer.
        googleAnalyticsParameters(AnalyticsParametersBuilder(uid))
        socialMetaTagParameters(SocialMetaTagBuilder(this@BadgeDescriptionDialog))
      }
    // The activity-scoped overloads remove the listeners when the activity stops. requireActivity
    // throws IllegalStateException if the fragment is detached; that case is caught here and
    // logged, and the link result is then never handled.
    try {
      shortLinkTask.addOnSuccessListener(
        requireActivity(), ReferralLinkSuccessListener(this)
      )
      shortLinkTask.addOnFailureListener(
        requireActivity(), BadgeReferralFailureListener(this)
      )
    } catch (illegal: IllegalStateException) {
      Timber.e("error adding success listener $illegal")
    }
  }
}
