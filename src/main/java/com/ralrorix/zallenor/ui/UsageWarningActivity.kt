/*
 * Shows the usage warning screen with two buttons. Continuing is handed to ShowModalClickListener,
 * and exiting is handed to FinishAffinityClickListener. The view binding is built by hand on first
 * access, so onCreate sets up the window first and then reads binding. That read inflates the
 * layout and checks each required view.
 */
package com.ralrorix.zallenor.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.setupWindow
import app.ui.binding.ButtonsBinding
import app.core.FinishAffinityClickListener
import app.core.ShowModalClickListener
import com.google.android.material.button.MaterialButton
import com.ralrorix.core.ui.modal.parentCheck.ParentCheckModal
import com.ralrorix.zallenor.R

class UsageWarningActivity : AppCompatActivity() {
    val parentCheckModal by lazy { ParentCheckModal() }
    /**
     * Exposed as a Lazy field, so the main-thread Handler is only created when first read.
     */
    @JvmField val mainHandler: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Looks up each required view in turn, setting missingId just before each lookup. The first
     * lookup that yields null exits run, and the throw reports that id's resource name. If every
     * view is found, return@lazy yields the binding and the throw is never reached. For example, a
     * layout lacking icon stops after exitBtn with missingId set to R.id.icon.
     */
    val binding: ButtonsBinding by lazy {
        val root = layoutInflater.inflate(R.layout.activity_usage_warning, null, false)
        var missingId = R.id.continue_watching_btn
        run {
            val continueWatchingBtn =
                root.findViewById<MaterialButton>(R.id.continue_watching_btn) ?: return@run
            missingId = R.id.exit_btn
            val exitBtn = root.findViewById<MaterialButton>(R.id.exit_btn) ?: return@run
            missingId = R.id.icon
            val icon = root.findViewById<AppCompatImageView>(R.id.icon) ?: return@run
            missingId = R.id.sub_title
            val subTitle = root.findViewById<AppCompatTextView>(R.id.sub_title) ?: return@run
            missingId = R.id.title
            val title = root.findViewById<AppCompatTextView>(R.id.title) ?: return@run
            missingId = R.id.warning_card
            val warningCard = root.findViewById<ConstraintLayout>(R.id.warning_card) ?: return@run
            missingId = R.id.warning_card_header
            val warningCardHeader =
                root.findViewById<ConstraintLayout>(R.id.warning_card_header) ?: return@run

            return@lazy ButtonsBinding(
                root as ConstraintLayout,
                continueWatchingBtn,
                exitBtn,
                icon,
                subTitle,
                title,
                warningCard,
                warningCardHeader
            )
        }
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        // Reading binding here triggers its lazy inflation, so a layout missing any required view
        // throws NullPointerException at this point.
        setContentView(binding.root)

        with(binding){
            icon.let{
                // Clipping to the outline makes the icon's drawn content follow the shape of its
                // background.
                it.clipToOutline = true
            }
            continueWatchingBtn.setOnClickListener(
                ShowModalClickListener(
                    this@UsageWarningActivity
                )
            )
            exitBtn.setOnClickListener(
                FinishAffinityClickListener(
                    this@UsageWarningActivity
                )
            )
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
