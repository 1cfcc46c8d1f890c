package app.shared.core.ui

/**
 * Layout helper that the segmented progress bar creates with it; the bar lays its segments out
 * itself in onDraw, so nothing is asked of it.
 */
class SegmentLayoutHelper
