package app.recognition.ink;

import g.i.a.f.n.i;
import g.i.a.f.n.j_2;

/**
 * Continuation run once the model-download check finishes. It receives a Boolean telling whether
 * the model is available.
 */
public final class RecognitionTask implements i {
    public final InkRecognitionEngine this$0;
    public final g.i.h.b.a.e.a $inkBuilder;
    public final String $preContext;

    public RecognitionTask(InkRecognitionEngine engine, g.i.h.b.a.e.a inkBuilder, String str) {
        this.this$0 = engine;
        this.$inkBuilder = inkBuilder;
        this.$preContext = str;
    }

    @Override
    public final j_2 a(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        InkRecognitionEngine engine = this.this$0;
        g.i.h.b.a.e.a inkBuilder = this.$inkBuilder;
        String str = this.$preContext;
        if (!booleanValue) {
            timber.log.Timber.e("Model not downloaded", new Object[0]);
            // With no model the chain still completes, with a null result instead of a failure.
            return g.i.a.f.b.a.D(null);
        }
        RecoTask task = new RecoTask((g.i.h.b.a.c) engine.recognizer.getValue(), new g.i.h.b.a.l(inkBuilder.a.h()), new g.i.h.b.a.o(str != null ? str : "", null));
        // Stored on the engine before running so the engine keeps a handle on the task in flight.
        engine.recoTask = task;
        task.listener = engine.listener;
        timber.log.Timber.i("RecoTask.run", new Object[0]);
        // without a recognizer or a pending recognition the result falls back to null
        g.i.h.b.a.c recognizer = task.recognizer;
        j_2 result = null;
        if (recognizer != null) {
            j_2 recognition = recognizer.x1(task.ink, task.context);
            if (recognition != null) {
                // The handler sees the raw recognition result and maps it to the recognized text.
                result = recognition.t(new RecognitionResultHandler(task));
            }
        }
        if (result == null) {
            result = g.i.a.f.b.a.D(null);
        }
        return result;
    }
}
