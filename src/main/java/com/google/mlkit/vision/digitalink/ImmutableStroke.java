/*
 * Holds the point list of one stroke; equality and hash depend only on that list, so it equals any
 * Ink.Stroke whose point list is equal in order through List.equals.
 */
package com.google.mlkit.vision.digitalink;

import java.util.List;

public final class ImmutableStroke extends Ink.Stroke {
    public final List<Ink.Point> points;

    public ImmutableStroke(List<Ink.Point> points) {
        // Null is refused; any other list is kept as given.
        if (points == null) {
            throw new NullPointerException("Null points");
        }
        this.points = points;
    }

    @Override
    public final List<Ink.Point> getPoints() {
        return this.points;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Ink.Stroke) {
            Ink.Stroke other = (Ink.Stroke) o;
            return this.points.equals(other.getPoints());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.points.hashCode() ^ 1000003);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(points);
        // 15 covers the fixed text: 14 for "Stroke{points=" plus 1 for "}".
        StringBuilder sb = new StringBuilder(valueOf.length() + 15);
        sb.append("Stroke{points=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
