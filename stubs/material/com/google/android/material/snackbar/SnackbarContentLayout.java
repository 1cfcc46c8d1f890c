// Stand-in for com.google.android.material:material (SnackbarContentLayout): only the members this app calls.
// The row inside a snackbar: the message text view (id snackbar_text) and the action button (id
// snackbar_action), found by those id names in the inflated layout, else the first text view and button.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout implements ContentViewCallback {
    private TextView messageView;
    private Button actionView;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    private void findParts() {
        if (messageView != null && actionView != null) {
            return;
        }
        Context context = getContext();
        int textId = context.getResources().getIdentifier("snackbar_text", "id", context.getPackageName());
        int actionId = context.getResources().getIdentifier("snackbar_action", "id", context.getPackageName());
        View text = textId != 0 ? findViewById(textId) : null;
        View action = actionId != 0 ? findViewById(actionId) : null;
        if (text instanceof TextView && !(text instanceof Button)) {
            messageView = (TextView) text;
        }
        if (action instanceof Button) {
            actionView = (Button) action;
        }
        if (messageView == null || actionView == null) {
            search(this);
        }
    }

    private void search(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) {
                if (actionView == null) {
                    actionView = (Button) child;
                }
            } else if (child instanceof TextView) {
                if (messageView == null) {
                    messageView = (TextView) child;
                }
            } else if (child instanceof ViewGroup) {
                search((ViewGroup) child);
            }
        }
    }

    public TextView getMessageView() {
        findParts();
        return messageView;
    }

    public Button getActionView() {
        findParts();
        return actionView;
    }

    @Override
    public void animateContentIn(int delay, int duration) {
        if (messageView != null) {
            messageView.setAlpha(1f);
        }
        if (actionView != null && actionView.getVisibility() == VISIBLE) {
            actionView.setAlpha(1f);
        }
    }

    @Override
    public void animateContentOut(int delay, int duration) {
    }
}
