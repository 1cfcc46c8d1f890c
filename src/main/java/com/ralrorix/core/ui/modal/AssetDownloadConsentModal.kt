/*
 * Asks for consent to download an asset pack and then shows its progress. The action button hands
 * this modal to AssetConsentClickListener; the modal is also its own AssetPackStateUpdateListener,
 * given out through assetCache. onStateUpdate swaps the button for a progress view while bytes
 * arrive, logs pending and failed states, and dismisses itself when the pack is complete. Asset
 * paths resolve through assetPackPath.
 */
package com.ralrorix.core.ui.modal

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.animation.assetPackPath
import app.animation.hideView
import app.animation.showView
import app.data.AssetSource
import app.modal.providers.AssetConsentClickListener
import app.ui.binding2.CustomProgressCardBinding
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R

class AssetDownloadConsentModal(val assetPackageManager: AssetPackManager) : BaseModal() , AssetSource , AssetPackStateUpdateListener{
    override val modalTag: String
        get() = "DownloadConsentModal"

    override var widthShrinkPercentage: Double = 0.65
    override var heightShrinkPercentage: Double = 0.60
    override val assetPackManager: AssetPackManager
        get() = assetPackageManager
    private val bindingHelper = FragmentViewLifeCycleHelperImpl<CustomProgressCardBinding>()
    override val assetCache: AssetPackStateUpdateListener
        get() = this
    /**
     * Null before onCreateView and after the view is destroyed, so every use below goes through
     * safe calls.
     */
    val binding: CustomProgressCardBinding? get() = bindingHelper.binding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_asset_download_consent, container, false)
        return bindingHelper.bindView(CustomProgressCardBinding.bind(view), this) {
            actionButton.setOnClickListener(AssetConsentClickListener(this@AssetDownloadConsentModal))

        }
    }


    override fun onStateUpdate(state: AssetPackState) {
        state as AssetPackState
        // Statuses not listed, such as canceled or waiting states, leave the UI as it is.
        when (state.status()) {
            AssetPackStatus.PENDING -> {
                Log.i("TAG", "Pending")
            }
            AssetPackStatus.DOWNLOADING -> {
                binding?.progressView?.showView()
                binding?.actionButton?.hideView()
                // A fraction, not a percent: 3,000,000 of 12,000,000 bytes gives 0.25, which
                // setPercentage receives and the log shows as "0.25".
                val progress = state.bytesDownloaded().toDouble() / state.totalBytesToDownload()
                binding?.progressView?.setPercentage(progress)
                val percentDone = String.format("%.2f", progress)

                Log.i(
                    "TAG",
                    "PercentDone=$percentDone"
                )
            }
            AssetPackStatus.FAILED -> {
                Log.e("TAG", state.errorCode().toString())
            }
            AssetPackStatus.COMPLETED -> {
                // Closes the modal once the pack is on the device.
                dismiss()
            }
        }
    }

    override fun  resolveAssetPath(
        assetName: String,
        assetPath: String
    ): String? {
        // The path is looked up by assetName alone.
        return assetPackPath(assetName)
    }

}
