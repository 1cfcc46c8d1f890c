// Stand-in for com.github.bumptech.glide:glide (Request): only the members this app calls.
package com.bumptech.glide.request;

/** One running load into one target. */
public interface Request {
    void clear();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();
}
