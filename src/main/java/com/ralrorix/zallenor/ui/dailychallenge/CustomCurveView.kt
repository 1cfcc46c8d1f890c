/*
 * Lays out a horizontal trail of activity items and draws a dotted curve that links them.
 * bindActivities clears earlier state and sets the view's width. It places each item at an anchor
 * point whose height alternates, adds a trophy image, a clickable animated thumbnail and, for
 * completed items, a medal, then derives two control points for each gap. onDraw rebuilds one path
 * of cubic segments from those shared point lists and strokes it. Nothing is drawn until
 * bindActivities has filled the anchors, and layoutParams must already exist when it runs.
 */
package com.ralrorix.zallenor.ui.dailychallenge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.doOnPreDraw
import com.airbnb.lottie.LottieAnimationView
import com.ralrorix.core.domain.model.Activity
import com.ralrorix.zallenor.R
import app.image.loadDrawable
import app.image.loadImage
import app.image.loadLottie
import kotlin.math.roundToInt
import unnamed.CurveHeightFunction

class CustomCurveView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val curvePath = Path()
    private val anchorPoints = mutableListOf<Point>()
    private val leftControlPoints = mutableListOf<Point>()
    private val rightControlPoints = mutableListOf<Point>()

    /**
     * The stroke is stamped with a 36 by 24 oval every 100 pixels from phase 0; TRANSLATE moves
     * each oval along the curve without rotating it.
     */
    private val pathPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 40f
        style = Paint.Style.STROKE
        color = Color.parseColor("#D7C79D")
        pathEffect = PathDashPathEffect(Path().apply {
            addOval(RectF(0f, 0f, 36f, 24f), Path.Direction.CCW)
        }, 100f, 0f, PathDashPathEffect.Style.TRANSLATE)
    }

    @JvmField var screenWidth =
        context.resources.displayMetrics.widthPixels
    @JvmField var screenHeight =
        context.resources.displayMetrics.heightPixels
    private var activities: List<Activity> = emptyList()

    private val xPosition by lazy(CurveHeightFunction(2, this))
    private val yPositionTop by lazy(CurveHeightFunction(4, this))
    private val yPositionBottom by lazy(CurveHeightFunction(3, this))
    private val initialEndPadding by lazy(CurveHeightFunction(0, this))
    private val itemWidth by lazy(CurveHeightFunction(1, this))

    init {
        // A FrameLayout skips onDraw by default, so without this the curve would never be painted.
        setWillNotDraw(false)
        // Forces one more draw just before the first frame, once layout has settled.
        doOnPreDraw {
            invalidate()
        }
    }

    fun bindActivities(
        activities: List<Activity>,
        billboardImageUrls: Map<String, String?>,
        pathColor: String,
        onClick: (Int) -> Unit
    ) {
        removeAllViews()
        anchorPoints.clear()
        leftControlPoints.clear()
        rightControlPoints.clear()
        this.activities = activities

        pathPaint.color = Color.parseColor(pathColor)
        // Example: xPosition 300, four activities, padding 100 gives 300 * 3 + 2 * 100 = 1100, so
        // the first and last anchors sit 100 pixels from the edges.
        layoutParams.width = xPosition * (activities.size - 1) + (2 * initialEndPadding)

        // Resolved once and reused so every thumbnail gets the theme's selectable background as
        // touch feedback.
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true
        )

        activities.forEachIndexed { index, activity ->
            val x = ((xPosition) * index) + initialEndPadding
            // Even indices sit at the top height and odd ones at the bottom, giving a zigzag.
            val y = if (index % 2 == 0) {
                yPositionTop
            } else {
                yPositionBottom
            }
            anchorPoints.add(Point(x, y))

            val trophyView = ImageView(context)
            val trophyParams = LayoutParams(
                itemWidth,
                itemWidth
            )

            trophyView.loadImage(billboardImageUrls[activity.activityType])

            // Centres the trophy on the anchor's x, with its bottom 24 pixels below the anchor's
            // y. Example: itemWidth 200, anchor (400, 500) gives left 300 and top 500 - 200 + 24 =
            // 324.
            trophyParams.setMargins(
                anchorPoints.last().x - (trophyParams.width / 2),
                anchorPoints.last().y - (trophyParams.height) + 24,
                0,
                0
            )
            trophyView.apply {
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = trophyParams
            }
            addView(trophyView)

            val activityThumbnail = LottieAnimationView(context)
            val thumbnailParams = LayoutParams(
                (itemWidth * 0.95).roundToInt(),
                (itemWidth * 0.48).roundToInt()
            )

            // With itemWidth 200 and anchor (400, 500), the 190 by 96 thumbnail gets left 305 and
            // top 500 + 24 - 144 = 380, so it overlaps the trophy.
            thumbnailParams.setMargins(
                anchorPoints.last().x - (thumbnailParams.width / 2),
                (anchorPoints.last().y + 24 - (itemWidth * 0.72).roundToInt()),
                0,
                0
            )

            activityThumbnail.layoutParams = thumbnailParams
            activityThumbnail.loadLottie(activity.thumbnailMap)

            activityThumbnail.setBackgroundResource(outValue.resourceId)

            // The loop index is captured, so the callback receives the item's position in the
            // bound list.
            activityThumbnail.setOnClickListener { onClick(index) }
            addView(activityThumbnail)

            if (activity.isCompleted) {
                val completedCheckIv = AppCompatImageView(context, null)
                val completedCheckLayoutParam = LayoutParams(
                    (itemWidth * 0.3).toInt(),
                    (itemWidth * 0.3).toInt()
                )

                // Centres the medal on the thumbnail's bottom-right corner: with a 60-pixel medal
                // and the thumbnail above, left 305 + 190 - 30 = 465 and top 380 + 96 - 30 = 446.
                completedCheckLayoutParam.setMargins(
                    (activityThumbnail.layoutParams as LayoutParams).marginStart + activityThumbnail.layoutParams.width - (completedCheckLayoutParam.width / 2),
                    (activityThumbnail.layoutParams as LayoutParams).topMargin + activityThumbnail.layoutParams.height - (completedCheckLayoutParam.height / 2),
                    0,
                    0
                )

                completedCheckIv.layoutParams = completedCheckLayoutParam

                completedCheckIv.scaleType = ImageView.ScaleType.FIT_XY
                completedCheckIv.loadDrawable(R.drawable.completion_medal)
                addView(completedCheckIv)
            }
        }

        // Create control points for curves between anchor points
        for (i in 1 until anchorPoints.size) {
            // Both control points share the midpoint x; the left one keeps the previous anchor's y
            // and the right one the current anchor's y, so each segment leaves and enters
            // horizontally. For n anchors this yields n - 1 pairs, stored at index i - 1.
            val midPointX = (anchorPoints[i].x + anchorPoints[i - 1].x) / 2
            val midPointY = anchorPoints[i - 1].y

            leftControlPoints.add(Point(midPointX, midPointY))
            rightControlPoints.add(
                Point(
                    (anchorPoints[i].x + anchorPoints[i - 1].x) / 2,
                    anchorPoints[i].y
                )
            )
        }
    }

    var activitiesInitialized: Boolean
        get() = activities.isNotEmpty()
        set(flag) {
            activities.isNotEmpty()
        }

    val xForNextActivity: Int
        get() {
            // indexOfFirst gives -1 when every activity is complete, and the coercion turns that
            // into 0.
            val index = INITIAL_INDEX.coerceAtLeast(
                activities.indexOfFirst {
                    !it.isCompleted
                }
            )
            // Equals xPosition * (index - 1): one step left of the first incomplete anchor, with
            // padding removed. Index 3 gives 2 * xPosition, and it is 0 when no anchors exist.
            return anchorPoints.getOrNull(index)?.let { it.x - (initialEndPadding + xPosition) } ?: 0
        }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Reset comes before the empty check, so a cleared list leaves no earlier path behind.
        curvePath.reset()

        if (anchorPoints.isEmpty()) return

        // Start from the first anchor point
        curvePath.moveTo(anchorPoints.first().x.toFloat(), anchorPoints.first().y.toFloat())

        // Draw Bezier curves between anchor points
        for (i in 1 until anchorPoints.size) {
            // Segment i uses the control pair stored at i - 1 for the gap that ends at anchor i.
            curvePath.cubicTo(
                leftControlPoints[i - 1].x.toFloat(),
                leftControlPoints[i - 1].y.toFloat(),
                rightControlPoints[i - 1].x.toFloat(),
                rightControlPoints[i - 1].y.toFloat(),
                anchorPoints[i].x.toFloat(),
                anchorPoints[i].y.toFloat()
            )
        }

        canvas?.drawPath(curvePath, pathPaint)
    }


    companion object {
        const val INITIAL_INDEX = 0
    }
}
