/*
 * Holds an ink's list of strokes and gives it value semantics: equality and hash come from the
 * stroke list alone, so it equals any Ink whose getStrokes() returns an equal list.
 */
package com.google.mlkit.vision.digitalink;

import java.util.List;

public final class ImmutableInk extends Ink {
    public final List<Stroke> strokes;

    public ImmutableInk(List<Stroke> strokes) {
        // Null is refused here; any other list is stored exactly as passed, without a copy.
        if (strokes == null) {
            throw new NullPointerException("Null strokes");
        }
        this.strokes = strokes;
    }

    @Override
    public final List<Stroke> getStrokes() {
        return this.strokes;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Ink) {
            Ink other = (Ink) o;
            return strokes.equals(other.getStrokes());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.strokes.hashCode() ^ 1000003);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(strokes);
        // 13 is the length of the fixed text: 12 for "Ink{strokes=" plus 1 for "}".
        StringBuilder sb = new StringBuilder(valueOf.length() + 13);
        sb.append("Ink{strokes=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
