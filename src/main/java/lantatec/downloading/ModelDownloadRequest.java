package lantatec.downloading;

import com.google.mlkit.vision.digitalink.LantaTecRecognitionModel;

/** A request to download the files of one recognition model. */
public final class ModelDownloadRequest {
    public final LantaTecRecognitionModel model;

    public ModelDownloadRequest(LantaTecRecognitionModel model) {
        this.model = model;
    }
}
