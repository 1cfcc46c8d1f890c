/*
 * Continuation that runs after ML Kit digital ink recognition succeeds. It stores the top
 * candidate's text with the session's ink as the session result, marks the session done, notifies
 * the session's callback with the raw result, and passes the text on as the next task's value.
 */
package app.recognition.ink;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.digitalink.RecognitionResult;

public final class RecognitionResultHandler implements SuccessContinuation {
    public final InkSession this$0;

    public RecognitionResultHandler(InkSession task) {
        this.this$0 = task;
    }

    @Override
    public final Task then(Object obj) {
        InkSession task = this.this$0;
        RecognitionResult recognitionResult = (RecognitionResult) obj;
        // A cancelled session, a null result or an empty candidate list all end here with a null
        // value, and the session's result and done flag stay untouched.
        if (task.getCancelled().get() || recognitionResult == null || recognitionResult.candidates.isEmpty()) {
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
        InkSession.RecognizedInk recognized = new InkSession.RecognizedInk(task.getInk(), recognitionResult.candidates.get(0).getText());
        task.setResult(recognized);
        timber.log.Timber.i("Recognition result: %s", recognized.getText());
        task.isDone().set(true);
        InkRecognitionCallback listener = task.getRecognitionCallback();
        if (listener != null) {
            listener.onRecognitionResult(recognitionResult);
        }
        // The returned text is read back from the session instead of from the local, so the task
        // yields whatever the session holds at this point.
        InkSession.RecognizedInk current = task.getResult();
        return com.google.android.gms.tasks.Tasks.forResult(current != null ? current.getText() : null);
    }
}
