// Stand-in for the otp-textview library (ItemView), as the app packages it: only the members this app calls.
package com.ralrorix.zallenor.ui.customview.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** One digit cell of an {@link OtpTextView}; its state colours it (-1 error, 0 empty, 1 active, 2 success). */
public class ItemView extends TextView {
    private int viewState;

    public ItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setViewState(0);
    }

    public void setViewState(int state) {
        viewState = state;
        if (state == -1) {
            setTextColor(Color.RED);
        } else if (state == 2) {
            setTextColor(Color.GREEN);
        } else {
            setTextColor(Color.BLACK);
        }
    }

    public int getViewState() {
        return viewState;
    }
}
