// Stand-in for com.github.bumptech.glide:glide (TransitionOptions): only the members this app calls.
package com.bumptech.glide;

import com.bumptech.glide.request.transition.TransitionFactory;

/** The transition a request uses when its resource arrives. */
@SuppressWarnings("unchecked")
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {
    private TransitionFactory<? super TranscodeType> transitionFactory;

    public final CHILD transition(TransitionFactory<? super TranscodeType> transitionFactory) {
        this.transitionFactory = transitionFactory;
        return (CHILD) this;
    }

    /**
     * This stub sets the factory to null. Glide's dontTransition instead installs its
     * no-transition factory.
     */
    public final CHILD dontTransition() {
        this.transitionFactory = null;
        return (CHILD) this;
    }

    final TransitionFactory<? super TranscodeType> getTransitionFactory() {
        return transitionFactory;
    }

    @Override
    public final CHILD clone() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
