// Stand-in for androidx.constraintlayout:constraintlayout (ConstraintSet): only the members this app calls.
// clone() copies each child's constraints (by view id) out of a ConstraintLayout, the set's calls change
// the copies, and applyTo() writes them back to the children's layout params.
package androidx.constraintlayout.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * Keeps one Constraint per view id in a map; clone(ConstraintLayout) or clone(ConstraintSet) fills
 * that map, the setters create missing entries on first use, and applyTo writes the entries back.
 * Unlike ConstraintSet, this stub records and restores only layout params, visibility and alpha.
 * It never saves or writes back view transforms such as rotation, scale, translation or elevation,
 * so applyTo leaves those properties as the views already have them.
 */
public class ConstraintSet {
    public static final int UNSET = ConstraintLayout.LayoutParams.UNSET;
    public static final int MATCH_CONSTRAINT = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
    public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    public static final int MATCH_CONSTRAINT_WRAP = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_WRAP;
    public static final int MATCH_CONSTRAINT_SPREAD = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD;
    public static final int MATCH_CONSTRAINT_PERCENT = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT;
    public static final int PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID;
    public static final int HORIZONTAL = ConstraintLayout.LayoutParams.HORIZONTAL;
    public static final int VERTICAL = ConstraintLayout.LayoutParams.VERTICAL;
    public static final int VISIBLE = View.VISIBLE;
    public static final int INVISIBLE = View.INVISIBLE;
    public static final int GONE = View.GONE;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int BASELINE = 5;
    public static final int START = 6;
    public static final int END = 7;
    public static final int CHAIN_SPREAD = ConstraintLayout.LayoutParams.CHAIN_SPREAD;
    public static final int CHAIN_SPREAD_INSIDE = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE;
    public static final int CHAIN_PACKED = ConstraintLayout.LayoutParams.CHAIN_PACKED;

    private final HashMap<Integer, Constraint> mConstraints = new HashMap<>();

    /** Copies the constraints of every child of the layout; each child needs an id. */
    public void clone(ConstraintLayout constraintLayout) {
        mConstraints.clear();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            int id = view.getId();
            if (id == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            ConstraintLayout.LayoutParams lp = params instanceof ConstraintLayout.LayoutParams
                    ? (ConstraintLayout.LayoutParams) params : new ConstraintLayout.LayoutParams(params);
            Constraint constraint = get(id);
            constraint.fillFrom(id, lp);
            constraint.propertySet.visibility = view.getVisibility();
            constraint.propertySet.alpha = view.getAlpha();
        }
    }

    public void clone(ConstraintSet set) {
        mConstraints.clear();
        for (Integer id : set.mConstraints.keySet()) {
            Constraint copy = get(id);
            copy.copyFrom(set.mConstraints.get(id));
        }
    }

    /** Writes the constraints back to the children that have them. */
    public void applyTo(ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            // A child with no id looks up View.NO_ID, finds no entry and is skipped without error
            // here, unlike ConstraintSet, whose applyTo throws for a child without an id.
            Constraint constraint = mConstraints.get(view.getId());
            if (constraint == null) {
                continue;
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            ConstraintLayout.LayoutParams lp = params instanceof ConstraintLayout.LayoutParams
                    ? (ConstraintLayout.LayoutParams) params : new ConstraintLayout.LayoutParams(params);
            constraint.applyTo(lp);
            view.setLayoutParams(lp);
            if (!(view instanceof Guideline)) {
                view.setVisibility(constraint.propertySet.visibility);
            }
            view.setAlpha(constraint.propertySet.alpha);
        }
        constraintLayout.requestLayout();
    }

    public Constraint getConstraint(int id) {
        return mConstraints.get(id);
    }

    private Constraint get(int id) {
        Constraint constraint = mConstraints.get(id);
        if (constraint == null) {
            constraint = new Constraint();
            constraint.mViewId = id;
            mConstraints.put(id, constraint);
        }
        return constraint;
    }

    public void connect(int startID, int startSide, int endID, int endSide) {
        Layout layout = get(startID).layout;
        switch (startSide) {
            case LEFT:
                if (endSide == LEFT) {
                    layout.leftToLeft = endID;
                    layout.leftToRight = UNSET;
                } else if (endSide == RIGHT) {
                    layout.leftToRight = endID;
                    layout.leftToLeft = UNSET;
                } else {
                    throw new IllegalArgumentException("left to " + sideToString(endSide) + " undefined");
                }
                break;
            case RIGHT:
                if (endSide == LEFT) {
                    layout.rightToLeft = endID;
                    layout.rightToRight = UNSET;
                } else if (endSide == RIGHT) {
                    layout.rightToRight = endID;
                    layout.rightToLeft = UNSET;
                } else {
                    throw new IllegalArgumentException("right to " + sideToString(endSide) + " undefined");
                }
                break;
            case TOP:
                if (endSide == TOP) {
                    layout.topToTop = endID;
                    layout.topToBottom = UNSET;
                } else if (endSide == BOTTOM) {
                    layout.topToBottom = endID;
                    layout.topToTop = UNSET;
                } else {
                    throw new IllegalArgumentException("top to " + sideToString(endSide) + " undefined");
                }
                layout.baselineToBaseline = UNSET;
                break;
            case BOTTOM:
                if (endSide == BOTTOM) {
                    layout.bottomToBottom = endID;
                    layout.bottomToTop = UNSET;
                } else if (endSide == TOP) {
                    layout.bottomToTop = endID;
                    layout.bottomToBottom = UNSET;
                } else {
                    throw new IllegalArgumentException("bottom to " + sideToString(endSide) + " undefined");
                }
                layout.baselineToBaseline = UNSET;
                break;
            case BASELINE:
                if (endSide != BASELINE) {
                    throw new IllegalArgumentException("baseline to " + sideToString(endSide) + " undefined");
                }
                layout.baselineToBaseline = endID;
                layout.bottomToBottom = UNSET;
                layout.bottomToTop = UNSET;
                layout.topToTop = UNSET;
                layout.topToBottom = UNSET;
                break;
            case START:
                if (endSide == START) {
                    layout.startToStart = endID;
                    layout.startToEnd = UNSET;
                } else if (endSide == END) {
                    layout.startToEnd = endID;
                    layout.startToStart = UNSET;
                } else {
                    throw new IllegalArgumentException("start to " + sideToString(endSide) + " undefined");
                }
                break;
            case END:
                if (endSide == END) {
                    layout.endToEnd = endID;
                    layout.endToStart = UNSET;
                } else if (endSide == START) {
                    layout.endToStart = endID;
                    layout.endToEnd = UNSET;
                } else {
                    throw new IllegalArgumentException("end to " + sideToString(endSide) + " undefined");
                }
                break;
            default:
                throw new IllegalArgumentException(sideToString(startSide) + " to " + sideToString(endSide) + " unknown");
        }
    }

    /**
     * ConstraintSet assigns the margin to the matching side on every call, even when it is
     * negative. This stub sets a margin only when it is zero or more, so a negative value leaves
     * the old margin in place.
     */
    public void connect(int startID, int startSide, int endID, int endSide, int margin) {
        connect(startID, startSide, endID, endSide);
        // A BASELINE-to-BASELINE call with a margin of zero or more reaches setMargin, which has
        // no BASELINE case and throws here. ConstraintSet's connect with a margin does not throw
        // for a baseline connection.
        if (margin >= 0) {
            setMargin(startID, startSide, margin);
        }
    }

    public void setMargin(int viewId, int anchor, int value) {
        Layout layout = get(viewId).layout;
        switch (anchor) {
            case LEFT: layout.leftMargin = value; break;
            case RIGHT: layout.rightMargin = value; break;
            case TOP: layout.topMargin = value; break;
            case BOTTOM: layout.bottomMargin = value; break;
            case START: layout.startMargin = value; break;
            case END: layout.endMargin = value; break;
            default: throw new IllegalArgumentException("unknown constraint");
        }
    }

    public void clear(int viewId) {
        mConstraints.remove(viewId);
    }

    public void constrainWidth(int viewId, int width) {
        get(viewId).layout.mWidth = width;
    }

    public void constrainHeight(int viewId, int height) {
        get(viewId).layout.mHeight = height;
    }

    public void constrainPercentWidth(int viewId, float percent) {
        get(viewId).layout.widthPercent = percent;
    }

    public void constrainPercentHeight(int viewId, float percent) {
        get(viewId).layout.heightPercent = percent;
    }

    public void setDimensionRatio(int viewId, String ratio) {
        get(viewId).layout.dimensionRatio = ratio;
    }

    public void setHorizontalBias(int viewId, float bias) {
        get(viewId).layout.horizontalBias = bias;
    }

    public void setVerticalBias(int viewId, float bias) {
        get(viewId).layout.verticalBias = bias;
    }

    public void setVisibility(int viewId, int visibility) {
        get(viewId).propertySet.visibility = visibility;
    }

    public void setGuidelinePercent(int guidelineID, float ratio) {
        Layout layout = get(guidelineID).layout;
        layout.guidePercent = ratio;
        layout.guideEnd = UNSET;
        layout.guideBegin = UNSET;
    }

    /** Ties the views into a horizontal chain between the given edges, as createHorizontalChain is documented. */
    public void createHorizontalChain(int leftId, int leftSide, int rightId, int rightSide, int[] chainIds,
            float[] weights, int style) {
        createChain(leftId, leftSide, rightId, rightSide, chainIds, weights, style, LEFT, RIGHT, true);
    }

    public void createVerticalChain(int topId, int topSide, int bottomId, int bottomSide, int[] chainIds,
            float[] weights, int style) {
        createChain(topId, topSide, bottomId, bottomSide, chainIds, weights, style, TOP, BOTTOM, false);
    }

    private void createChain(int startId, int startSide, int endId, int endSide, int[] chainIds, float[] weights,
            int style, int first, int last, boolean horizontal) {
        if (chainIds.length < 2) {
            throw new IllegalArgumentException("must have 2 or more widgets in a chain");
        }
        if (weights != null && weights.length != chainIds.length) {
            throw new IllegalArgumentException("must have 2 or more widgets in a chain");
        }
        Layout head = get(chainIds[0]).layout;
        if (horizontal) {
            head.horizontalChainStyle = style;
        } else {
            head.verticalChainStyle = style;
        }
        connect(chainIds[0], first, startId, startSide);
        for (int i = 0; i < chainIds.length; i++) {
            if (weights != null) {
                if (horizontal) {
                    get(chainIds[i]).layout.horizontalWeight = weights[i];
                } else {
                    get(chainIds[i]).layout.verticalWeight = weights[i];
                }
            }
            if (i > 0) {
                connect(chainIds[i], first, chainIds[i - 1], last);
                connect(chainIds[i - 1], last, chainIds[i], first);
            }
        }
        connect(chainIds[chainIds.length - 1], last, endId, endSide);
    }

    private static String sideToString(int side) {
        switch (side) {
            case LEFT: return "left";
            case RIGHT: return "right";
            case TOP: return "top";
            case BOTTOM: return "bottom";
            case BASELINE: return "baseline";
            case START: return "start";
            case END: return "end";
            default: return "undefined";
        }
    }

    /** Everything the set knows about one view. */
    public static class Constraint {
        int mViewId;
        public final PropertySet propertySet = new PropertySet();
        public final Layout layout = new Layout();

        void fillFrom(int viewId, ConstraintLayout.LayoutParams lp) {
            mViewId = viewId;
            layout.fillFrom(lp);
        }

        void copyFrom(Constraint other) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, 0);
            other.layout.applyTo(lp);
            layout.fillFrom(lp);
            layout.widthPercent = other.layout.widthPercent;
            layout.heightPercent = other.layout.heightPercent;
            propertySet.visibility = other.propertySet.visibility;
            propertySet.alpha = other.propertySet.alpha;
        }

        void applyTo(ConstraintLayout.LayoutParams lp) {
            layout.applyTo(lp);
        }
    }

    /** Visibility and alpha of a view. */
    public static class PropertySet {
        public int visibility = View.VISIBLE;
        public float alpha = 1;
    }

    /** The layout-param side of a constraint: sizes, anchors, margins, biases, ratio, chains. */
    public static class Layout {
        public int mWidth;
        public int mHeight;
        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int baselineToBaseline = UNSET;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio = null;
        public int circleConstraint = UNSET;
        public int circleRadius = 0;
        public float circleAngle = 0;
        public int editorAbsoluteX = UNSET;
        public int editorAbsoluteY = UNSET;
        public int orientation = UNSET;
        public int leftMargin = 0;
        public int rightMargin = 0;
        public int topMargin = 0;
        public int bottomMargin = 0;
        public int endMargin = 0;
        public int startMargin = 0;
        public int goneLeftMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
        public int goneTopMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
        public int goneRightMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
        public int goneBottomMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
        public int goneEndMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
        public int goneStartMargin = ConstraintLayout.LayoutParams.GONE_UNSET;
        public float verticalWeight = UNSET;
        public float horizontalWeight = UNSET;
        public int horizontalChainStyle = CHAIN_SPREAD;
        public int verticalChainStyle = CHAIN_SPREAD;
        public int widthDefault = MATCH_CONSTRAINT_SPREAD;
        public int heightDefault = MATCH_CONSTRAINT_SPREAD;
        public int widthMax = 0;
        public int heightMax = 0;
        public int widthMin = 0;
        public int heightMin = 0;
        public float widthPercent = 1;
        public float heightPercent = 1;
        public boolean constrainedWidth = false;
        public boolean constrainedHeight = false;
        public String mConstraintTag;

        void fillFrom(ConstraintLayout.LayoutParams lp) {
            mWidth = lp.width;
            mHeight = lp.height;
            guideBegin = lp.guideBegin;
            guideEnd = lp.guideEnd;
            guidePercent = lp.guidePercent;
            leftToLeft = lp.leftToLeft;
            leftToRight = lp.leftToRight;
            rightToLeft = lp.rightToLeft;
            rightToRight = lp.rightToRight;
            topToTop = lp.topToTop;
            topToBottom = lp.topToBottom;
            bottomToTop = lp.bottomToTop;
            bottomToBottom = lp.bottomToBottom;
            baselineToBaseline = lp.baselineToBaseline;
            startToEnd = lp.startToEnd;
            startToStart = lp.startToStart;
            endToStart = lp.endToStart;
            endToEnd = lp.endToEnd;
            horizontalBias = lp.horizontalBias;
            verticalBias = lp.verticalBias;
            dimensionRatio = lp.dimensionRatio;
            circleConstraint = lp.circleConstraint;
            circleRadius = lp.circleRadius;
            circleAngle = lp.circleAngle;
            editorAbsoluteX = lp.editorAbsoluteX;
            editorAbsoluteY = lp.editorAbsoluteY;
            orientation = lp.orientation;
            leftMargin = lp.leftMargin;
            rightMargin = lp.rightMargin;
            topMargin = lp.topMargin;
            bottomMargin = lp.bottomMargin;
            startMargin = lp.getMarginStart();
            endMargin = lp.getMarginEnd();
            goneLeftMargin = lp.goneLeftMargin;
            goneTopMargin = lp.goneTopMargin;
            goneRightMargin = lp.goneRightMargin;
            goneBottomMargin = lp.goneBottomMargin;
            goneStartMargin = lp.goneStartMargin;
            goneEndMargin = lp.goneEndMargin;
            verticalWeight = lp.verticalWeight;
            horizontalWeight = lp.horizontalWeight;
            horizontalChainStyle = lp.horizontalChainStyle;
            verticalChainStyle = lp.verticalChainStyle;
            widthDefault = lp.matchConstraintDefaultWidth;
            heightDefault = lp.matchConstraintDefaultHeight;
            widthMax = lp.matchConstraintMaxWidth;
            heightMax = lp.matchConstraintMaxHeight;
            widthMin = lp.matchConstraintMinWidth;
            heightMin = lp.matchConstraintMinHeight;
            widthPercent = lp.matchConstraintPercentWidth;
            heightPercent = lp.matchConstraintPercentHeight;
            constrainedWidth = lp.constrainedWidth;
            constrainedHeight = lp.constrainedHeight;
            mConstraintTag = lp.constraintTag;
        }

        void applyTo(ConstraintLayout.LayoutParams lp) {
            lp.width = mWidth;
            lp.height = mHeight;
            lp.guideBegin = guideBegin;
            lp.guideEnd = guideEnd;
            lp.guidePercent = guidePercent;
            lp.leftToLeft = leftToLeft;
            lp.leftToRight = leftToRight;
            lp.rightToLeft = rightToLeft;
            lp.rightToRight = rightToRight;
            lp.topToTop = topToTop;
            lp.topToBottom = topToBottom;
            lp.bottomToTop = bottomToTop;
            lp.bottomToBottom = bottomToBottom;
            lp.baselineToBaseline = baselineToBaseline;
            lp.startToEnd = startToEnd;
            lp.startToStart = startToStart;
            lp.endToStart = endToStart;
            lp.endToEnd = endToEnd;
            lp.horizontalBias = horizontalBias;
            lp.verticalBias = verticalBias;
            lp.dimensionRatio = dimensionRatio;
            lp.circleConstraint = circleConstraint;
            lp.circleRadius = circleRadius;
            lp.circleAngle = circleAngle;
            lp.editorAbsoluteX = editorAbsoluteX;
            lp.editorAbsoluteY = editorAbsoluteY;
            lp.orientation = orientation;
            lp.leftMargin = leftMargin;
            lp.rightMargin = rightMargin;
            lp.topMargin = topMargin;
            lp.bottomMargin = bottomMargin;
            lp.setMarginStart(startMargin);
            lp.setMarginEnd(endMargin);
            lp.goneLeftMargin = goneLeftMargin;
            lp.goneTopMargin = goneTopMargin;
            lp.goneRightMargin = goneRightMargin;
            lp.goneBottomMargin = goneBottomMargin;
            lp.goneStartMargin = goneStartMargin;
            lp.goneEndMargin = goneEndMargin;
            lp.verticalWeight = verticalWeight;
            lp.horizontalWeight = horizontalWeight;
            lp.horizontalChainStyle = horizontalChainStyle;
            lp.verticalChainStyle = verticalChainStyle;
            lp.matchConstraintDefaultWidth = widthDefault;
            lp.matchConstraintDefaultHeight = heightDefault;
            lp.matchConstraintMaxWidth = widthMax;
            lp.matchConstraintMaxHeight = heightMax;
            lp.matchConstraintMinWidth = widthMin;
            lp.matchConstraintMinHeight = heightMin;
            lp.matchConstraintPercentWidth = widthPercent;
            lp.matchConstraintPercentHeight = heightPercent;
            lp.constrainedWidth = constrainedWidth;
            lp.constrainedHeight = constrainedHeight;
            lp.constraintTag = mConstraintTag;
        }
    }
}
