// Stand-in for com.github.bumptech.glide:glide (Transformation): only the members this app calls.
package com.bumptech.glide.load;

import android.graphics.Bitmap;

/** Changes a decoded resource, given the size the target asked for. */
public interface Transformation<T> {
    /** Stand-in form: works on bitmaps, given the requested width and height. */
    Bitmap transform(Bitmap toTransform, int outWidth, int outHeight);
}
