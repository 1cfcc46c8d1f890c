// Stand-in for com.github.bumptech.glide:glide (BaseRequestOptions): only the members this app calls.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Options shared by requests and {@link RequestOptions}; each setter returns a changed copy. */
@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    protected DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    protected int placeholderId;
    protected Drawable placeholderDrawable;
    protected int errorId;
    protected Drawable errorDrawable;
    protected int fallbackId;
    protected Drawable fallbackDrawable;
    protected int overrideWidth = -1;
    protected int overrideHeight = -1;
    protected DownsampleStrategy downsampleStrategy;
    protected Transformation<android.graphics.Bitmap> transformation;
    protected boolean skipMemoryCache;

    @Override
    public T clone() {
        try {
            return (T) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        // This stub always returns a changed copy. Glide changes and returns the same object
        // unless auto-clone is on.
        T copy = clone();
        copy.diskCacheStrategy = strategy;
        return copy;
    }

    public T placeholder(int resourceId) {
        T copy = clone();
        copy.placeholderId = resourceId;
        copy.placeholderDrawable = null;
        return copy;
    }

    public T placeholder(Drawable drawable) {
        T copy = clone();
        copy.placeholderDrawable = drawable;
        copy.placeholderId = 0;
        return copy;
    }

    public T error(int resourceId) {
        T copy = clone();
        copy.errorId = resourceId;
        copy.errorDrawable = null;
        return copy;
    }

    public T error(Drawable drawable) {
        T copy = clone();
        copy.errorDrawable = drawable;
        copy.errorId = 0;
        return copy;
    }

    public T fallback(int resourceId) {
        T copy = clone();
        copy.fallbackId = resourceId;
        copy.fallbackDrawable = null;
        return copy;
    }

    public T override(int width, int height) {
        T copy = clone();
        copy.overrideWidth = width;
        copy.overrideHeight = height;
        return copy;
    }

    public T override(int size) {
        return override(size, size);
    }

    public T downsample(DownsampleStrategy strategy) {
        T copy = clone();
        copy.downsampleStrategy = strategy;
        return copy;
    }

    public T optionalTransform(Transformation<android.graphics.Bitmap> transformation) {
        T copy = clone();
        copy.transformation = transformation;
        return copy;
    }

    /**
     * This stub treats it like optionalTransform. Glide's transform marks the transformation as
     * required, so a resource it can't transform fails the load.
     */
    public T transform(Transformation<android.graphics.Bitmap> transformation) {
        return optionalTransform(transformation);
    }

    /**
     * This stub sets only the transformation. Glide's centerCrop also sets the CENTER_OUTSIDE
     * downsample strategy.
     */
    public T centerCrop() {
        return optionalTransform(new CenterCrop());
    }

    public T skipMemoryCache(boolean skip) {
        T copy = clone();
        copy.skipMemoryCache = skip;
        return copy;
    }

    /** Copies every option set on {@code other} over this one's. */
    public T apply(BaseRequestOptions<?> other) {
        T copy = clone();
        // This stub copies the strategy even when other left it at AUTOMATIC. Glide copies it only
        // if other set it.
        copy.diskCacheStrategy = other.diskCacheStrategy;
        if (other.placeholderId != 0 || other.placeholderDrawable != null) {
            copy.placeholderId = other.placeholderId;
            copy.placeholderDrawable = other.placeholderDrawable;
        }
        if (other.errorId != 0 || other.errorDrawable != null) {
            copy.errorId = other.errorId;
            copy.errorDrawable = other.errorDrawable;
        }
        if (other.fallbackId != 0 || other.fallbackDrawable != null) {
            copy.fallbackId = other.fallbackId;
            copy.fallbackDrawable = other.fallbackDrawable;
        }
        if (other.overrideWidth != -1 || other.overrideHeight != -1) {
            copy.overrideWidth = other.overrideWidth;
            copy.overrideHeight = other.overrideHeight;
        }
        if (other.downsampleStrategy != null) {
            copy.downsampleStrategy = other.downsampleStrategy;
        }
        if (other.transformation != null) {
            copy.transformation = other.transformation;
        }
        // This stub's OR can turn skipping on but never off. Glide copies other's setting whenever
        // other set it.
        copy.skipMemoryCache |= other.skipMemoryCache;
        return copy;
    }

    public final DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public final int getOverrideWidth() {
        return overrideWidth;
    }

    public final int getOverrideHeight() {
        return overrideHeight;
    }

    public final int getPlaceholderId() {
        return placeholderId;
    }

    public final Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public final int getErrorId() {
        return errorId;
    }

    public final Drawable getErrorPlaceholder() {
        return errorDrawable;
    }

    public final int getFallbackId() {
        return fallbackId;
    }

    public final Drawable getFallbackDrawable() {
        return fallbackDrawable;
    }

    public final DownsampleStrategy getDownsampleStrategy() {
        return downsampleStrategy;
    }

    public final Transformation<android.graphics.Bitmap> getTransformation() {
        return transformation;
    }
}
