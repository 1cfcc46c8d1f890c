/*
 * Binds one card to a fixed layout: the first container's widgets are matched by id and type to an
 * image (0), header (1), message (2) and call-to-action button (3), and any other widget is
 * ignored. onBind first hides the optional views and restores the default background, then each
 * matching widget turns its view back on, so views from an earlier card do not linger. Card and
 * button clicks both clear the unclicked indicator before handing actions to CardActionHandler,
 * and a long press opens a delete dialog through LongClickListener.
 */
package com.moengage.cards.ui.adapter.sdkdefault

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.text.HtmlCompat
import app.common.base.util.date.CardUtils
import app.resources.gif.CardActionHandler
import app.resources.gif.CardController
import app.resources.gif.GifSupportChecker
import cards.parser.AsyncImageLoader
import cards.model.Card
import cards.model.Widget
import app.cards.model.type.WidgetType
import app.sdk.cards.model.style.Style
import app.cards.list.CardListAdapter
import app.cards.list.CardViewHolder
import app.config.SdkConfig
import logger.SdkLogger
import sdk.data.Dimensions
import app.sdk.core.internal.utils.StringUtils
import com.bumptech.glide.Glide
import com.moengage.cards.widgets.MoEUnClickedIndicator
import com.ralrorix.zallenor.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

@Keep
class BasicViewHolder(
        val view: View) : CardViewHolder(view) {
    /**
     * Prefix for every log message from this holder, also read by LongClickListener.
     */
    internal val tag = "Cards_2.1.00_BasicViewHolder"
    val image: ImageView = view.findViewById(R.id.imageView)
    val header: TextView = view.findViewById(R.id.header)
    val unClickedIndicator: MoEUnClickedIndicator = view.findViewById(R.id.unClickedIndicator)
    val message: TextView = view.findViewById(R.id.message)

    val time: TextView = view.findViewById(R.id.time)

    val ctaButton: Button = view.findViewById(R.id.ctaButton)
    val pinIndicator: ImageView = view.findViewById(R.id.pin)

    /**
     * Empty content returns before sizing, so the image stays hidden from resetDefaultState;
     * otherwise the view gets a square size and Glide loads into it.
     */
    private fun setUpImage(activity: Activity, widget: Widget) {
        val dimension = getImageViewDimensions(activity)
        if (widget.content.isEmpty()) return

        image.layoutParams.height = dimension.height
        image.layoutParams.width = dimension.width
        image.visibility = View.VISIBLE
        // Values above -1, including 0, count as a configured placeholder; -1 or lower falls back
        // to the bundled drawable.
        val placeholderResId = if (SdkConfig.getInstance().cardConfig.placeholder > -1) {
            SdkConfig.getInstance().cardConfig.placeholder
        } else {
            R.drawable.moe_card_placeholder
        }

        // Both branches yield a Glide request, and the trailing into(image) applies to whichever
        // was chosen: URLs load as GIF when supported, everything else as a bitmap downsampled and
        // center-cropped.
        if (StringUtils.isUrl(widget.content) && GifSupportChecker.hasGifSupport()) {
            Glide.with(activity).asGif().load(widget.content).placeholder(placeholderResId)
        } else {
            // Bitmap transformation with a downsample strategy.
            Glide.with(activity).load(widget.content).downsample(DownsampleStrategy.CENTER_OUTSIDE).optionalTransform(CenterCrop()).placeholder(placeholderResId)
        }
                .into(image)
    }

    /**
     * Returns a square side taken from the screen width minus 8dp on each side: a tenth of it on
     * tablets or in landscape, a sixth in portrait. For example 1080px at density 2.625 gives 8dp
     * = 21px and a usable width of 1038, so 173px in portrait and 103px otherwise.
     */
    private fun getImageViewDimensions(context: Context): Dimensions {
        val metrics: DisplayMetrics = context.getResources().getDisplayMetrics()
        val dimension = Dimensions(metrics.widthPixels, metrics.heightPixels)
        // available width
        val width = metrics.widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8.0f, context.getResources().getDisplayMetrics()).toInt() * 2
        SdkLogger.v("$tag getImageViewDimensions() : Device Dimension: $dimension")

        // The tablet check comes first, so a tablet gets the tenth-width size in either
        // orientation.
        if (context.getResources().getBoolean(R.bool.moeIsTablet)) {
            SdkLogger.v("$tag getImageViewDimensions() : Device is either in landscape mode or it is a tablet.")
            val length = width / 10
            val imageDimension = Dimensions(length, length)
            SdkLogger.v("$tag getImageViewDimensions() : ImageView Dimension: $imageDimension")
            return imageDimension
        } else {
            if (context.getResources().getBoolean(R.bool.moeIsLand)) {
                SdkLogger.v("$tag getImageViewDimensions() : Device is either in landscape mode or it is a tablet.")
                val size = width / 10
                val imageDimension = Dimensions(size, size)
                SdkLogger.v("$tag getImageViewDimensions() : ImageView Dimension: $imageDimension")
                return imageDimension
            } else {
                SdkLogger.v("$tag getImageViewDimensions() : Device is in portrait mode.")
                val size = width / 6
                val imageDimension = Dimensions(size, size)
                SdkLogger.v("$tag getImageViewDimensions() : ImageView Dimension: $imageDimension")
                return imageDimension
            }
        }
    }

    /**
     * Empty text leaves the button hidden. Its click passes the widget's own action list and id,
     * while the card click uses the container action and -1.
     */
    private fun setupCta(widget: Widget, activity: Activity, info: Card) {
        if (widget.content.isEmpty()) {
            SdkLogger.e("$tag onBind() : Widget text missing will not show widget.")
            return
        }
        ctaButton.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        ctaButton.visibility = View.VISIBLE
        ctaButton.setOnClickListener {
            unClickedIndicator.visibility = View.GONE
            // Handle card click callback.
            val handler = CardActionHandler()
            handler.handle(activity, widget.actionList, info, widget.widgetId)
        }
    }

    /**
     * Only a non-empty colour string replaces the default set by resetDefaultState; a null style
     * or colour keeps it.
     */
    private fun updateBackground(background: Style?) {
        background?.let {
            val color = background.backgroundColor
            if (!color.isNullOrEmpty()) {
                view.setBackgroundColor(Color.parseColor(color))
            }
        }
    }

    /**
     * Header and time text are left as they are; onBind writes the time on every call and the
     * header only when widget 1 is present.
     */
    private fun resetDefaultState(context: Context) {
        image.visibility = View.GONE
        unClickedIndicator.visibility = View.GONE
        ctaButton.visibility = View.GONE
        message.visibility = View.GONE
        pinIndicator.visibility = View.GONE
        view.setBackgroundColor(context.resources.getColor(R.color.moe_card_background_color))
    }

    fun onBind(activity: Activity, card: Card, imageLoader: AsyncImageLoader,
               position: Int, cardListAdapter: CardListAdapter) {
        val context: Context = activity.applicationContext
        // reset state
        resetDefaultState(context)

        // Only the first container is read; widgets bind in list order, so a later widget with the
        // same id and type overwrites an earlier one.
        val container = card.template.containers[0]
        for (widget in container.widgetList) {
            SdkLogger.v("$tag onBind() : Widget: $widget")
            if (widget.widgetId == 0 && widget.widgetType == WidgetType.IMAGE) {
                setUpImage(activity, widget)
            } else if (widget.widgetId == 1 && widget.widgetType == WidgetType.TEXT) {
                header.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else if (widget.widgetId == 2 && widget.widgetType == WidgetType.TEXT) {
                // An empty message leaves the message view hidden as set by resetDefaultState.
                if (widget.content.isNullOrEmpty()) {
                    SdkLogger.e("$tag onBind() : Widget text missing will not show widget.")
                    continue
                }
                message.text = HtmlCompat.fromHtml(widget.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
                message.visibility = View.VISIBLE
            } else if (widget.widgetId == 3 && widget.widgetType == WidgetType.BUTTON) {
                setupCta(widget, activity, card)
            }
        }
        // The pin shows only for a pinned card at position 0; a pinned card elsewhere shows none.
        if (card.metaData.isPinned && position == 0) {
            pinIndicator.visibility = View.VISIBLE
        }
        if (!card.metaData.clickState.isClicked) {
            unClickedIndicator.visibility = View.VISIBLE
        }
        // Handle card click callback.
        view.setOnClickListener {
            unClickedIndicator.visibility = View.GONE
            val handler = CardActionHandler()
            handler.handle(activity, container.action, card, -1)
        }
        updateBackground(container.style)
        // The position captured here is what a later delete passes to the adapter.
        view.setOnLongClickListener(
                LongClickListener(this, activity, cardListAdapter, position, card))
        // receivedTime is multiplied by 1000 before formatting, so 1700000000 reaches
        // getRelativeDate as 1700000000000.
        time.text = CardUtils.getRelativeDate(card.metaData.receivedTime * 1000)
    }

    fun scaleBitmap(imageView: ImageView, bitmap: Bitmap,
                    viewDimension: Dimensions) {
        // Posts an ImageSetter to CardController's handler, so the bitmap is set when that handler
        // runs it, not during this call.
        val instance = CardController.getInstance()
        instance.handler.post(ImageSetter(imageView, bitmap))
    }
}
