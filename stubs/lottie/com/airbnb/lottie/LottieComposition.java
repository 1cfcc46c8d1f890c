// Stand-in for com.airbnb.android:lottie (LottieComposition): only the members this app calls.
package com.airbnb.lottie;

import android.graphics.Rect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A parsed animation: its size and its frame range, read from the Lottie JSON ("w", "h", "ip",
 * "op", "fr"). The stand-in keeps no layers; it draws nothing of the animation itself.
 */
public class LottieComposition {
    private final Rect bounds;
    private final float startFrame;
    private final float endFrame;
    private final float frameRate;

    LottieComposition(int width, int height, float startFrame, float endFrame, float frameRate) {
        this.bounds = new Rect(0, 0, width, height);
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
    }

    /** Parses the top-level fields of a Lottie JSON document; throws on anything that is not one. */
    static LottieComposition parse(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        if (!root.has("layers") && !root.has("op")) {
            throw new JSONException("Not a Lottie composition: no layers and no out point");
        }
        int width = root.optInt("w", 0);
        int height = root.optInt("h", 0);
        float in = (float) root.optDouble("ip", 0);
        float out = (float) root.optDouble("op", in);
        float rate = (float) root.optDouble("fr", 30);
        if (rate <= 0) {
            rate = 30;
        }
        return new LottieComposition(width, height, in, out, rate);
    }

    public Rect getBounds() {
        return bounds;
    }

    public float getStartFrame() {
        return startFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    public float getFrameRate() {
        return frameRate;
    }

    /** Length of one pass in milliseconds. */
    public float getDuration() {
        return (endFrame - startFrame) / frameRate * 1000f;
    }

    @Override
    public String toString() {
        return "LottieComposition{bounds=" + bounds + ", frames=" + startFrame + ".." + endFrame
                + ", fps=" + frameRate + "}";
    }
}
