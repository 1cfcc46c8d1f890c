/*
 * Click listener for the model-download consent dialog that calls onDeny on the dialog's
 * ConsentListener, passing the dialog language's tag. When no listener is set, the click is
 * ignored.
 */
package app.tracing.ui;

import android.view.View;

import com.ralrorix.draw.ui.RecognitionModelDownloadConsentDialog;

public final class ConsentConfirmListener implements View.OnClickListener {
    public final RecognitionModelDownloadConsentDialog this$0;

    public ConsentConfirmListener(RecognitionModelDownloadConsentDialog recognitionModelDownloadConsentDialog) {
        this.this$0 = recognitionModelDownloadConsentDialog;
    }

    @Override
    public final void onClick(View view) {
        RecognitionModelDownloadConsentDialog dialog = this.this$0;
        RecognitionModelDownloadConsentDialog.ConsentListener consentListener = dialog.listener;
        if (consentListener != null) {
            consentListener.onDeny(dialog.language.getLanguageTag());
        }
    }
}
