/*
 * A view that turns a picture into black-and-white line art and then fills regions with colour
 * where they are touched. On its first size change it scales the source bitmap, or a bundled
 * drawable, to the view, sets each pixel to black or white by a threshold on its red channel, and
 * keeps a copy as the outline. Each touch that lands on a non-black pixel flood-fills the touched
 * region with defaultFillColor and appends a new bitmap of the canvas to bitmapList. onDraw needs
 * canvasBitmap, so the view must be sized before it draws.
 */
package app.lanlezo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import com.ralrorix.zallenor.R
import java.util.LinkedList
import java.util.Queue

class ColoringView(context: Context) : View(context) {
    /**
     * This is set only when a source bitmap was used, so after a fallback to the drawable the next
     * size change builds the canvas again.
     */
    var initialized = false
    @JvmField
    var bitmapList: MutableList<Bitmap> = ArrayList()

    /** The filled pages so far, the latest last (the save and share listeners read the latest). */
    fun getBitmapList(): MutableList<Bitmap> = bitmapList

    var sourceBitmap: Bitmap? = null
    var outlineBitmap: Bitmap? = null
    var canvasBitmap: Bitmap? = null
    @JvmField var viewWidth = 10
    @JvmField var viewHeight = 10
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // canvasBitmap is first assigned in onSizeChanged, so drawing before a size change throws.
        canvas.drawBitmap(canvasBitmap!!, 0.0f, 0.0f, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Once initialized is set, later size changes only update viewWidth and viewHeight and
        // keep the filled canvas.
        if (!initialized) {

            if (sourceBitmap != null) {
                canvasBitmap = Bitmap.createScaledBitmap(sourceBitmap!!, w, h, false)
                initialized = true
            } else {
                canvasBitmap = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(resources, R.drawable.img), w, h, false
                )
            }

            var color: Int
            var gray: Int
            for (x in 0 until canvasBitmap!!.width) {
                for (y in 0 until canvasBitmap!!.height) {
                    color = canvasBitmap!!.getPixel(x, y)
                    // Only the red channel counts. Red 100 gives gray 155, which is below 200, so
                    // the pixel turns white; red 40 gives gray 215, so it turns black.
                    gray = 255 - Color.red(color)
                    if (gray < 200) {
                        canvasBitmap!!.setPixel(x, y, Color.WHITE)
                    } else {
                        canvasBitmap!!.setPixel(x, y, Color.BLACK)
                    }
                }
            }
            // An outline assigned before the first size change is kept.
            if (outlineBitmap == null) {
                outlineBitmap = Bitmap.createBitmap(canvasBitmap!!)
            }
        }
    }

    /**
     * This runs for every touch event delivered, including moves, so each one that lands on
     * fillable pixels adds a page.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()

        val sourceColor: Int
        val targetColor = defaultFillColor

        if (canvasBitmap != null) {
            sourceColor = canvasBitmap!!.getPixel(x, y)
        } else {
            sourceColor = Color.WHITE
        }

        // Black pixels are outline, so touches on them fill nothing and add no page.
        if (sourceColor == Color.BLACK) {
            return super.onTouchEvent(event)
        }

        // if image is already initialized
        if (canvasBitmap != null) {
            val p = Point(x, y)
            val width = canvasBitmap!!.width
            val height = canvasBitmap!!.height

            // Scanline flood fill of the touched region
            if (sourceColor != targetColor) {
                val q: Queue<Point> = LinkedList()
                q.add(p)
                do {
                    // A seed may already have been filled through another span by the time it is
                    // taken from the queue; then the first check fails and it adds nothing.
                    val pt = q.poll()

                    val px = pt.x
                    val py = pt.y

                    var lx = px
                    // Walks left to the first pixel of the matching run on this row.
                    while (0 < lx) {
                        if (canvasBitmap!!.getPixel(lx - 1, py) != sourceColor) {
                            break
                        }
                        lx--
                    }

                    var rx = lx
                    var spanUp = false
                    var spanDown = false
                    // Fills the run to the right and queues one seed for each run of matching
                    // pixels in the rows above and below. spanUp and spanDown stop a pixel being
                    // queued when its neighbour was already queued. For example, a row above that
                    // reads match, match, black, match queues two seeds.
                    while (rx < width) {
                        if (canvasBitmap!!.getPixel(rx, py) != sourceColor) {
                            break
                        }
                        canvasBitmap!!.setPixel(rx, py, targetColor)
                        if (!spanUp && py > 0 && canvasBitmap!!.getPixel(rx, py - 1) == sourceColor) {
                            q.add(Point(rx, py - 1))
                            spanUp = true
                        } else if (spanUp && py > 0 && canvasBitmap!!.getPixel(
                                rx,
                                py - 1
                            ) != sourceColor
                        ) {
                            spanUp = false
                        }

                        if (!spanDown && py < height - 1 && canvasBitmap!!.getPixel(
                                rx,
                                py + 1
                            ) == sourceColor
                        ) {
                            q.add(Point(rx, py + 1))
                            spanDown = true
                        } else if (spanDown && py < height - 1 && canvasBitmap!!.getPixel(
                                rx,
                                py + 1
                            ) != sourceColor
                        ) {
                            spanDown = false
                        }
                        rx++
                    }
                } while (q.isNotEmpty())
            }
            // A page is added whenever the canvas exists, even if the fill was skipped because the
            // colours matched.
            val bitmap = Bitmap.createBitmap(canvasBitmap!!)

            bitmapList.add(bitmap)
            invalidate()
        }
        return super.onTouchEvent(event)
    }

    companion object {
        /**
         * This is shared by every ColoringView, so assigning it changes the fill for later touches
         * on all of them.
         */
        var defaultFillColor: Int = R.color.crayon_purple_dark

    }
}
