package com.google.mlkit.vision.digitalink;

import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

/**
 * Being a LifecycleObserver lets a recognizer be tied to an owner's lifecycle so that close runs
 * on ON_DESTROY.
 */
public interface DigitalInkRecognizer extends Closeable, LifecycleObserver {

  /**
   * Runs recognition on the ink asynchronously.
   *
   * @param ink the ink to recognize.
   * @param context the context used for recognition.
   */
  Task<RecognitionResult> recognize(
      @RecentlyNonNull Ink ink, @RecentlyNonNull RecognitionContext context);

  /**
   * Called automatically on ON_DESTROY when registered as an observer, and also usable directly
   * through Closeable.
   */
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();
}
