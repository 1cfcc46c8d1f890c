// Stand-in for androidx.constraintlayout:constraintlayout (ConstraintLayout and ConstraintLayout.LayoutParams):
// only the members this app calls. Children are placed by their constraints, one axis at a time: an edge is
// tied to the parent's padded edge or to a sibling's edge (plus margin); a child tied on both sides is
// centred by its bias, or stretched when its size is 0dp (match constraint, with percent and ratio); two-way
// ties form chains (spread, spread inside, packed, weighted). Guidelines and barriers give edges too.
// Left/right is used for start/end (left-to-right layouts).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ConstraintLayout extends ViewGroup {
    private int[] mLeft = new int[0];
    private int[] mTop = new int[0];
    private int[] mRight = new int[0];
    private int[] mBottom = new int[0];
    private ConstraintSet mConstraintSet;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setConstraintSet(ConstraintSet set) {
        mConstraintSet = set;
        if (set != null) {
            set.applyTo(this);
        }
    }

    public View getViewById(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == id) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    // ---- measure and layout ----------------------------------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Solver solver = new Solver(widthMeasureSpec, heightMeasureSpec);
        int width = solver.solveAxis(Solver.H);
        int height = solver.solveAxis(Solver.V);
        solver.measureFinal();
        mLeft = solver.start[Solver.H];
        mRight = solver.end[Solver.H];
        mTop = solver.start[Solver.V];
        mBottom = solver.end[Solver.V];
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = Math.min(getChildCount(), mLeft.length);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(mLeft[i], mTop[i], mRight[i], mBottom[i]);
        }
    }

    /** Resolves the children's edges from their constraints, for one measure pass. */
    private final class Solver {
        static final int H = 0;
        static final int V = 1;
        static final int NONE = Integer.MIN_VALUE;
        private static final int START = 0;
        private static final int END = 1;

        final int count;
        final View[] views;
        final LayoutParams[] lps;
        final SparseIntArray indexById = new SparseIntArray();
        final int[][] start;
        final int[][] end;
        final int[][] state;
        final int[] specMode = new int[2];
        final int[] specSize = new int[2];
        final int[] parentSize = new int[2];
        final boolean[] wrap = new boolean[2];

        Solver(int widthSpec, int heightSpec) {
            count = getChildCount();
            views = new View[count];
            lps = new LayoutParams[count];
            start = new int[2][count];
            end = new int[2][count];
            state = new int[2][count];
            for (int i = 0; i < count; i++) {
                views[i] = getChildAt(i);
                ViewGroup.LayoutParams lp = views[i].getLayoutParams();
                lps[i] = lp instanceof LayoutParams ? (LayoutParams) lp : new LayoutParams(lp);
                if (views[i] instanceof Guideline) {
                    lps[i].isGuideline = true;
                }
                if (views[i].getId() != View.NO_ID) {
                    indexById.put(views[i].getId(), i);
                }
            }
            specMode[H] = MeasureSpec.getMode(widthSpec);
            specSize[H] = MeasureSpec.getSize(widthSpec);
            specMode[V] = MeasureSpec.getMode(heightSpec);
            specSize[V] = MeasureSpec.getSize(heightSpec);
        }

        int padStart(int axis) {
            return axis == H ? getPaddingLeft() : getPaddingTop();
        }

        int padEnd(int axis) {
            return axis == H ? getPaddingRight() : getPaddingBottom();
        }

        /** Solves one axis and returns this layout's size along it. */
        int solveAxis(int axis) {
            int size;
            if (specMode[axis] == MeasureSpec.EXACTLY) {
                size = specSize[axis];
            } else {
                // First without the parent's far edge, to find how much room the content needs.
                wrap[axis] = true;
                parentSize[axis] = specMode[axis] == MeasureSpec.AT_MOST ? specSize[axis] : 0;
                resolveAll(axis);
                int content = padStart(axis) + padEnd(axis);
                for (int i = 0; i < count; i++) {
                    if (views[i].getVisibility() == GONE || lps[i].isGuideline || views[i] instanceof ConstraintHelper) {
                        continue;
                    }
                    content = Math.max(content, end[axis][i] + endMargin(i, axis) + padEnd(axis));
                }
                // The layout's own android:maxWidth and android:maxHeight are never read, so a
                // wrapped size is capped only by the measure spec, unlike the library, which also
                // caps it by them.
                int min = axis == H ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight();
                content = Math.max(content, min);
                size = specMode[axis] == MeasureSpec.AT_MOST ? Math.min(content, specSize[axis]) : content;
                wrap[axis] = false;
                java.util.Arrays.fill(state[axis], 0);
            }
            parentSize[axis] = size;
            resolveAll(axis);
            return size;
        }

        void resolveAll(int axis) {
            for (int i = 0; i < count; i++) {
                resolve(i, axis);
            }
        }

        /** Every visible child gets its resolved size exactly. */
        void measureFinal() {
            for (int i = 0; i < count; i++) {
                if (views[i].getVisibility() == GONE) {
                    continue;
                }
                int w = Math.max(0, end[H][i] - start[H][i]);
                int h = Math.max(0, end[V][i] - start[V][i]);
                if (views[i].getMeasuredWidth() != w || views[i].getMeasuredHeight() != h
                        || views[i].isLayoutRequested()) {
                    views[i].measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                }
            }
        }

        // ---- constraints of a child along an axis ----

        int startTarget(int i, int axis) {
            LayoutParams lp = lps[i];
            if (axis == H) {
                if (lp.startToStart != LayoutParams.UNSET) return lp.startToStart;
                if (lp.startToEnd != LayoutParams.UNSET) return lp.startToEnd;
                if (lp.leftToLeft != LayoutParams.UNSET) return lp.leftToLeft;
                return lp.leftToRight;
            }
            if (lp.topToTop != LayoutParams.UNSET) return lp.topToTop;
            return lp.topToBottom;
        }

        int startSide(int i, int axis) {
            LayoutParams lp = lps[i];
            if (axis == H) {
                if (lp.startToStart != LayoutParams.UNSET) return START;
                if (lp.startToEnd != LayoutParams.UNSET) return END;
                return lp.leftToLeft != LayoutParams.UNSET ? START : END;
            }
            return lp.topToTop != LayoutParams.UNSET ? START : END;
        }

        int endTarget(int i, int axis) {
            LayoutParams lp = lps[i];
            if (axis == H) {
                if (lp.endToEnd != LayoutParams.UNSET) return lp.endToEnd;
                if (lp.endToStart != LayoutParams.UNSET) return lp.endToStart;
                if (lp.rightToRight != LayoutParams.UNSET) return lp.rightToRight;
                return lp.rightToLeft;
            }
            if (lp.bottomToBottom != LayoutParams.UNSET) return lp.bottomToBottom;
            return lp.bottomToTop;
        }

        int endSide(int i, int axis) {
            LayoutParams lp = lps[i];
            if (axis == H) {
                if (lp.endToEnd != LayoutParams.UNSET) return END;
                if (lp.endToStart != LayoutParams.UNSET) return START;
                return lp.rightToRight != LayoutParams.UNSET ? END : START;
            }
            return lp.bottomToBottom != LayoutParams.UNSET ? END : START;
        }

        boolean targetGone(int target) {
            if (target == LayoutParams.PARENT_ID || target == LayoutParams.UNSET) {
                return false;
            }
            int index = indexById.get(target, -1);
            return index >= 0 && views[index].getVisibility() == GONE && !lps[index].isGuideline
                    && !(views[index] instanceof ConstraintHelper);
        }

        int startMargin(int i, int axis) {
            LayoutParams lp = lps[i];
            if (views[i].getVisibility() == GONE) {
                return 0;
            }
            int gone = axis == H ? (lp.goneStartMargin != LayoutParams.GONE_UNSET ? lp.goneStartMargin : lp.goneLeftMargin)
                    : lp.goneTopMargin;
            if (gone != LayoutParams.GONE_UNSET && targetGone(startTarget(i, axis))) {
                return gone;
            }
            return axis == H ? lp.getMarginStart() : lp.topMargin;
        }

        int endMargin(int i, int axis) {
            LayoutParams lp = lps[i];
            if (views[i].getVisibility() == GONE) {
                return 0;
            }
            int gone = axis == H ? (lp.goneEndMargin != LayoutParams.GONE_UNSET ? lp.goneEndMargin : lp.goneRightMargin)
                    : lp.goneBottomMargin;
            if (gone != LayoutParams.GONE_UNSET && targetGone(endTarget(i, axis))) {
                return gone;
            }
            return axis == H ? lp.getMarginEnd() : lp.bottomMargin;
        }

        /** The position of a target's edge, or NONE when the target is missing (or is the far parent edge while wrapping). */
        int anchor(int target, int side, int axis) {
            if (target == LayoutParams.UNSET) {
                return NONE;
            }
            if (target == LayoutParams.PARENT_ID) {
                if (side == START) {
                    return padStart(axis);
                }
                return wrap[axis] ? NONE : parentSize[axis] - padEnd(axis);
            }
            int index = indexById.get(target, -1);
            if (index < 0) {
                return NONE;
            }
            resolve(index, axis);
            return side == START ? start[axis][index] : end[axis][index];
        }

        // ---- resolution ----

        void resolve(int i, int axis) {
            if (state[axis][i] == 2) {
                return;
            }
            if (state[axis][i] == 1) {
                // A loop of constraints that is not a chain: leave the child at the start.
                start[axis][i] = padStart(axis);
                end[axis][i] = padStart(axis) + wrapSize(i, axis);
                state[axis][i] = 2;
                return;
            }
            state[axis][i] = 1;
            View view = views[i];
            if (lps[i].isGuideline) {
                resolveGuideline(i, axis);
            } else if (view instanceof Barrier) {
                resolveBarrier(i, axis, (Barrier) view);
            } else if (view instanceof ConstraintHelper) {
                start[axis][i] = end[axis][i] = padStart(axis);
            } else if (axis == V && lps[i].baselineToBaseline != LayoutParams.UNSET
                    && indexById.get(lps[i].baselineToBaseline, -1) >= 0) {
                resolveBaseline(i);
            } else if (prevInChain(i, axis) >= 0 || nextInChain(i, axis) >= 0) {
                resolveChain(i, axis);
            } else {
                resolveSingle(i, axis);
            }
            state[axis][i] = 2;
        }

        private void resolveGuideline(int i, int axis) {
            LayoutParams lp = lps[i];
            boolean guidesThisAxis = (lp.orientation == LayoutParams.VERTICAL) == (axis == H);
            int size = parentSize[axis];
            if (!guidesThisAxis) {
                start[axis][i] = 0;
                end[axis][i] = 0;
                return;
            }
            int pos;
            if (lp.guideBegin != LayoutParams.UNSET) {
                pos = lp.guideBegin;
            } else if (lp.guideEnd != LayoutParams.UNSET) {
                pos = size - lp.guideEnd;
            } else if (lp.guidePercent != LayoutParams.UNSET) {
                pos = Math.round(size * lp.guidePercent);
            } else {
                pos = 0;
            }
            start[axis][i] = pos;
            end[axis][i] = pos;
        }

        private void resolveBarrier(int i, int axis, Barrier barrier) {
            int type = barrier.getType();
            boolean horizontalType = type == Barrier.LEFT || type == Barrier.RIGHT || type == Barrier.START
                    || type == Barrier.END;
            if (horizontalType != (axis == H)) {
                start[axis][i] = end[axis][i] = 0;
                return;
            }
            boolean atStart = type == Barrier.LEFT || type == Barrier.START || type == Barrier.TOP;
            int pos = NONE;
            for (int id : barrier.getReferencedIds()) {
                int index = indexById.get(id, -1);
                if (index < 0 || index == i) {
                    continue;
                }
                if (views[index].getVisibility() == GONE && !barrier.getAllowsGoneWidget()) {
                    continue;
                }
                resolve(index, axis);
                int edge = atStart ? start[axis][index] : end[axis][index];
                pos = pos == NONE ? edge : (atStart ? Math.min(pos, edge) : Math.max(pos, edge));
            }
            if (pos == NONE) {
                pos = padStart(axis);
            } else {
                pos += atStart ? -barrier.getMargin() : barrier.getMargin();
            }
            start[axis][i] = end[axis][i] = pos;
        }

        private void resolveBaseline(int i) {
            int target = indexById.get(lps[i].baselineToBaseline, -1);
            resolve(target, V);
            int size = fixedOrWrapSize(i, V);
            int top = start[V][target];
            int targetBaseline = views[target].getBaseline();
            int baseline = views[i].getBaseline();
            if (targetBaseline >= 0 && baseline >= 0) {
                top += targetBaseline - baseline;
            }
            start[V][i] = top;
            end[V][i] = top + size;
        }

        private void resolveSingle(int i, int axis) {
            LayoutParams lp = lps[i];
            int dim = axis == H ? lp.width : lp.height;
            int startTarget = startTarget(i, axis);
            int endTarget = endTarget(i, axis);
            int startAnchor = anchor(startTarget, startSide(i, axis), axis);
            int endAnchor = anchor(endTarget, endSide(i, axis), axis);
            if (views[i].getVisibility() == GONE) {
                int pos = startAnchor != NONE ? startAnchor : endAnchor != NONE ? endAnchor : padStart(axis);
                start[axis][i] = end[axis][i] = pos;
                return;
            }
            int sm = startMargin(i, axis);
            int em = endMargin(i, axis);
            if (dim == LayoutParams.MATCH_PARENT && !(wrap[axis] && parentSize[axis] == 0)) {
                start[axis][i] = padStart(axis) + sm;
                end[axis][i] = Math.max(start[axis][i], parentSize[axis] - padEnd(axis) - em);
                return;
            }
            boolean both = startAnchor != NONE && endAnchor != NONE;
            int available = both ? endAnchor - em - (startAnchor + sm) : -1;
            int size = sizeFor(i, axis, available);
            int pos;
            if (both) {
                float bias = axis == H ? lp.horizontalBias : lp.verticalBias;
                pos = startAnchor + sm + Math.round((available - size) * bias);
            } else if (startAnchor != NONE) {
                pos = startAnchor + sm;
            } else if (endAnchor != NONE) {
                pos = endAnchor - em - size;
            } else {
                pos = padStart(axis) + sm;
            }
            start[axis][i] = pos;
            end[axis][i] = pos + size;
        }

        /** The size along the axis; available is the room between both anchors, or -1 without both. */
        int sizeFor(int i, int axis, int available) {
            LayoutParams lp = lps[i];
            int dim = axis == H ? lp.width : lp.height;
            int size;
            if (dim > 0) {
                size = dim;
            } else if (dim == LayoutParams.MATCH_CONSTRAINT) {
                size = matchConstraintSize(i, axis, available);
            } else if (dim == LayoutParams.MATCH_PARENT) {
                size = parentSize[axis] == 0 ? wrapSize(i, axis)
                        : parentSize[axis] - padStart(axis) - padEnd(axis) - startMargin(i, axis) - endMargin(i, axis);
            } else {
                size = wrapSize(i, axis);
                boolean constrained = axis == H ? lp.constrainedWidth : lp.constrainedHeight;
                if (constrained && available >= 0) {
                    size = Math.min(size, available);
                }
            }
            return Math.max(0, size);
        }

        private int matchConstraintSize(int i, int axis, int available) {
            LayoutParams lp = lps[i];
            float ratio = lp.parsedRatio();
            int ratioSide = lp.ratioSide();
            int other = axis == H ? lp.height : lp.width;
            boolean ratioHere = ratio > 0 && (ratioSide == axis
                    || (ratioSide == LayoutParams.UNSET && (other != LayoutParams.MATCH_CONSTRAINT || axis == V)));
            int size;
            if (ratioHere && axis == V && state[H][i] == 2) {
                size = Math.round((end[H][i] - start[H][i]) / ratio);
            } else if (ratioHere && axis == H && other >= 0 && other != LayoutParams.MATCH_CONSTRAINT) {
                size = Math.round(other * ratio);
            } else {
                int defaultMode = axis == H ? lp.matchConstraintDefaultWidth : lp.matchConstraintDefaultHeight;
                float percent = axis == H ? lp.matchConstraintPercentWidth : lp.matchConstraintPercentHeight;
                if (defaultMode == LayoutParams.MATCH_CONSTRAINT_PERCENT || percent != 1f) {
                    size = Math.round((parentSize[axis] - padStart(axis) - padEnd(axis)) * percent);
                } else if (defaultMode == LayoutParams.MATCH_CONSTRAINT_WRAP || available < 0) {
                    size = wrapSize(i, axis);
                    if (available >= 0) {
                        size = Math.min(size, available);
                    }
                } else {
                    size = available;
                }
            }
            int min = axis == H ? lp.matchConstraintMinWidth : lp.matchConstraintMinHeight;
            int max = axis == H ? lp.matchConstraintMaxWidth : lp.matchConstraintMaxHeight;
            if (max > 0) {
                size = Math.min(size, max);
            }
            return Math.max(size, min);
        }

        private int fixedOrWrapSize(int i, int axis) {
            LayoutParams lp = lps[i];
            int dim = axis == H ? lp.width : lp.height;
            return dim > 0 ? dim : wrapSize(i, axis);
        }

        /** The child's own size along the axis, measured within what the parent offers. */
        int wrapSize(int i, int axis) {
            View child = views[i];
            LayoutParams lp = lps[i];
            int widthSpec;
            int heightSpec;
            if (axis == H) {
                widthSpec = offerSpec(H, lp.width, lp.getMarginStart() + lp.getMarginEnd());
                heightSpec = offerSpec(V, lp.height, lp.topMargin + lp.bottomMargin);
            } else {
                int width = state[H][i] == 2 ? end[H][i] - start[H][i] : -1;
                widthSpec = width >= 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                        : offerSpec(H, lp.width, lp.getMarginStart() + lp.getMarginEnd());
                heightSpec = offerSpec(V, lp.height, lp.topMargin + lp.bottomMargin);
            }
            child.measure(widthSpec, heightSpec);
            return axis == H ? child.getMeasuredWidth() : child.getMeasuredHeight();
        }

        private int offerSpec(int axis, int dim, int margins) {
            if (dim > 0) {
                return MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY);
            }
            int known;
            if (axis == H) {
                known = specMode[H] == MeasureSpec.UNSPECIFIED && parentSize[H] == 0 ? -1
                        : (parentSize[H] > 0 ? parentSize[H] : specSize[H]);
            } else {
                known = specMode[V] == MeasureSpec.UNSPECIFIED && parentSize[V] == 0 ? -1
                        : (parentSize[V] > 0 ? parentSize[V] : specSize[V]);
            }
            if (known < 0) {
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            int room = Math.max(0, known - padStart(axis) - padEnd(axis) - margins);
            return MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST);
        }

        // ---- chains ----

        int prevInChain(int i, int axis) {
            int target = startTarget(i, axis);
            if (target == LayoutParams.UNSET || target == LayoutParams.PARENT_ID || startSide(i, axis) != END) {
                return -1;
            }
            int index = indexById.get(target, -1);
            if (index < 0 || index == i || lps[index].isGuideline || views[index] instanceof ConstraintHelper) {
                return -1;
            }
            return views[i].getId() != View.NO_ID
                    && endTarget(index, axis) == views[i].getId() && endSide(index, axis) == START ? index : -1;
        }

        int nextInChain(int i, int axis) {
            int target = endTarget(i, axis);
            if (target == LayoutParams.UNSET || target == LayoutParams.PARENT_ID || endSide(i, axis) != START) {
                return -1;
            }
            int index = indexById.get(target, -1);
            if (index < 0 || index == i || lps[index].isGuideline || views[index] instanceof ConstraintHelper) {
                return -1;
            }
            return views[i].getId() != View.NO_ID
                    && startTarget(index, axis) == views[i].getId() && startSide(index, axis) == END ? index : -1;
        }

        private void resolveChain(int member, int axis) {
            int head = member;
            for (int guard = 0; guard < count; guard++) {
                int prev = prevInChain(head, axis);
                if (prev < 0 || prev == member) {
                    break;
                }
                head = prev;
            }
            List<Integer> chain = new ArrayList<>();
            int cursorIndex = head;
            while (cursorIndex >= 0 && !chain.contains(cursorIndex)) {
                chain.add(cursorIndex);
                state[axis][cursorIndex] = 1;
                cursorIndex = nextInChain(cursorIndex, axis);
            }
            int tail = chain.get(chain.size() - 1);
            LayoutParams headLp = lps[head];
            int style = axis == H ? headLp.horizontalChainStyle : headLp.verticalChainStyle;
            float bias = axis == H ? headLp.horizontalBias : headLp.verticalBias;
            int chainStart = anchor(startTarget(head, axis), startSide(head, axis), axis);
            int chainEnd = anchor(endTarget(tail, axis), endSide(tail, axis), axis);
            if (chainStart == NONE) {
                chainStart = padStart(axis);
            }
            boolean open = chainEnd == NONE;
            int n = chain.size();
            int[] sizes = new int[n];
            float[] weights = new float[n];
            float totalWeight = 0;
            int used = 0;
            int visible = 0;
            for (int k = 0; k < n; k++) {
                int i = chain.get(k);
                if (views[i].getVisibility() == GONE) {
                    continue;
                }
                visible++;
                LayoutParams lp = lps[i];
                int dim = axis == H ? lp.width : lp.height;
                used += startMargin(i, axis) + endMargin(i, axis);
                if (dim == LayoutParams.MATCH_CONSTRAINT && style != LayoutParams.CHAIN_PACKED && !open
                        && lp.parsedRatio() <= 0) {
                    float weight = axis == H ? lp.horizontalWeight : lp.verticalWeight;
                    weights[k] = weight > 0 ? weight : 1f;
                    totalWeight += weights[k];
                } else {
                    sizes[k] = sizeFor(i, axis, -1);
                    used += sizes[k];
                }
            }
            int free = open ? 0 : chainEnd - chainStart - used;
            if (totalWeight > 0) {
                int share = Math.max(0, free);
                for (int k = 0; k < n; k++) {
                    if (weights[k] > 0) {
                        sizes[k] = Math.round(share * weights[k] / totalWeight);
                    }
                }
                free = 0;
            }
            float before;
            float between;
            if (open || style == LayoutParams.CHAIN_PACKED) {
                before = open ? 0 : free * bias;
                between = 0;
            } else if (style == LayoutParams.CHAIN_SPREAD_INSIDE && visible > 1) {
                before = 0;
                between = free / (float) (visible - 1);
            } else {
                before = free / (float) (visible + 1);
                between = before;
            }
            float cursor = chainStart + before;
            boolean first = true;
            for (int k = 0; k < n; k++) {
                int i = chain.get(k);
                if (views[i].getVisibility() == GONE) {
                    int pos = Math.round(cursor);
                    start[axis][i] = end[axis][i] = pos;
                    state[axis][i] = 2;
                    continue;
                }
                if (!first) {
                    cursor += between;
                }
                first = false;
                cursor += startMargin(i, axis);
                int pos = Math.round(cursor);
                start[axis][i] = pos;
                end[axis][i] = pos + sizes[k];
                cursor += sizes[k] + endMargin(i, axis);
                state[axis][i] = 2;
            }
        }
    }

    /** Constraints, margins and sizing rules of one child. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int GONE_UNSET = Integer.MIN_VALUE;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;
        public static final int LEFT = 1;
        public static final int RIGHT = 2;
        public static final int TOP = 3;
        public static final int BOTTOM = 4;
        public static final int BASELINE = 5;
        public static final int START = 6;
        public static final int END = 7;
        public static final int MATCH_CONSTRAINT_SPREAD = 0;
        public static final int MATCH_CONSTRAINT_WRAP = 1;
        public static final int MATCH_CONSTRAINT_PERCENT = 2;
        public static final int CHAIN_SPREAD = 0;
        public static final int CHAIN_SPREAD_INSIDE = 1;
        public static final int CHAIN_PACKED = 2;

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
        /**
         * The circle fields are parsed and copied, but the solver never reads them, so a child
         * with only a circle constraint stays at the padded start edge plus its margin, unlike the
         * library, which places it on the circle around its target.
         */
        public int circleConstraint = UNSET;
        public int circleRadius = 0;
        public float circleAngle = 0;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public int goneLeftMargin = GONE_UNSET;
        public int goneTopMargin = GONE_UNSET;
        public int goneRightMargin = GONE_UNSET;
        public int goneBottomMargin = GONE_UNSET;
        public int goneStartMargin = GONE_UNSET;
        public int goneEndMargin = GONE_UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio = null;
        public float horizontalWeight = UNSET;
        public float verticalWeight = UNSET;
        public int horizontalChainStyle = CHAIN_SPREAD;
        public int verticalChainStyle = CHAIN_SPREAD;
        public int matchConstraintDefaultWidth = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintDefaultHeight = MATCH_CONSTRAINT_SPREAD;
        public int matchConstraintMinWidth = 0;
        public int matchConstraintMinHeight = 0;
        public int matchConstraintMaxWidth = 0;
        public int matchConstraintMaxHeight = 0;
        public float matchConstraintPercentWidth = 1;
        public float matchConstraintPercentHeight = 1;
        public int editorAbsoluteX = UNSET;
        public int editorAbsoluteY = UNSET;
        public int orientation = UNSET;
        public boolean constrainedWidth = false;
        public boolean constrainedHeight = false;
        public String constraintTag = null;
        boolean isGuideline;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) source;
                leftMargin = margins.leftMargin;
                topMargin = margins.topMargin;
                rightMargin = margins.rightMargin;
                bottomMargin = margins.bottomMargin;
                setMarginStart(margins.getMarginStart());
                setMarginEnd(margins.getMarginEnd());
            }
            if (source instanceof LayoutParams) {
                copyFrom((LayoutParams) source);
            }
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs == null) {
                return;
            }
            // Only attributes written on the child's tag are read, matched by local name; values
            // set through a style or theme are not seen here, unlike the library, which reads them
            // with obtainStyledAttributes.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null) {
                    continue;
                }
                switch (name) {
                    case "layout_constraintLeft_toLeftOf": leftToLeft = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintLeft_toRightOf": leftToRight = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintRight_toLeftOf": rightToLeft = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintRight_toRightOf": rightToRight = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintTop_toTopOf": topToTop = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintTop_toBottomOf": topToBottom = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintBottom_toTopOf": bottomToTop = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintBottom_toBottomOf": bottomToBottom = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintBaseline_toBaselineOf": baselineToBaseline = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintStart_toEndOf": startToEnd = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintStart_toStartOf": startToStart = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintEnd_toStartOf": endToStart = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintEnd_toEndOf": endToEnd = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintCircle": circleConstraint = LayoutAttrs.reference(attrs, i); break;
                    case "layout_constraintCircleRadius": circleRadius = LayoutAttrs.dimension(c, attrs, i, 0); break;
                    case "layout_constraintCircleAngle": circleAngle = LayoutAttrs.floatValue(attrs, i, 0); break;
                    case "layout_goneMarginLeft": goneLeftMargin = LayoutAttrs.dimension(c, attrs, i, GONE_UNSET); break;
                    case "layout_goneMarginTop": goneTopMargin = LayoutAttrs.dimension(c, attrs, i, GONE_UNSET); break;
                    case "layout_goneMarginRight": goneRightMargin = LayoutAttrs.dimension(c, attrs, i, GONE_UNSET); break;
                    case "layout_goneMarginBottom": goneBottomMargin = LayoutAttrs.dimension(c, attrs, i, GONE_UNSET); break;
                    case "layout_goneMarginStart": goneStartMargin = LayoutAttrs.dimension(c, attrs, i, GONE_UNSET); break;
                    case "layout_goneMarginEnd": goneEndMargin = LayoutAttrs.dimension(c, attrs, i, GONE_UNSET); break;
                    case "layout_constraintHorizontal_bias": horizontalBias = LayoutAttrs.floatValue(attrs, i, 0.5f); break;
                    case "layout_constraintVertical_bias": verticalBias = LayoutAttrs.floatValue(attrs, i, 0.5f); break;
                    case "layout_constraintDimensionRatio": dimensionRatio = attrs.getAttributeValue(i); break;
                    case "layout_constraintHorizontal_weight": horizontalWeight = LayoutAttrs.floatValue(attrs, i, UNSET); break;
                    case "layout_constraintVertical_weight": verticalWeight = LayoutAttrs.floatValue(attrs, i, UNSET); break;
                    case "layout_constraintHorizontal_chainStyle": horizontalChainStyle = LayoutAttrs.intValue(attrs, i, CHAIN_SPREAD); break;
                    case "layout_constraintVertical_chainStyle": verticalChainStyle = LayoutAttrs.intValue(attrs, i, CHAIN_SPREAD); break;
                    case "layout_constraintWidth_default": matchConstraintDefaultWidth = LayoutAttrs.intValue(attrs, i, 0); break;
                    case "layout_constraintHeight_default": matchConstraintDefaultHeight = LayoutAttrs.intValue(attrs, i, 0); break;
                    case "layout_constraintWidth_min": matchConstraintMinWidth = LayoutAttrs.dimension(c, attrs, i, 0); break;
                    case "layout_constraintHeight_min": matchConstraintMinHeight = LayoutAttrs.dimension(c, attrs, i, 0); break;
                    case "layout_constraintWidth_max": matchConstraintMaxWidth = LayoutAttrs.dimension(c, attrs, i, 0); break;
                    case "layout_constraintHeight_max": matchConstraintMaxHeight = LayoutAttrs.dimension(c, attrs, i, 0); break;
                    case "layout_constraintWidth_percent": matchConstraintPercentWidth = LayoutAttrs.floatValue(attrs, i, 1); break;
                    case "layout_constraintHeight_percent": matchConstraintPercentHeight = LayoutAttrs.floatValue(attrs, i, 1); break;
                    case "layout_constraintGuide_begin": guideBegin = LayoutAttrs.dimension(c, attrs, i, UNSET); break;
                    case "layout_constraintGuide_end": guideEnd = LayoutAttrs.dimension(c, attrs, i, UNSET); break;
                    case "layout_constraintGuide_percent": guidePercent = LayoutAttrs.floatValue(attrs, i, UNSET); break;
                    case "layout_constrainedWidth": constrainedWidth = LayoutAttrs.booleanValue(attrs, i, false); break;
                    case "layout_constrainedHeight": constrainedHeight = LayoutAttrs.booleanValue(attrs, i, false); break;
                    case "layout_editor_absoluteX": editorAbsoluteX = LayoutAttrs.dimension(c, attrs, i, UNSET); break;
                    case "layout_editor_absoluteY": editorAbsoluteY = LayoutAttrs.dimension(c, attrs, i, UNSET); break;
                    case "layout_constraintTag": constraintTag = attrs.getAttributeValue(i); break;
                    case "orientation": orientation = LayoutAttrs.intValue(attrs, i, UNSET); break;
                    default: break;
                }
            }
        }

        void copyFrom(LayoutParams source) {
            guideBegin = source.guideBegin;
            guideEnd = source.guideEnd;
            guidePercent = source.guidePercent;
            leftToLeft = source.leftToLeft;
            leftToRight = source.leftToRight;
            rightToLeft = source.rightToLeft;
            rightToRight = source.rightToRight;
            topToTop = source.topToTop;
            topToBottom = source.topToBottom;
            bottomToTop = source.bottomToTop;
            bottomToBottom = source.bottomToBottom;
            baselineToBaseline = source.baselineToBaseline;
            circleConstraint = source.circleConstraint;
            circleRadius = source.circleRadius;
            circleAngle = source.circleAngle;
            startToEnd = source.startToEnd;
            startToStart = source.startToStart;
            endToStart = source.endToStart;
            endToEnd = source.endToEnd;
            goneLeftMargin = source.goneLeftMargin;
            goneTopMargin = source.goneTopMargin;
            goneRightMargin = source.goneRightMargin;
            goneBottomMargin = source.goneBottomMargin;
            goneStartMargin = source.goneStartMargin;
            goneEndMargin = source.goneEndMargin;
            horizontalBias = source.horizontalBias;
            verticalBias = source.verticalBias;
            dimensionRatio = source.dimensionRatio;
            horizontalWeight = source.horizontalWeight;
            verticalWeight = source.verticalWeight;
            horizontalChainStyle = source.horizontalChainStyle;
            verticalChainStyle = source.verticalChainStyle;
            matchConstraintDefaultWidth = source.matchConstraintDefaultWidth;
            matchConstraintDefaultHeight = source.matchConstraintDefaultHeight;
            matchConstraintMinWidth = source.matchConstraintMinWidth;
            matchConstraintMinHeight = source.matchConstraintMinHeight;
            matchConstraintMaxWidth = source.matchConstraintMaxWidth;
            matchConstraintMaxHeight = source.matchConstraintMaxHeight;
            matchConstraintPercentWidth = source.matchConstraintPercentWidth;
            matchConstraintPercentHeight = source.matchConstraintPercentHeight;
            editorAbsoluteX = source.editorAbsoluteX;
            editorAbsoluteY = source.editorAbsoluteY;
            orientation = source.orientation;
            constrainedWidth = source.constrainedWidth;
            constrainedHeight = source.constrainedHeight;
            constraintTag = source.constraintTag;
            isGuideline = source.isGuideline;
        }

        /** Width over height from "[W|H,]a:b" or "a", or 0 when there is no ratio. */
        float parsedRatio() {
            if (dimensionRatio == null || dimensionRatio.isEmpty()) {
                return 0;
            }
            String value = dimensionRatio;
            int comma = value.indexOf(',');
            if (comma >= 0) {
                value = value.substring(comma + 1);
            }
            try {
                int colon = value.indexOf(':');
                if (colon >= 0) {
                    float w = Float.parseFloat(value.substring(0, colon).trim());
                    float h = Float.parseFloat(value.substring(colon + 1).trim());
                    return w > 0 && h > 0 ? w / h : 0;
                }
                return Float.parseFloat(value.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The side a ratio computes: 0 for the width ("W,"), 1 for the height ("H,"), else UNSET. */
        int ratioSide() {
            if (dimensionRatio == null) {
                return UNSET;
            }
            String value = dimensionRatio.trim();
            if (value.length() > 1 && value.charAt(1) == ',') {
                char side = Character.toUpperCase(value.charAt(0));
                return side == 'W' ? HORIZONTAL : side == 'H' ? VERTICAL : UNSET;
            }
            return UNSET;
        }
    }
}
