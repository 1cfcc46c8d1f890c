/*
 * Describes what a recognition request carries besides the ink: a pre-context string and a
 * nullable writing area, put together through a builder whose build returns an
 * ImmutableRecognitionContext.
 */
package com.google.mlkit.vision.digitalink;

import androidx.annotation.RecentlyNullable;

public abstract class RecognitionContext {
  public abstract String getPreContext();

  @RecentlyNullable
  public abstract WritingArea getWritingArea();

  /** A builder with no pre-context and no writing area set. */
  public static Builder builder() {
    return new Builder();
  }

  /** Builder for RecognitionContext; the pre-context must be set. */
  public static class Builder {
    /**
     * Both fields start null and keep the last value set; the setters return this so calls can be
     * chained.
     */
    private String preContext;
    private WritingArea writingArea;

    public Builder setPreContext(String preContext) {
      this.preContext = preContext;
      return this;
    }

    public Builder setWritingArea(WritingArea writingArea) {
      this.writingArea = writingArea;
      return this;
    }

    public RecognitionContext build() {
      // Only a missing pre-context is refused; a writing area left unset stays null in the built
      // context.
      if (preContext == null) {
        throw new IllegalStateException("Missing required properties: preContext");
      }
      ImmutableRecognitionContext context = new ImmutableRecognitionContext(preContext, writingArea);
      context.writingArea = writingArea;
      return context;
    }
  }
}
