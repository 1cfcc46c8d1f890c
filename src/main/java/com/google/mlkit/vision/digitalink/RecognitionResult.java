package com.google.mlkit.vision.digitalink;

import androidx.annotation.RecentlyNonNull;

import com.google.mlkit.vision.digitalink.RecognitionCandidate;

import java.util.List;

/**
 * The possible recognition candidates from a digital ink recognition from running
 * {@link DigitalInkRecognizer#recognize}.
 */
public class RecognitionResult {
  /**
   * Candidates are kept as passed, in the same list and the same order.
   */
  public final List<RecognitionCandidate> candidates;

  /**
   * The list is stored by reference. Changes the caller makes later show through candidates.
   */
  public RecognitionResult(@RecentlyNonNull List<RecognitionCandidate> candidates) {
    this.candidates = candidates;
  }
}
