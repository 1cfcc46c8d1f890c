// Stand-in for com.github.bumptech.glide:glide (DiskCacheStrategy): only the members this app calls.
package com.bumptech.glide.load.engine;

/**
 * Which data is kept on disk. The stand-in keeps no disk cache; the strategy is carried on the
 * request options (NONE also turns off the stand-in's in-memory cache).
 */
public abstract class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new Named("ALL", true);
    public static final DiskCacheStrategy NONE = new Named("NONE", false);
    /**
     * In this stub DATA reports resources as cacheable. In Glide, DATA caches only the source
     * data, and its isResourceCacheable is false.
     */
    public static final DiskCacheStrategy DATA = new Named("DATA", true);
    public static final DiskCacheStrategy RESOURCE = new Named("RESOURCE", true);
    public static final DiskCacheStrategy AUTOMATIC = new Named("AUTOMATIC", true);

    public abstract boolean isResourceCacheable();

    private static final class Named extends DiskCacheStrategy {
        private final String name;
        private final boolean cacheable;

        Named(String name, boolean cacheable) {
            this.name = name;
            this.cacheable = cacheable;
        }

        @Override
        public boolean isResourceCacheable() {
            return cacheable;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
