package com.google.mlkit.vision.digitalink;

import androidx.annotation.RecentlyNullable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Ink made from a set of strokes.
 */
public abstract class Ink {
  /**
   * Returns the strokes used for this Ink.
   */
  public abstract List<Stroke> getStrokes();

  /** Builder for Ink. */
  public static class Builder {
    /**
     * Strokes collect into a builder-backed list. The open flag starts true.
     */
    public final ImmutableList.Builder<Stroke> strokes = ImmutableList.builder();
    public boolean open = true;

    /** Adds a finished stroke; the ink is no longer empty. */
    public Builder addStroke(Stroke stroke) {
      strokes.add(stroke);
      open = false;
      return this;
    }

    /** True while no stroke has been added. */
    public boolean isEmpty() {
      return open;
    }

    public Ink build() {
      if (open) {
        throw new IllegalStateException("Cannot build an Ink without strokes");
      }
      return new ImmutableInk(strokes.build());
    }
  }

  /** A builder with no strokes yet. */
  public static Builder builder() {
    return new Builder();
  }

  /** A stroke made from a list of points. */
  public abstract static class Stroke {
    /**
     * Returns the points of a stroke.
     */
    public abstract List<Point> getPoints();

    /** Builder for Stroke. */
    public static class Builder {
      /**
       * Points collect in insertion order. That order becomes the order returned by getPoints.
       */
      public final ImmutableList.Builder<Point> points = ImmutableList.builder();

      public Builder addPoint(Point point) {
        points.add(point);
        return this;
      }

      public Stroke build() {
        return new ImmutableStroke(points.build());
      }
    }

    /** A builder with no points yet. */
    public static Builder builder() {
      return new Builder();
    }
  }

  /** A point of a stroke, with an optional timestamp. */
  public abstract static class Point {

    public abstract float getX();

    public abstract float getY();

    /**
     * Can be null for points built without a timestamp. Points made through create always have
     * one.
     */
    @RecentlyNullable
    public abstract Long getTimestamp();

    /**
     * The long is boxed into a Long, so points from this factory never have a null timestamp.
     */
    public static Point create(float x, float y, long timestamp) {
      return new ImmutablePoint(x, y, timestamp);
    }
  }
}
