// Stand-in for com.github.bumptech.glide:glide (TransitionFactory): only the members this app calls.
package com.bumptech.glide.request.transition;

import com.bumptech.glide.load.DataSource;

/** Makes the transition for one delivered resource. */
public interface TransitionFactory<R> {
    Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
