/*
 * Runs one handwriting recognition on an ink and logs how it went. The strokes become one float
 * array per point, holding x, y, time since the ink's first point and a trailing zero. That array
 * goes to the native recognizer with the options' result limit and language tag, and the returned
 * candidates become the result. On success the result is recorded with the JNI recognizer's shared
 * logger and an event is logged. Any throwable is instead logged through a fresh logger, with a
 * status chosen by its type, and rethrown as an internal MlKitException.
 */
package com.google.mlkit.vision.digitalink.internal;

import android.os.SystemClock;

import com.google.mlkit.vision.digitalink.RecognitionCandidate;
import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerImpl;
import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerJni;

import com.google.common.base.Ticker;
import app.config.proto.DownloadSettings;
import app.config.proto.DownloadStatusCode;
import app.config.proto.MessageBuilder;
import app.config.proto.ModelDownloadLog;
import app.config.proto.ModelInfo;
import com.google.common.base.Stopwatch;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.digitalink.Ink;
import com.google.mlkit.vision.digitalink.RecognitionContext;
import com.google.mlkit.vision.digitalink.RecognitionResult;
import com.google.mlkit.vision.digitalink.RecognizerOptions;
import com.google.mlkit.vision.digitalink.WritingArea;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Callable responsible for running a model recognition on the given ink. */
public final class InkRecognitionTask implements Callable<RecognitionResult> {
  /**
   * Supplies only the options: their result limit and model are read in call, on both the success
   * and failure paths.
   */
  public final DigitalInkRecognizerImpl recognizerImpl;
  /**
   * Supplies the native pointer, the native call, the shared and per-failure loggers, and the
   * event logger.
   */
  public final DigitalInkRecognizerJni jniRecognizer;
  /**
   * Converted into point arrays for the native call, and also passed whole to both the success and
   * failure logs.
   */
  public final Ink inkStrokes;
  public final RecognitionContext recognitionConfig;

  public InkRecognitionTask(
      DigitalInkRecognizerImpl recognizerImpl,
      DigitalInkRecognizerJni jniRecognizer,
      Ink inkStrokes,
      RecognitionContext recognitionConfig) {
    this.recognizerImpl = recognizerImpl;
    this.jniRecognizer = jniRecognizer;
    this.inkStrokes = inkStrokes;
    this.recognitionConfig = recognitionConfig;
  }

  @Override
  public RecognitionResult call() throws MlKitException {
    RecognizerOptions options = recognizerImpl.options;
    DigitalInkRecognizerJni recognizer = jniRecognizer;
    Ink ink = inkStrokes;
    RecognitionContext recognitionContext = recognitionConfig;
    // Sits outside the try, so a missing JNI recognizer throws NullPointerException directly and
    // is neither logged nor wrapped.
    Objects.requireNonNull(recognizer);
    // Its elapsed time is the logged latency, and it is also subtracted from the current time to
    // back-date each event's start.
    Stopwatch stopwatch = Stopwatch.createStarted(Ticker.systemTicker());
    SystemClock.elapsedRealtime();
    try {
      WritingArea writingArea = recognitionContext.getWritingArea();
      long pointer = recognizer.nativePointer.get();
      List<Ink.Stroke> strokes = ink.getStrokes();
      float[][][] points = new float[strokes.size()][][];
      // Set from the first point of the whole ink, not of each stroke, so times keep increasing
      // across strokes.
      Long firstTimestamp = null;
      boolean missingTimestamps = false;
      for (int strokeIndex = 0; strokeIndex < points.length; strokeIndex++) {
        Ink.Stroke stroke = strokes.get(strokeIndex);
        int size = stroke.getPoints().size();
        float[][] strokePoints = new float[size][4];
        int pointIndex = 0;
        while (pointIndex < size) {
          Ink.Point point = stroke.getPoints().get(pointIndex);
          Objects.requireNonNull(point, "null reference");
          // A point without a timestamp counts as time zero here; the flag then makes every time
          // in the ink be rewritten below.
          long timestamp = 0;
          if (point.getTimestamp() != null) {
            Long pointTimestamp = point.getTimestamp();
            Objects.requireNonNull(pointTimestamp, "null reference");
            timestamp = pointTimestamp.longValue();
          } else {
            missingTimestamps = true;
          }
          if (firstTimestamp == null) {
            firstTimestamp = Long.valueOf(timestamp);
          }
          strokePoints[pointIndex][0] = point.getX();
          strokePoints[pointIndex][1] = point.getY();
          // With timestamps 1000, 1016 and 1040 this stores 0, 16 and 40.
          strokePoints[pointIndex][2] = (float) (timestamp - firstTimestamp.longValue());
          strokePoints[pointIndex][3] = 0.0f;
          pointIndex++;
        }
        points[strokeIndex] = strokePoints;
      }
      // Without complete timestamps, every point gets an evenly spaced synthetic time.
      if (missingTimestamps) {
        // The counter runs across strokes, so strokes of three and two points get 0, 20 and 40,
        // then 60 and 80.
        int syntheticTime = 0;
        for (int strokeIndex = 0; strokeIndex < points.length; strokeIndex++) {
          for (int pointIndex = 0; pointIndex < points[strokeIndex].length; pointIndex++) {
            points[strokeIndex][pointIndex][2] = syntheticTime * 20.0f;
            syntheticTime++;
          }
        }
      }
      if (writingArea != null) {
        throw null;
      }
      if (writingArea == null) {
        RecognitionCandidate[] candidates = recognizer.callNativeRecognizer(
            pointer, points, 0.0f, 0.0f,
            recognitionContext.getPreContext(),
            options.getMaxResultCount(),
            options.getModel().model.languageTag);
        // Candidates keep the order the native call returned them in.
        RecognitionResult recognitionResult = new RecognitionResult(Arrays.asList(candidates));
        RecognitionLogger logger = recognizer.logger;
        long elapsedMillis = stopwatch.elapsed(TimeUnit.MILLISECONDS);
        logger.recordRecognition(ink, recognitionResult, elapsedMillis);
        synchronized (logger) {
          // The check and flush happen under the logger's lock, so tasks sharing this logger flush
          // it one at a time.
          if (logger.throttler.elapsed(TimeUnit.SECONDS) > logger.elapsedTime) {
            logger.flush();
          }
        }
        long currentTimeMillis = System.currentTimeMillis();
        // On success the second argument is fixed at 20; the failure path passes the logged error
        // code there instead.
        recognizer.eventLogger.logEvent(24309, 20,
            currentTimeMillis - stopwatch.elapsed(TimeUnit.MILLISECONDS),
            currentTimeMillis);
        return recognitionResult;
      }
      throw null;
    } catch (Throwable throwable) {
      RecognitionLogger recognitionLogger = new RecognitionLogger(recognizer.loggerFactory, 315);
      MessageBuilder logBuilder = recognitionLogger.logBuilder;
      MessageBuilder inkBuilder = RecognitionLogger.buildInkProto(ink);
      // A built message is copied before it is changed.
      if (logBuilder.isBuilt) {
        logBuilder.copyOnWrite();
        logBuilder.isBuilt = false;
      }
      ModelDownloadLog.setInk(
          (ModelDownloadLog) logBuilder.instance, (DownloadSettings) inkBuilder.build());
      recognitionLogger.setElapsedTime(stopwatch.elapsed(TimeUnit.MILLISECONDS));
      MessageBuilder modelLogBuilder = recognitionLogger.logBuilder;
      // A fresh builder that records the options' result limit for the failure log.
      MessageBuilder modelInfoBuilder = ModelInfo.newBuilder();
      int maxResultCount = options.getMaxResultCount();
      if (modelInfoBuilder.isBuilt) {
        modelInfoBuilder.copyOnWrite();
        modelInfoBuilder.isBuilt = false;
      }
      ModelInfo.setMaxResultCount((ModelInfo) modelInfoBuilder.instance, maxResultCount);
      if (modelLogBuilder.isBuilt) {
        modelLogBuilder.copyOnWrite();
        modelLogBuilder.isBuilt = false;
      }
      ModelDownloadLog.setModelInfo(
          (ModelDownloadLog) modelLogBuilder.instance, (ModelInfo) modelInfoBuilder.build());
      recognitionLogger.setModel(options.getModel());
      // Only a native handwriting failure also attaches its model file; an InternalError is an
      // Error, so it is told apart from RuntimeException, and anything else counts as unknown.
      if (throwable instanceof NativeHandwritingException) {
        recognitionLogger.setDownloadStatus(DownloadStatusCode.RECOGNITION_NATIVE_HANDWRITING_EXCEPTION);
        recognitionLogger.setModelFile((NativeHandwritingException) throwable);
      } else if (throwable instanceof InternalError) {
        recognitionLogger.setDownloadStatus(DownloadStatusCode.RECOGNITION_INTERNAL_ERROR);
      } else if (throwable instanceof RuntimeException) {
        recognitionLogger.setDownloadStatus(DownloadStatusCode.RECOGNITION_RUNTIME_EXCEPTION);
      } else {
        recognitionLogger.setDownloadStatus(DownloadStatusCode.RECOGNITION_UNKNOWN_EXCEPTION);
      }
      recognitionLogger.sendLog();
      long currentTimeMillis = System.currentTimeMillis();
      // Reads back the status just set, so the event carries the same code as the sent log.
      recognizer.eventLogger.logEvent(24309,
          recognitionLogger.logBuilder.instance.getErrorCode().value,
          currentTimeMillis - stopwatch.elapsed(TimeUnit.MILLISECONDS),
          currentTimeMillis);
      // The original throwable stays attached as the cause.
      throw new MlKitException(
          "An internal error occurred during recognition.", MlKitException.INTERNAL, throwable);
    }
  }
}
