// Stand-in for the otp-textview library (OtpTextView), as the app packages it: only the members this app calls.
package com.ralrorix.zallenor.ui.customview.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of digit cells (four, the library's default length) over one number field: what is typed
 * shows digit by digit in the cells; the listener hears each change and the code once all its digits
 * are typed. A code set with {@link #setOTPSequence} (one that came by itself) is only shown.
 */
public class OtpTextView extends FrameLayout {
    /**
     * Fixed at four in this stub, which ignores the attrs it is given, unlike the library, which
     * reads the length and the cell styling from the layout's attributes.
     */
    private static final int OTP_LENGTH = 4;

    private final EditText otpChildEditText;
    private final List<ItemView> itemViews = new ArrayList<>();
    private OTPListener otpListener;
    private boolean notifying = true;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout cells = new LinearLayout(context);
        cells.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < OTP_LENGTH; i++) {
            ItemView item = new ItemView(context);
            itemViews.add(item);
            cells.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(cells, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        otpChildEditText = new EditText(context);
        otpChildEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpChildEditText.setAlpha(0f);
        addView(otpChildEditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        otpChildEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDigits(s);
                if (otpListener != null && notifying) {
                    otpListener.onInteractionListener();
                    if (s.length() == OTP_LENGTH) {
                        otpListener.onOTPComplete(s.toString());
                    }
                }
            }
        });
    }

    private void showDigits(CharSequence text) {
        for (int i = 0; i < itemViews.size(); i++) {
            ItemView item = itemViews.get(i);
            item.setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
            item.setViewState(i == text.length() ? 1 : 0);
        }
    }

    public void setOtpListener(OTPListener listener) {
        otpListener = listener;
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public String getOTP() {
        return otpChildEditText.getText().toString();
    }

    public void setOTP(CharSequence otp) {
        otpChildEditText.setText(otp);
    }

    /** Shows a code that came by itself (an SMS read) in the cells; the listener is not told, its sign-in runs already. */
    public void setOTPSequence(CharSequence otp) {
        notifying = false;
        try {
            setOTP(otp);
        } finally {
            notifying = true;
        }
    }

    public List<ItemView> getItemViews() {
        return itemViews;
    }

    /** Gives the number field the input focus, or takes it away. */
    public void setEditTextFocus(boolean focus) {
        otpChildEditText.setFocusableInTouchMode(focus);
        otpChildEditText.setFocusable(focus);
        if (focus) {
            otpChildEditText.requestFocus();
        } else {
            otpChildEditText.clearFocus();
        }
    }
}
