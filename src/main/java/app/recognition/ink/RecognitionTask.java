/*
 * Continuation chained after a model-availability check that receives a Boolean. When the flag is
 * true, it builds an InkSession from the engine's recognizer, the built ink and a recognition
 * context, registers the session on the engine, and copies the engine's callback onto it. It then
 * starts recognition and hands success to RecognitionResultHandler, so the task it returns
 * resolves to the recognized text.
 */
package app.recognition.ink;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class RecognitionTask implements SuccessContinuation {
    public final InkRecognizerClient this$0;
    public final com.google.mlkit.vision.digitalink.Ink.Builder $inkBuilder;
    public final String $preContext;

    public RecognitionTask(InkRecognizerClient engine, com.google.mlkit.vision.digitalink.Ink.Builder inkBuilder, String str) {
        this.this$0 = engine;
        this.$inkBuilder = inkBuilder;
        this.$preContext = str;
    }

    @Override
    public final Task then(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        InkRecognizerClient engine = this.this$0;
        com.google.mlkit.vision.digitalink.Ink.Builder inkBuilder = this.$inkBuilder;
        String str = this.$preContext;
        // A false flag ends the chain with a null value, and no recognition is attempted.
        if (!booleanValue) {
            timber.log.Timber.e("Model not downloaded", new Object[0]);
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
        // A null pre-context becomes an empty string, so the context builder always receives a
        // String.
        InkSession task = new InkSession(engine.getRecognizer(), inkBuilder.build(), com.google.mlkit.vision.digitalink.RecognitionContext.builder().setPreContext(str != null ? str : "").build());
        engine.setRecognitionTask(task);
        task.setRecognitionCallback(engine.getRecognitionCallback());
        timber.log.Timber.i("RecoTask.run", new Object[0]);
        // without a recognizer or a pending recognition the result falls back to null
        com.google.mlkit.vision.digitalink.DigitalInkRecognizer recognizer = task.getRecognizer();
        Task result = null;
        if (recognizer != null) {
            Task recognition = recognizer.recognize(task.getInk(), task.getRecognitionContext());
            if (recognition != null) {
                // onSuccessTask runs the handler only on success, and a failed recognition carries
                // its exception into the returned task.
                result = recognition.onSuccessTask(new RecognitionResultHandler(task));
            }
        }
        if (result == null) {
            result = com.google.android.gms.tasks.Tasks.forResult(null);
        }
        return result;
    }
}
