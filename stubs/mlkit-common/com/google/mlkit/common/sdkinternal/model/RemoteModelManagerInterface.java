// Stand-in for com.google.mlkit:common (sdkinternal.model.RemoteModelManagerInterface): only the members this app calls.
package com.google.mlkit.common.sdkinternal.model;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModel;

public interface RemoteModelManagerInterface<RemoteT extends RemoteModel> {
    Task<Void> download(RemoteT remoteModel, DownloadConditions downloadConditions);

    Task<Boolean> isModelDownloaded(RemoteT remoteModel);

    Task<Void> deleteDownloadedModel(RemoteT remoteModel);
}
