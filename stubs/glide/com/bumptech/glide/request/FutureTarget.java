// Stand-in for com.github.bumptech.glide:glide (FutureTarget): only the members this app calls.
package com.bumptech.glide.request;

import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Future;

/** A target that can be waited on from a background thread. */
public interface FutureTarget<R> extends Future<R>, Target<R> {
}
