// Stand-in for com.github.bumptech.glide:glide (GlideException): only the members this app calls.
package com.bumptech.glide.load.engine;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Why a load failed, with the underlying causes. */
public final class GlideException extends Exception {
    private final List<Throwable> causes;

    public GlideException(String message) {
        this(message, Collections.<Throwable>emptyList());
    }

    public GlideException(String message, Throwable cause) {
        this(message, Collections.singletonList(cause));
    }

    public GlideException(String message, List<Throwable> causes) {
        super(message, causes.isEmpty() ? null : causes.get(0));
        this.causes = new ArrayList<>(causes);
    }

    public List<Throwable> getCauses() {
        return causes;
    }

    /**
     * This stub follows each cause's getCause chain to its end and fails on a null cause. Glide
     * only opens nested GlideExceptions, taking their causes, and skips null causes.
     */
    public List<Throwable> getRootCauses() {
        List<Throwable> roots = new ArrayList<>();
        for (Throwable cause : causes) {
            Throwable root = cause;
            while (root.getCause() != null && root.getCause() != root) {
                root = root.getCause();
            }
            roots.add(root);
        }
        return roots;
    }

    public void logRootCauses(String tag) {
        List<Throwable> roots = getRootCauses();
        for (int i = 0; i < roots.size(); i++) {
            Log.i(tag, "Root cause (" + (i + 1) + " of " + roots.size() + ")", roots.get(i));
        }
    }
}
