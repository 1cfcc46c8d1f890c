// Stand-in for com.github.bumptech.glide:glide (DrawableTransitionOptions): only the members this app calls.
package com.bumptech.glide.load.resource.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Transition options for drawables, mostly a cross-fade. */
public final class DrawableTransitionOptions extends TransitionOptions<DrawableTransitionOptions, Drawable> {
    public static DrawableTransitionOptions withCrossFade() {
        return new DrawableTransitionOptions().crossFade();
    }

    public static DrawableTransitionOptions withCrossFade(int duration) {
        return new DrawableTransitionOptions().crossFade(duration);
    }

    public DrawableTransitionOptions crossFade() {
        return crossFade(300);
    }

    public DrawableTransitionOptions crossFade(int duration) {
        return transition(new DrawableCrossFadeFactory.Builder(duration).build());
    }
}
