package lantatec.recognition;

import androidx.annotation.RecentlyNullable;

public abstract class RecognitionContext {
  /**
   * Text written before the ink, returned as given.
   */
  public abstract String getPreContext();

  @RecentlyNullable
  public abstract WritingArea getWritingArea();
}
