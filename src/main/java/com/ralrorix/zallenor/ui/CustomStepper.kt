/*
 * Builds a horizontal step indicator inside a ConstraintLayout. It inflates one circle per entry
 * in stepLabels, centres a 1x1 connector view on each circle, and places a dotted line between
 * each pair of neighbouring connectors. Construction runs entirely in init as a fixed sequence,
 * and later passes find views by their position among the children. The children must therefore
 * stay ordered as circles, then connectors, then lines. The three id lists record the generated
 * ids in that order, and setStepIndexCompleted walks them to recolour circles and lines as steps
 * are completed.
 */
package com.ralrorix.zallenor.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_SPREAD_INSIDE
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.children
import app.animation.dpToPx
import com.ralrorix.zallenor.R

class CustomStepper(context: Context, attrs: AttributeSet) :
    androidx.constraintlayout.widget.ConstraintLayout(context, attrs) {
    /**
     * The views are built from this list only in init, so its size fixes how many circles,
     * connectors and lines exist.
     */
    var stepLabels: List<String> = listOf("Payment Details", "Billing Details")
    /**
     * Ids of the circle views in step order; index i is step i+1 and also matches that circle's
     * child index.
     */
    var circleIds: MutableList<Int> = ArrayList()
    /**
     * One connector id per circle at the same index; constrainDividers places line i between
     * connector i and connector i+1.
     */
    var connectorIds: MutableList<Int> = ArrayList()
    /**
     * Line i sits between step i and step i+1, so this list holds one fewer id than circleIds.
     */
    var dottedLineIds: MutableList<Int> = ArrayList()

    init {
        // Create and setup step circles with labels
        stepLabels.forEachIndexed { index, label ->
            val stepNumber = index + 1
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // When inflate is given a parent and attachToRoot is true, it adds the layout to this
            // stepper and returns the stepper itself, not the inflated view.
            val stepCircle =
                inflater.inflate(R.layout.stepper_circle, this, true) as ViewGroup
            // Because stepCircle is the stepper, child number index is the circle just added. For
            // index 1 the children are the first and second circles, and getChildAt(1) picks the
            // second.
            val circleView = stepCircle.getChildAt(index)
            circleView.translationZ = 8f
            // Each inflated circle carries the same layout id, and the constraint passes address
            // views by id, so each circle gets a fresh one.
            circleView.id = View.generateViewId()
            circleIds.add(circleView.id)

            val stepLabelTextView = circleView.findViewById<TextView>(R.id.step_label_tv)
            stepLabelTextView?.text = label

            val stepCircleTextView = circleView.findViewById<TextView>(R.id.step_circle_tv)
            stepCircleTextView?.text = stepNumber.toString()

            // activateCircle receives the whole stepper here, and when index is 0 only the first
            // circle exists, so its lookup of the number view finds that circle.
            if (index == 0) {
                activateCircle(stepCircle)
            }
        }

        // Constrain step circles
        ConstraintSet().apply {
            clone(this@CustomStepper)

            // At this point the children are only circles, so the child index equals the position
            // in circleIds. The first circle takes the parent as its left anchor and the last
            // takes it as its right anchor.
            for ((thisPos, view) in this@CustomStepper.children.withIndex()) {
                val nextView = circleIds.getOrNull(thisPos + 1)?.let { findViewById<View>(it) }
                val previousView = circleIds.getOrNull(thisPos - 1)?.let { findViewById<View>(it) }

                connect(view.id, TOP, PARENT_ID, TOP)
                connect(view.id, BOTTOM, PARENT_ID, BOTTOM)

                nextView?.let { connect(view.id, RIGHT, it.id, LEFT) }
                    ?: connect(view.id, RIGHT, PARENT_ID, RIGHT)

                previousView?.let { connect(view.id, LEFT, it.id, RIGHT) }
                    ?: connect(view.id, LEFT, PARENT_ID, LEFT)
            }

            // A spread-inside chain pins the first and last circles to the parent edges and spaces
            // any circles between them evenly.
            createHorizontalChain(
                PARENT_ID,
                LEFT,
                PARENT_ID,
                RIGHT,
                circleIds.toIntArray(),
                null,
                CHAIN_SPREAD_INSIDE
            )

            applyTo(this@CustomStepper)
        }

        // Add a connector view over each child
        ConstraintSet().apply {
            clone(this@CustomStepper)

            // toList takes a snapshot of the circles, so the connectors added inside the loop are
            // not iterated themselves.
            for ((_, view) in this@CustomStepper.children.toList().withIndex()) {
                val connectorView = View(context).apply {
                    id = View.generateViewId()
                }

                connectorIds.add(connectorView.id)
                this@CustomStepper.addView(connectorView)

                // A 1x1 view constrained to all four sides of a circle sits at its centre, which
                // gives the dotted lines a midpoint anchor instead of the circle's edge.
                constrainWidth(connectorView.id, 1)
                constrainHeight(connectorView.id, 1)

                connect(connectorView.id, TOP, view.id, TOP)
                connect(connectorView.id, BOTTOM, view.id, BOTTOM)
                connect(connectorView.id, LEFT, view.id, LEFT)
                connect(connectorView.id, RIGHT, view.id, RIGHT)
            }

            applyTo(this@CustomStepper)
        }

        // Add dotted lines between connectors
        ConstraintSet().apply {
            clone(this@CustomStepper)

            // One line per gap between steps: two labels yield a single line, and one label yields
            // none.
            for (i in 0..<stepLabels.size - 1) {
                val line = ImageView(context).apply {
                    id = View.generateViewId()
                }

                dottedLineIds.add(line.id)

                line.setImageResource(R.drawable.dotted_line)
                line.imageTintList = ColorStateList.valueOf(line.context.getColor(R.color.grey))
                this@CustomStepper.addView(line)

                // A width of 0 leaves the width to the constraints; constrainDividers then sets a
                // percent width for the line.
                line.layoutParams.width = 0
                line.layoutParams.height = 8.dpToPx()
            }
        }

        // Apply constraints to dotted lines
        constrainDividers()
    }

    /**
     * Positions each dotted line between the connectors of its two neighbouring steps and applies
     * the result to the stepper.
     */
    private fun constrainDividers() {
        ConstraintSet().apply {
            clone(this@CustomStepper)

            // A `continue` in either lookup skips only this loop pass.
            for ((thisPos, view) in children.drop(circleIds.size * 2).withIndex()) {
                val nextView =
                    connectorIds.getOrNull(thisPos + 1)?.let { findViewById<View>(it) } ?: continue
                val previousView = connectorIds.getOrNull(thisPos)?.let { findViewById<View>(it) }
                    ?: continue

                constrainPercentWidth(view.id, 0.3f)
                connect(view.id, TOP, PARENT_ID, TOP)
                connect(view.id, BOTTOM, PARENT_ID, BOTTOM)
                connect(view.id, LEFT, previousView.id, RIGHT)
                connect(view.id, RIGHT, nextView.id, LEFT)
            }
            applyTo(this@CustomStepper)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }


    // Method to activate a specific circle
    fun activateCircle(view: View) {
        view.findViewById<View>(R.id.step_circle_tv).backgroundTintList =
            ColorStateList.valueOf(context.getColor(R.color.kutu_blue))
        view.findViewById<TextView>(R.id.step_circle_tv).setTextColor(context.getColor(R.color.white))
    }

    fun setStepIndexCompleted(index: Int) {
        circleIds.forEachIndexed { state, circleId ->
            val circleView = findViewById<View>(circleId)
            if (state <= index) {
                dottedLineIds.getOrNull(state - 1)?.let { dottedLineId ->
                    val dottedLine = findViewById<ImageView>(dottedLineId)
                    dottedLine?.imageTintList =
                        ColorStateList.valueOf(context.getColor(R.color.kutu_blue))
                }
                activateCircle(circleView)
            } else {
                circleView.findViewById<View>(R.id.step_circle_tv).backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.white))
                circleView.findViewById<TextView>(R.id.step_circle_tv)
                    .setTextColor(context.getColor(R.color.kutu_blue))
            }
        }
    }
}
