/*
 * Validates the child-details form when it is tapped and, if every check passes, submits the
 * sign-up. It first copies the address input, the zip input and two spinner positions into fields
 * on the activity. It then checks the email pattern, that both spinners are off position 0 and
 * that the zip text is not blank. Finally it builds a yyyy-MM-dd string that must parse strictly
 * and lie before now. Each failed check shows one message from a string resource and returns.
 */
package app.childprofile.listeners;

import android.text.Editable;
import android.view.View;

import androidx.core.util.PatternsCompat;

import static timber.log.Timber.Forest;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;

import app.ui.input.DimensionUtils;
import app.ui.binding.ProfileFormBinding;

import kotlin.text.StringsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ChildDetailsDobClickListener implements View.OnClickListener {

    public final ChildDetailsActivity activity;

    public ChildDetailsDobClickListener(ChildDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormBinding binding = this.activity.getBinding();
        // These values are stored on the activity before any check runs, so the activity holds
        // what was typed even when validation fails.
        this.activity.parentEmail = binding.addressInput.getText().toString();
        Editable text = this.activity.getBinding().zipInput.getText();
        this.activity.childIdentifier = text == null ? null : text.toString();
        this.activity.selectedYear = binding.countrySpinner.getSelectedItemPosition();
        this.activity.selectedMonth = binding.stateSpinner.getSelectedItemPosition();
        // An empty address fails here before the pattern match is tried. An empty address and a
        // malformed one both end at the enter_valid_email message.
        boolean invalidEmail = this.activity.parentEmail.length() == 0;
        if (!invalidEmail && PatternsCompat.EMAIL_ADDRESS.matcher(this.activity.parentEmail).matches()) {
            // Spinner position 0 counts as nothing chosen. A zero position, or a null or blank zip
            // text, falls through to the enter_child_dob message below.
            if (this.activity.selectedYear != 0 && this.activity.selectedMonth != 0) {
                String childIdentifier = this.activity.childIdentifier;
                if (childIdentifier != null && !StringsKt.isBlank(childIdentifier)) {
                    // Single digit values get a leading zero for the yyyy-MM-dd format
                    int selectedYear = this.activity.selectedYear;
                    Object yearPart = selectedYear < 10 ? "0" + selectedYear : Integer.valueOf(selectedYear);
                    int selectedMonth = this.activity.selectedMonth;
                    Object monthPart = selectedMonth < 10 ? "0" + selectedMonth : Integer.valueOf(selectedMonth);
                    // The zip text becomes the year, the stateSpinner position the month and the
                    // countrySpinner position the day. For example, text "2018" with month
                    // position 3 and day position 7 gives "2018-03-07".
                    this.activity.childDateOfBirth = this.activity.childIdentifier + "-" + monthPart + "-" + yearPart;
                    Forest.e("childDateOfBirth: " + this.activity.childDateOfBirth, new Object[0]);
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        // With lenient parsing off, an impossible date such as "2018-02-30" throws
                        // ParseException instead of rolling over into March.
                        simpleDateFormat.setLenient(false);
                        Date parse = simpleDateFormat.parse(this.activity.childDateOfBirth);
                        Date date = new Date();
                        // Today's date parses to midnight, which is already before now, so it
                        // passes. Any later date shows enter_future_date instead.
                        if (date.after(parse)) {
                            // The normal path passes false. ChildDetailsSetFlagClickListener
                            // passes true without running these checks.
                            this.activity.submitSignUp(false);
                            return;
                        }
                        String string = this.activity.getString(R.string.enter_future_date);
                        DimensionUtils.showMessage(this.activity, string, null, null, null, 0, 30);
                        return;
                    } catch (ParseException e2) {
                        e2.printStackTrace();
                        String string = this.activity.getString(R.string.enter_valid_date);
                        DimensionUtils.showMessage(this.activity, string, null, null, null, 0, 30);
                        return;
                    }
                }
            }
            String string = this.activity.getString(R.string.enter_child_dob);
            DimensionUtils.showMessage(this.activity, string, null, null, null, 0, 30);
        } else {
            String string = this.activity.getString(R.string.enter_valid_email);
            DimensionUtils.showMessage(this.activity, string, null, null, null, 0, 30);
        }
    }
}
