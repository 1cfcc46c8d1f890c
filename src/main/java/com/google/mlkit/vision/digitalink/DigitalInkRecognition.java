/*
 * On every call, getClient asks the ComponentRuntime singleton for the RecognizerPair component
 * and has it create a recognizer from the options.
 */
package com.google.mlkit.vision.digitalink;

import mlcommon.runtime.ComponentRuntime;

import com.google.mlkit.vision.digitalink.internal.RecognizerPair;

/** Entry point of digital ink recognition: hands out recognizers. */
public final class DigitalInkRecognition {
  private DigitalInkRecognition() {
  }

  /** A recognizer for the options' model, made from the runtime's recognition components. */
  public static DigitalInkRecognizer getClient(DigitalInkRecognizerOptions options) {
    return ComponentRuntime.getInstance().get(RecognizerPair.class).create(options);
  }
}
