// Stand-in for com.github.bumptech.glide:glide (SizeReadyCallback): only the members this app calls.
package com.bumptech.glide.request.target;

/** Receives a target's size once it is known. */
public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
