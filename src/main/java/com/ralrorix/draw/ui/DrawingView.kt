/*
 * Draws finger strokes into an off-screen bitmap and, at the same time, collects them as an ML Kit
 * Ink, which it hands to the recognizer wrapper for handwriting recognition. Touch events grow a
 * Path and a stroke builder. When the finger lifts, the path is painted into the bitmap, kept with
 * its colour for undo, and the stroke is added to the ink builder. recognize() builds the ink and
 * runs a recognition session once the model is reported downloaded, while clear, undo and stop
 * mark any session in flight as cancelled. onSizeChanged must run before onDraw or any finished
 * stroke, since it creates the bitmap and the canvas they use.
 */
package com.ralrorix.draw.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import app.recognition.ink.InkRecognizerClient as DigitalInkRecognizerManager
import app.recognition.ink.InkRecognitionCallback as RecognitionCallback
import app.recognition.ink.InkSession as RecognitionTask
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.digitalink.Ink
import com.google.mlkit.vision.digitalink.RecognitionContext
import com.google.mlkit.vision.digitalink.RecognitionResult
import com.ralrorix.core.domain.model.TracingLanguage
import timber.log.Timber

class DrawingView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    private lateinit var drawCanvas: Canvas
    private lateinit var canvasBitmap: Bitmap
    private val path: Path
    private val strokePaint = Paint()
    private val bitmapPaint: Paint
    private var strokeBuilder: Ink.Stroke.Builder = Ink.Stroke.builder()
    private var inkBuilder: Ink.Builder = Ink.builder()
    /**
     * Starts on the English tag and is replaced whole by setModelIdentifier.
     */
    private var recognizer = DigitalInkRecognizerManager(TracingLanguage.ENGLISH.languageTag)
    var onStrokeCompleteListener: (() -> Unit)? = null
    /**
     * When true, every finished stroke triggers recognize(null) at once.
     */
    var giveAutomaticFeedback = false;
    /** Finished strokes in drawing order with the colour each was drawn in, so undo() can redraw the rest. */
    private val drawnStrokes = mutableListOf<Pair<Path, Int>>()

    init {
        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f,
            resources.displayMetrics
        )
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeJoin = Paint.Join.ROUND
        strokePaint.strokeCap = Paint.Cap.ROUND
        path = Path()
        bitmapPaint = Paint(Paint.DITHER_FLAG)
    }

    fun clearCanvas() {
        Timber.d("clearCanvas")

        // The session was built from the ink that is about to be dropped, so it is marked
        // cancelled first.
        recognizer.recognitionTask?.cancelled?.set(true)

        inkBuilder = Ink.builder()
        strokeBuilder = Ink.Stroke.builder()
        recognizer.isRecognizing = false

        path.reset()
        drawnStrokes.clear()

        if (this::canvasBitmap.isInitialized) {
            // Calls onSizeChanged again with the same size to get a fresh blank bitmap and canvas,
            // which also invalidates the view; before the first layout there is no bitmap to
            // replace.
            onSizeChanged(canvasBitmap.width, canvasBitmap.height, canvasBitmap.width, canvasBitmap.height)
        }
    }

    fun recognize(preContext: String? = null) {
        recognizer.isRecognizing = true

        // Keeps the builder current at call time, so a later clear or undo that swaps inkBuilder
        // does not change the ink this call sends.
        val currentInkBuilder = inkBuilder

        if (recognizer.isRecognizing && !currentInkBuilder.isEmpty) {
            recognizer.let {
                // The model check is asynchronous; the session is only built in its success
                // continuation, and a missing model ends the chain with a null result.
                it.downloadManager.checkIsModelDownloaded().onSuccessTask { isDownloaded ->
                    if (!isDownloaded!!) {
                        Timber.e("Model not downloaded")

                        return@onSuccessTask Tasks.forResult<String?>(null)
                    }

                    // The session gets the wrapper's recognizer, a snapshot of the ink and, when
                    // given, preContext as the text written before it; it reports to the callback
                    // set through setOnRecognitionCallback.
                    it.recognitionTask = RecognitionTask(
                        it.recognizer, currentInkBuilder.build(),
                        RecognitionContext.builder().setPreContext(preContext ?: "")
                            .build(),
                    ).apply { recognitionCallback = it.recognitionCallback }

                    it.recognitionTask!!.run()
                }
                    .addOnFailureListener { e -> Timber.e("$e") }
            }
        } else {
            // With no strokes, the callback is given an empty RecognitionResult straight away, so
            // listeners still get an answer.
            recognizer.recognitionCallback?.onRecognitionResult(RecognitionResult(ArrayList()))
            Tasks.forResult<String?>(null)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Finished strokes come from the bitmap; the stroke still being drawn is painted over them
        // with the current paint.
        canvas.drawBitmap(canvasBitmap, 0f, 0f, bitmapPaint)
        canvas.drawPath(path, strokePaint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        Timber.d("onSizeChanged")

        // The new bitmap starts blank, so strokes painted earlier are not carried over, while the
        // ink and drawnStrokes stay as they were.
        canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawCanvas = Canvas(canvasBitmap)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        val action = event.actionMasked
        val x = event.x
        val y = event.y

        // All points of one event share this wall-clock time in milliseconds.
        val t = System.currentTimeMillis();
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(x, y)
                strokeBuilder.addPoint(Ink.Point.create( x, y, t ))
            }

            MotionEvent.ACTION_MOVE -> {
                path.lineTo(x, y)
                strokeBuilder.addPoint(Ink.Point.create( x, y, t ))
            }

            MotionEvent.ACTION_UP -> {
                path.lineTo(x, y)
                // The finished stroke is baked into the bitmap and a copy of its path is kept with
                // its colour. The live path is then reset, so onDraw draws only the stroke in
                // progress.
                drawCanvas.drawPath(path, strokePaint)
                drawnStrokes.add(Path(path) to strokePaint.color)
                path.reset()
                recognizer.isRecognizing = true

                strokeBuilder.addPoint(Ink.Point.create( x, y, t ))
                // Closes the stroke into the ink, and the fresh builder starts the next one.
                inkBuilder.addStroke(strokeBuilder.build())
                strokeBuilder = Ink.Stroke.builder()
                onStrokeCompleteListener?.invoke()

                if (giveAutomaticFeedback) recognize(null)
            }
        }

        invalidate()
        // Consumes every event, DOWN included, so the MOVE and UP events of the gesture keep
        // coming here; other actions just redraw.
        return true
    }

    /**
     * Takes back the last finished stroke, from the ink to recognize and from the canvas; a
     * recognition in flight is cancelled, as its ink still holds the stroke.
     */
    fun undo() {
        // Both lists grow together on each finished stroke and are emptied together by
        // clearCanvas.
        if (inkBuilder.isEmpty || drawnStrokes.isEmpty()) return
        recognizer.recognitionTask?.cancelled?.set(true)
        // A built Ink cannot lose a stroke, so the builder is rebuilt from all but the last one:
        // with three strokes, the first two are re-added.
        val keptStrokes = inkBuilder.build().strokes.dropLast(1)
        inkBuilder = Ink.builder().also { builder -> keptStrokes.forEach { builder.addStroke(it) } }
        drawnStrokes.removeAt(drawnStrokes.size - 1)
        if (this::canvasBitmap.isInitialized) {
            // The bitmap is wiped and the remaining strokes are repainted in their own colours,
            // then the current colour is restored for new strokes.
            canvasBitmap.eraseColor(android.graphics.Color.TRANSPARENT)
            val color = strokePaint.color
            for ((strokePath, strokeColor) in drawnStrokes) {
                strokePaint.color = strokeColor
                drawCanvas.drawPath(strokePath, strokePaint)
            }
            strokePaint.color = color
        }
        invalidate()
    }

    fun setOnRecognitionCallback(onRecognitionCallback: RecognitionCallback) {
        recognizer.recognitionCallback = onRecognitionCallback
    }

    /** Sets the listener of completed strokes (the screens' name for it; the property is the same). */
    @JvmName("setStrokeCompleteListener")
    fun setOnStrokeCompleteListener(listener: () -> Unit) {
        onStrokeCompleteListener = listener
    }

    fun setModelIdentifier(languageTag: String) {
        // The callback lives on the recognizer instance, so set it again after this call.
        recognizer = DigitalInkRecognizerManager(languageTag)
    }

    fun setPaintColor(color: Int) {
        strokePaint.color = color
    }

    /** The colour of the strokes drawn from now on (the tracing screen's name for [setPaintColor]). */
    fun setStrokeColor(color: Int) = setPaintColor(color)

    /**
     * Wipes the drawing and the ink collected so far (the screens' name for [clearCanvas]); the
     * argument that the Java listeners pass (null) is not read.
     */
    @JvmOverloads
    fun clear(unused: Any? = null) = clearCanvas()

    /** The eraser button: rubs out the whole drawing, as [clearCanvas]. */
    fun erase() = clearCanvas()

    /** Stops the recognition in flight, if any: its result is dropped; the drawing stays. */
    fun stop() {
        recognizer.recognitionTask?.cancelled?.set(true)
        recognizer.isRecognizing = false
    }
}
