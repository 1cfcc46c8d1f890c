/*
 * One step in trying candidate model files in order. It receives the download request for the
 * candidate at the current index and yields that model file if it is usable. Otherwise it asks the
 * resolver to continue from the next index.
 */
package app.config.proto;

import app.base.Util;

import java.util.List;

public final class ModelStage implements Function {
    public final ModelResolver resolver;
    public final ModelDescriptor descriptor;
    public final ModelFile modelFile;
    public final List candidates;
    public final int index;
    public final Scope scope;

    public ModelStage(ModelResolver resolver, ModelDescriptor modelDescriptor, ModelFile modelFile, List list, int i, Scope scope) {
        this.resolver = resolver;
        this.descriptor = modelDescriptor;
        this.modelFile = modelFile;
        this.candidates = list;
        this.index = i;
        this.scope = scope;
    }

    @Override
    public final FutureResult then(Object obj) {
        ModelResolver resolver = this.resolver;
        ModelDescriptor modelDescriptor = this.descriptor;
        DownloadRequest downloadRequest = (DownloadRequest) obj;
        // Use this file only if its download completed and it can be found; otherwise try the next candidate.
        return (downloadRequest == null || downloadRequest.getStatus() != DownloadStatus.DOWNLOAD_COMPLETE || Util.findFile(resolver.storage, modelDescriptor.getScope(), downloadRequest.getFilePath(), modelDescriptor.getLocation(), resolver.flags, false) == null) ? resolver.resolveFrom(this.candidates, this.index + 1, scope) : FutureUtils.immediateFuture(modelFile);
    }
}
