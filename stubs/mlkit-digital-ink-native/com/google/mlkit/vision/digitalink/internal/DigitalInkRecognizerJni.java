// Stand-in for the native handwriting engine of com.google.mlkit:digital-ink-recognition (internal
// DigitalInkRecognizerJni), which runs on the device. This one reads simple shapes from the strokes it is
// given: a dot, straight lines by direction, closed loops, and a few combinations of them, and names the
// characters they make; ink of any other shape gets no candidates. Model files are not read.
package com.google.mlkit.vision.digitalink.internal;

import com.google.mlkit.vision.digitalink.RecognitionCandidate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import com.google.mlkit.vision.digitalink.downloading.ModelDownloader;
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel;

public class DigitalInkRecognizerJni {
    private static final AtomicLong nextHandle = new AtomicLong(1);

    /** Handle of the loaded engine. */
    public final AtomicLong nativePointer = new AtomicLong();
    public final DigitalInkRecognitionModel model;
    public final ModelDownloader modelDownloader;
    public final RecognitionLoggerFactory loggerFactory;
    public final RecognitionLogger logger;
    public final EventLogger eventLogger = new EventLogger();

    /** Counts the API calls it is told about, by API id and status. */
    public static final class EventLogger {
        private final List<long[]> events = new ArrayList<>();

        public synchronized void logEvent(int apiId, int status, long startMillis, long endMillis) {
            events.add(new long[] {apiId, status, startMillis, endMillis});
        }

        public synchronized int count() {
            return events.size();
        }
    }

    public DigitalInkRecognizerJni(DigitalInkRecognitionModel model, ModelDownloader modelDownloader,
            RecognitionLoggerFactory loggerFactory) {
        this.model = model;
        this.modelDownloader = modelDownloader;
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.createLogger(314);
        this.nativePointer.set(nextHandle.getAndIncrement());
    }

    /**
     * Recognizes the strokes, each a list of points {x, y, time, 0}. Candidates come best first, at most
     * {@code maxResultCount} of them.
     */
    public RecognitionCandidate[] callNativeRecognizer(long pointer, float[][][] strokes, float writingAreaWidth,
            float writingAreaHeight, String preContext, int maxResultCount, String languageTag) {
        if (pointer == 0 || pointer != nativePointer.get()) {
            throw new IllegalStateException("Recognizer is not loaded");
        }
        List<String> texts = recognize(strokes);
        int count = Math.min(texts.size(), Math.max(maxResultCount, 0));
        RecognitionCandidate[] candidates = new RecognitionCandidate[count];
        for (int i = 0; i < count; i++) {
            candidates[i] = new RecognitionCandidate(texts.get(i));
        }
        return candidates;
    }

    private enum Shape { DOT, VERTICAL, HORIZONTAL, RISING, FALLING, LOOP, CURVE }

    private static final class Part {
        final Shape shape;
        final float minX, minY, maxX, maxY;

        Part(Shape shape, float minX, float minY, float maxX, float maxY) {
            this.shape = shape;
            this.minX = minX;
            this.minY = minY;
            this.maxX = maxX;
            this.maxY = maxY;
        }

        float centerX() {
            return (minX + maxX) / 2;
        }
    }

    private static List<String> recognize(float[][][] strokes) {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        int points = 0;
        for (float[][] stroke : strokes) {
            for (float[] p : stroke) {
                minX = Math.min(minX, p[0]);
                maxX = Math.max(maxX, p[0]);
                minY = Math.min(minY, p[1]);
                maxY = Math.max(maxY, p[1]);
                points++;
            }
        }
        if (points == 0) {
            return new ArrayList<>();
        }
        float size = Math.max(Math.max(maxX - minX, maxY - minY), 1f);
        List<Part> parts = new ArrayList<>();
        for (float[][] stroke : strokes) {
            if (stroke.length > 0) {
                parts.add(classify(stroke, size));
            }
        }
        return name(parts);
    }

    private static Part classify(float[][] stroke, float inkSize) {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        float length = 0;
        for (int i = 0; i < stroke.length; i++) {
            minX = Math.min(minX, stroke[i][0]);
            maxX = Math.max(maxX, stroke[i][0]);
            minY = Math.min(minY, stroke[i][1]);
            maxY = Math.max(maxY, stroke[i][1]);
            if (i > 0) {
                length += (float) Math.hypot(stroke[i][0] - stroke[i - 1][0], stroke[i][1] - stroke[i - 1][1]);
            }
        }
        float diagonal = (float) Math.hypot(maxX - minX, maxY - minY);
        float[] first = stroke[0];
        float[] last = stroke[stroke.length - 1];
        float dx = last[0] - first[0];
        float dy = last[1] - first[1];
        float chord = (float) Math.hypot(dx, dy);
        Shape shape;
        if (diagonal < inkSize * 0.12f) {
            shape = Shape.DOT;
        } else if (length <= chord * 1.15f) {
            if (Math.abs(dx) < Math.abs(dy) * 0.4f) {
                shape = Shape.VERTICAL;
            } else if (Math.abs(dy) < Math.abs(dx) * 0.4f) {
                shape = Shape.HORIZONTAL;
            } else {
                // Screen y grows downwards: a line going right and up rises.
                shape = (dx > 0) == (dy < 0) ? Shape.RISING : Shape.FALLING;
            }
        } else if (chord < diagonal * 0.25f && length > diagonal * 2f) {
            shape = Shape.LOOP;
        } else {
            shape = Shape.CURVE;
        }
        return new Part(shape, minX, minY, maxX, maxY);
    }

    private static List<String> name(List<Part> parts) {
        if (parts.size() == 1) {
            switch (parts.get(0).shape) {
                case DOT:
                    return Arrays.asList(".", ",");
                case VERTICAL:
                    return Arrays.asList("l", "I", "1", "|");
                case HORIZONTAL:
                    return Arrays.asList("-", "_");
                case RISING:
                    return Arrays.asList("/");
                case FALLING:
                    return Arrays.asList("\\");
                case LOOP:
                    return Arrays.asList("o", "O", "0");
                default:
                    return new ArrayList<>();
            }
        }
        if (parts.size() == 2) {
            Part a = parts.get(0);
            Part b = parts.get(1);
            if (has(a, b, Shape.VERTICAL, Shape.HORIZONTAL)) {
                return Arrays.asList("+", "t", "T");
            }
            if (has(a, b, Shape.RISING, Shape.FALLING)) {
                return Arrays.asList("x", "X");
            }
            if (has(a, b, Shape.VERTICAL, Shape.DOT)) {
                return Arrays.asList("i", "j", "!");
            }
            if (has(a, b, Shape.LOOP, Shape.VERTICAL)) {
                Part loop = a.shape == Shape.LOOP ? a : b;
                Part stem = a.shape == Shape.LOOP ? b : a;
                boolean right = stem.centerX() > loop.centerX();
                boolean above = stem.minY < loop.minY - (loop.maxY - loop.minY) * 0.5f;
                boolean below = stem.maxY > loop.maxY + (loop.maxY - loop.minY) * 0.5f;
                if (right) {
                    return above ? Arrays.asList("d") : below ? Arrays.asList("q", "g") : Arrays.asList("a");
                }
                return above ? Arrays.asList("b") : below ? Arrays.asList("p") : new ArrayList<>();
            }
            if (a.shape == Shape.HORIZONTAL && b.shape == Shape.HORIZONTAL) {
                return Arrays.asList("=");
            }
        }
        return new ArrayList<>();
    }

    private static boolean has(Part a, Part b, Shape first, Shape second) {
        return (a.shape == first && b.shape == second) || (a.shape == second && b.shape == first);
    }
}
