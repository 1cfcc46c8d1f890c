/*
 * Pairs an Android Context with ModelOptions in two final fields, stored as given without null
 * checks.
 */
package app.config.proto;

import android.content.Context;

/** Where a model is loaded from: the app's context and the model's options. */
public final class ModelSource {
    public final Context context;
    public final ModelOptions options;

    public ModelSource(Context context, ModelOptions options) {
        this.context = context;
        this.options = options;
    }
}
