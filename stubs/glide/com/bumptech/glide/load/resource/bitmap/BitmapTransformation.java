// Stand-in for com.github.bumptech.glide:glide (BitmapTransformation): only the members this app calls.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.Transformation;

/** Base of transformations that work on bitmaps. */
public abstract class BitmapTransformation implements Transformation<android.graphics.Bitmap> {
}
