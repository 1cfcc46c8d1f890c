// Stand-in for com.google.android.material:material (BottomSheetDialog): only the members this app calls.
// A full-window dialog whose content sits in a bottom sheet (a FrameLayout with BottomSheetBehavior) at the
// bottom of a CoordinatorLayout; a touch above the sheet cancels the dialog when it is cancelable.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetDialog extends AppCompatDialog {
    private CoordinatorLayout mContainer;
    private FrameLayout mBottomSheet;
    private BottomSheetBehavior<FrameLayout> mBehavior;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private boolean mDismissWithAnimation;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mBehavior != null && mBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void ensureContainerAndBehavior() {
        if (mContainer != null) {
            return;
        }
        Context context = getContext();
        mContainer = new CoordinatorLayout(context);
        View touchOutside = new View(context);
        touchOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelable && isShowing() && mCanceledOnTouchOutside) {
                    cancel();
                }
            }
        });
        mContainer.addView(touchOutside, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mBottomSheet = new FrameLayout(context);
        mBottomSheet.setClickable(true);
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sheetParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        mBehavior = new BottomSheetBehavior<>();
        mBehavior.setHideable(mCancelable);
        sheetParams.setBehavior(mBehavior);
        mContainer.addView(mBottomSheet, sheetParams);
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        ensureContainerAndBehavior();
        mBottomSheet.removeAllViews();
        if (layoutResId != 0 && view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResId, mBottomSheet, false);
        }
        if (params == null) {
            mBottomSheet.addView(view);
        } else {
            mBottomSheet.addView(view, params);
        }
        return mContainer;
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
        if (mBehavior != null) {
            mBehavior.setHideable(cancelable);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !mCancelable) {
            mCancelable = true;
        }
        mCanceledOnTouchOutside = cancel;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        ensureContainerAndBehavior();
        return mBehavior;
    }

    /**
     * Only stored in this stub, so dismiss never slides the sheet away; when this is true, the
     * library animates the sheet down before dismissing.
     */
    public void setDismissWithAnimation(boolean dismissWithAnimation) {
        mDismissWithAnimation = dismissWithAnimation;
    }

    public boolean getDismissWithAnimation() {
        return mDismissWithAnimation;
    }
}
