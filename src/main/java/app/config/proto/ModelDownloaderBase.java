/*
 * Holds the shared collaborators for downloaders of one model class, fixed at construction and
 * never reassigned.
 */
package app.config.proto;

import android.content.Context;

/**
 * Base of the downloaders of one model class: it holds the application context, the manager of the
 * model's dependent files and the model manager it reports to.
 */
public abstract class ModelDownloaderBase<M, R> {
    public final Context context;
    public final Object fileDependencyManager;
    public final ModelManagerBase<M> modelManager;

    protected ModelDownloaderBase(Context context, Object fileDependencyManager, ModelManagerBase<M> modelManager) {
        // Prefers the application context, so the downloader does not keep a shorter-lived context
        // such as an Activity alive. It falls back to the given context when getApplicationContext
        // returns null, and a null context throws NullPointerException.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.fileDependencyManager = fileDependencyManager;
        this.modelManager = modelManager;
    }
}
