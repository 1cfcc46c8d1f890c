package app.recognition.ink;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import lantatec.recognition.g_2;

/**
 * Turns a recognition result into its top candidate's text, or null when the task was canceled or
 * nothing was recognized.
 */
public final class RecognitionResultHandler implements SuccessContinuation {
    public final RecoTask this$0;

    public RecognitionResultHandler(RecoTask task) {
        this.this$0 = task;
    }

    @Override
    public final Task then(Object obj) {
        RecoTask task = this.this$0;
        g_2 recognitionResult = (g_2) obj;
        // Cancellation wins over any result, so a late answer after cancel never reaches the
        // listener.
        if (task.canceled.get() || recognitionResult == null || recognitionResult.a.isEmpty()) {
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
        // Only the first candidate is kept.
        RecoTask.RecognizedInk recognized = new RecoTask.RecognizedInk(task.ink, recognitionResult.a.get(0).a_4);
        task.result = recognized;
        timber.log.Timber.i("Recognition result: %s", recognized.text);
        // The result is stored and done is set before the listener runs, so the listener sees a
        // finished task.
        task.done.set(true);
        RecognitionListener listener = task.listener;
        if (listener != null) {
            listener.onRecognized(recognitionResult);
        }
        RecoTask.RecognizedInk current = task.result;
        return com.google.android.gms.tasks.Tasks.forResult(current != null ? current.text : null);
    }
}
