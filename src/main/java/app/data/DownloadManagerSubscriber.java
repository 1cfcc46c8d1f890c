/*
 * Subscribe callback that bridges the translation model manager's download check into a Single. On
 * each subscription it starts a new checkIsModelDownloaded task. The success listener delivers the
 * Boolean through BooleanEmitterObserver, with null becoming false. The failure listener goes to
 * EmitterErrorListener with the same emitter.
 */
package app.data;

import app.model.download.TranslationModelManager;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadManagerSubscriber implements SingleOnSubscribe {
    public final TranslationModelManager downloadManager;

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        TranslationModelManager translationModelManager = this.downloadManager;
        Intrinsics.checkNotNullParameter(translationModelManager, "$downloadManager");
        Intrinsics.checkNotNullParameter(singleEmitter, "emitter");
        translationModelManager.checkIsModelDownloaded().addOnSuccessListener(new BooleanEmitterObserver(singleEmitter)).addOnFailureListener(new EmitterErrorListener(singleEmitter));
    }

    public DownloadManagerSubscriber(TranslationModelManager translationModelManager) {
        this.downloadManager = translationModelManager;
    }
}
