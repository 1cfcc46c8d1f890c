/*
 * Builds a campaign's view tree from its payload in a single build() call. The result is a
 * half-transparent black FrameLayout that takes every touch, with a white rounded vertical card
 * centred in it. Widgets from primary_container are added in array order, and unknown types are
 * skipped. Image widgets fetch their bitmap in a TaskManager job and set it through post. Padding,
 * corner radius and card width come from the density and screen width in the given view params.
 */
package com.moengage.inapp.internal

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.campaign.parser.CampaignJsonMapper
import app.inapp.controller.ActionHandler
import app.sdk.core.internal.utils.StringUtils
import app.sdk.inapp.controller.payload.CampaignPayload
import app.sdk.inapp.controller.payload.action.DismissAction
import app.task.base.TaskListener
import app.task.base.TaskManager
import com.moengage.widgets.MoERatingBar
import org.json.JSONObject
import sdk.messaging.inapp.internal.InAppViewParams

/**
 * Builds an in-app campaign's view from its payload: the primary container's widgets ("text",
 * "image", "button", "rating") one under another on a card over a dimmed screen, with a close
 * button when the campaign may be closed. Widget views get the id widget id + 30000; a button runs
 * its actions through [ActionHandler].
 */
internal class InAppViewBuilder(
    private val activity: Activity,
    private val payload: CampaignPayload,
    private val viewParams: InAppViewParams
) {
    private val density = viewParams.screenInfo.density
    private val mapper = CampaignJsonMapper()

    fun build(): View {
        val root = FrameLayout(activity)
        // An alpha of 128 out of 255 is about half opacity. isClickable makes the root consume
        // touches so they do not reach the activity behind it.
        root.setBackgroundColor(Color.argb(128, 0, 0, 0))
        root.isClickable = true
        val card = LinearLayout(activity)
        card.orientation = LinearLayout.VERTICAL
        val padding = dp(16)
        card.setPadding(padding, padding, padding, padding)
        card.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(8).toFloat()
        }
        // A payload with no primary_container or no widgets still builds; the card then holds only
        // the close button, if there is one.
        val container = payload.payload.optJSONObject("primary_container") ?: JSONObject()
        val widgets = container.optJSONArray("widgets")
        if (widgets != null) {
            for (index in 0 until widgets.length()) {
                // getJSONObject throws if an entry is not an object, which aborts the whole build;
                // buildInApp catches this, so nothing is shown.
                widgetView(widgets.getJSONObject(index), root)?.let { card.addView(it) }
            }
        }
        if (payload.isCancellable) {
            val close = Button(activity)
            close.text = "Close"
            // The dismiss action is given the root, meaning the whole overlay rather than the
            // card.
            close.setOnClickListener { ActionHandler().performAction(activity, root, DismissAction(), payload) }
            card.addView(close, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        }
        // FULL_SCREEN cards take the full screen width and all others take 85 percent; for
        // example, a 1080-pixel-wide screen gives 918. The height always wraps the content.
        val width = (viewParams.screenSize.width * if (payload.templateType == "FULL_SCREEN") 1.0 else 0.85).toInt()
        root.addView(card, FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return root
    }

    private fun widgetView(widget: JSONObject, root: View): View? {
        // A missing or unrecognised type falls to else, so the widget is left out.
        val view: View = when (widget.optString("type")) {
            "text" -> TextView(activity).apply { text = widget.optString("content") }
            "button" -> Button(activity).apply {
                text = widget.optString("content")
                // Actions are mapped once, at build time. Each click then runs all of them in
                // order, each against the root overlay.
                val actions = mapper.mapActions(widget.optJSONArray("actions"))
                setOnClickListener { for (action in actions) ActionHandler().performAction(activity, root, action, payload) }
            }
            "rating" -> MoERatingBar(activity).apply { numStars = widget.optInt("max_rating", 5) }
            "image" -> ImageView(activity).apply {
                adjustViewBounds = true
                val url = widget.optString("content")
                // The fetch runs in a TaskManager job rather than inside build(). The view's post
                // delivers the bitmap on the UI thread, and a null bitmap leaves the image empty.
                TaskManager.getInstance().execute(object : TaskListener {
                    override fun onComplete() {
                        val bitmap = StringUtils.getBitmapFromUrl(url) ?: return
                        post { setImageBitmap(bitmap) }
                    }
                })
            }
            else -> return null
        }
        // optInt gives 0 for a missing id, so such a widget gets 30000, and two widgets without
        // ids share that id.
        view.id = widget.optInt("id") + 30000
        return view
    }

    /**
     * The result is truncated toward zero; for example, 16dp at density 2.625 gives 42.
     */
    private fun dp(value: Int): Int = (value * density).toInt()
}
