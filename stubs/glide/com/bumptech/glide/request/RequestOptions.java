// Stand-in for com.github.bumptech.glide:glide (RequestOptions): only the members this app calls.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Request options built apart from a request and applied with {@code apply}. */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {
    public static RequestOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return new RequestOptions().diskCacheStrategy(strategy);
    }

    public static RequestOptions placeholderOf(int resourceId) {
        return new RequestOptions().placeholder(resourceId);
    }

    public static RequestOptions errorOf(int resourceId) {
        return new RequestOptions().error(resourceId);
    }

    public static RequestOptions overrideOf(int width, int height) {
        return new RequestOptions().override(width, height);
    }
}
