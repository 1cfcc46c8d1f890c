/*
 * Holds one ink point, made of two float coordinates and an optional timestamp, with equality,
 * hash and text form built from those three values.
 */
package com.google.mlkit.vision.digitalink;

public final class ImmutablePoint extends Ink.Point {
    public final float x;
    public final float y;
    public final Long timestamp;

    public ImmutablePoint(float x, float y, Long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
    }

    @Override
    public final float getX() {
        return x;
    }

    @Override
    public final float getY() {
        return y;
    }

    @Override
    public final Long getTimestamp() {
        return timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Ink.Point) {
            Ink.Point other = (Ink.Point) o;
            // floatToIntBits compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ,
            // which matches the bits that hashCode mixes in.
            if (Float.floatToIntBits(x) == Float.floatToIntBits(other.getX())
                    && Float.floatToIntBits(y) == Float.floatToIntBits(other.getY()) ) {
                // A null timestamp matches only another null timestamp.
                return timestamp == null ? other.getTimestamp() == null : timestamp.equals(other.getTimestamp());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and multiplied by 1000003, and int overflow simply wraps; a null
        // timestamp contributes 0 to the final XOR.
        int hash = ((Float.floatToIntBits(x) ^ 1000003) * 1000003 ^ Float.floatToIntBits(y)) * 1000003;
        Long timestamp = this.timestamp;
        return hash ^ (timestamp == null ? 0 : timestamp.hashCode());
    }

    @Override
    public final String toString() {
        float x = this.x;
        float y = this.y;
        String valueOf = String.valueOf(timestamp);
        // 55 is only an initial capacity: 25 fixed characters of labels and braces, leaving 30 for
        // the two floats; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(valueOf.length() + 55);
        sb.append("Point{x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(", timestamp=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
