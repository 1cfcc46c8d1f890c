/*
 * Shows an app-update prompt whose "remind later" button is hidden when forceUpdate is true, and
 * whose message names the data string when it is not blank. Callers must set forceUpdate and data
 * before the view is created, because onCreateView reads them only once while inflating. onCreate
 * computes the width share from the screen's pixel size. The view binding lives in a lifecycle
 * helper that initBinding and requireBinding delegate to, and each button gets a listener object
 * built with this dialog.
 */
package com.ralrorix.zallenor.ui.home.modals

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import app.home.dialog.ForceUpdateClickListener
import app.home.dialog.ForceUpdateDismissListener
import app.ui.binding.DialogForceUpdateBinding
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl

@Keep
class ForceUpdateDialog : BaseModal() {

    companion object

    @JvmField
    val packageName = "com.ralrorix.zallenor"

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    private val bindingHelper = FragmentViewLifeCycleHelperImpl<DialogForceUpdateBinding>()

    val binding get() = bindingHelper.binding

    override var widthShrinkPercentage = 0.95
    override var heightShrinkPercentage = 0.7

    @JvmField
    var forceUpdate = false

    @JvmField
    var data: String? = null

    override val modalTag = "ForceUpdateDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // keeps the dialog's width proportional to its height
        val factor = 1.8695652173913044
        // For a 2000x1000 screen: 0.7 * 1000 * 1.8696 / 2000 ≈ 0.654, which replaces the 0.95
        // default.
        widthShrinkPercentage = heightShrinkPercentage * requireContext().resources.displayMetrics.heightPixels *
                factor / requireContext().resources.displayMetrics.widthPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return initBinding(
            DialogForceUpdateBinding.inflate(inflater, container, false), this
        ) {
            remindLaterBtn.visibility = if (forceUpdate) View.GONE else View.VISIBLE
            // A null or blank value leaves the layout's own text in forceUpdateTv.
            data?.let { data ->
                if (data.isNotBlank()) forceUpdateTv.text = "$data can keep learning while the app is updating"
            }
            remindLaterBtn.setOnClickListener(ForceUpdateDismissListener(this@ForceUpdateDialog))
            updateNowBtn.setOnClickListener(ForceUpdateClickListener(this@ForceUpdateDialog))
        }
    }

    fun initBinding(
        binding: DialogForceUpdateBinding,
        fragment: Fragment,
        onBound: (DialogForceUpdateBinding.() -> Unit)?
    ): View {
        return bindingHelper.initBinding(binding, fragment, onBound)
    }

    /**
     * Returns the helper's current binding and runs the optional block on it.
     */
    fun requireBinding(block: (DialogForceUpdateBinding.() -> Unit)?): DialogForceUpdateBinding {
        return bindingHelper.getBinding(block)
    }

}
