/*
 * Holds a recognition pre-context string and an optional writing area, and compares equal to any
 * RecognitionContext with an equal pre-context and an equal or both-null writing area.
 */
package com.google.mlkit.vision.digitalink;

public final class ImmutableRecognitionContext extends RecognitionContext {
    public final String preContext;
    /**
     * Unlike preContext, this field is not final and can be reassigned after construction, and
     * such a change alters equals and hashCode.
     */
    public WritingArea writingArea;

    public ImmutableRecognitionContext(String preContext, WritingArea writingArea) {
        this.preContext = preContext;
        this.writingArea = writingArea;
    }

    @Override
    public final String getPreContext() {
        return preContext;
    }

    @Override
    public final WritingArea getWritingArea() {
        return writingArea;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof RecognitionContext) {
            RecognitionContext other = (RecognitionContext) o;
            // preContext is dereferenced directly; RecognitionContext.Builder.build refuses a null
            // pre-context before it calls this class's constructor.
            if (preContext.equals(other.getPreContext())) {
                WritingArea writingArea = this.writingArea;
                return writingArea == null ? other.getWritingArea() == null : writingArea.equals(other.getWritingArea());
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hash = (this.preContext.hashCode() ^ 1000003) * 1000003;
        WritingArea writingArea = this.writingArea;
        return hash ^ (writingArea == null ? 0 : writingArea.hashCode());
    }

    @Override
    public final String toString() {
        String preContext = this.preContext;
        String valueOf = String.valueOf(writingArea);
        // 45 is the fixed text: 30 for "RecognitionContext{preContext=", 14 for ", writingArea="
        // and 1 for "}", so the capacity fits the result exactly.
        StringBuilder sb = new StringBuilder(preContext.length() + 45 + valueOf.length());
        sb.append("RecognitionContext{preContext=");
        sb.append(preContext);
        sb.append(", writingArea=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
