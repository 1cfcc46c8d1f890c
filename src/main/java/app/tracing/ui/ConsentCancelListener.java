/*
 * Click listener for the model-download consent dialog that calls onAllow on the dialog's
 * ConsentListener. When no listener is set, the click does nothing.
 */
package app.tracing.ui;

import android.view.View;

import com.ralrorix.draw.ui.RecognitionModelDownloadConsentDialog;

public final class ConsentCancelListener implements View.OnClickListener {
    public final RecognitionModelDownloadConsentDialog this$0;

    public ConsentCancelListener(RecognitionModelDownloadConsentDialog recognitionModelDownloadConsentDialog) {
        this.this$0 = recognitionModelDownloadConsentDialog;
    }

    @Override
    public final void onClick(View view) {
        RecognitionModelDownloadConsentDialog.ConsentListener consentListener = this.this$0.listener;
        if (consentListener != null) {
            consentListener.onAllow();
        }
    }
}
