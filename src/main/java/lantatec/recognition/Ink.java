package lantatec.recognition;

import androidx.annotation.RecentlyNullable;

import app.config.proto.k3;
import app.config.proto.o3;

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
  public static class InkBuilder {
    /**
     * Strokes collect into a builder-backed list. The open flag starts true.
     */
    public final k3<Stroke> strokes = o3.w();
    public boolean open = true;
  }

  /** A stroke made from a list of points. */
  public abstract static class Stroke {
    /**
     * Returns the points of a stroke.
     */
    public abstract List<Point2> getPoints();

    /** Builder for Stroke. */
    public static class StrokeBuilder {
      /**
       * Points collect in insertion order. That order becomes the order returned by getPoints.
       */
      public final k3<Point2> points = o3.w();
    }
  }

  /** A point of a stroke, with an optional timestamp. */
  public abstract static class Point2 {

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
    public static Point2 create(float x, float y, long timestamp) {
      return new ImmutablePoint(x, y, timestamp);
    }
  }
}
