// Stand-in for com.github.bumptech.glide:glide (ImageViewTarget): only the members this app calls.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

/** Shows placeholder, result (a drawable or a bitmap) and error drawable in an image view. */
public class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {
    public ImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        // This stub passes no view adapter and doesn't start an Animatable when the transition
        // handled it. Glide passes the target itself and starts the animation either way.
        if (transition != null && transition.transition(resource, null)) {
            return;
        }
        if (resource instanceof Bitmap) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
        if (resource instanceof android.graphics.drawable.Animatable) {
            ((android.graphics.drawable.Animatable) resource).start();
        }
    }
}
