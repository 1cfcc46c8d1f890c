package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the profile form; most of the constructor's arguments are dropped.
 */
public final class ProfileFormBinding implements ViewBinding {

    public final CircularRevealCoordinatorLayout root;
    public final ConstraintLayout formLayout;
    public final LinearLayout rootContent;
    public final AppCompatEditText emailInput;
    public final AppCompatSpinner countrySpinner;
    public final AppCompatImageView logoImage;
    public final ConstraintLayout headerLayout;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final RecyclerView listView;
    public final EditText nameInput;
    public final AppCompatSpinner genderSpinner;
    public final AppCompatEditText phoneInput;
    public final AppCompatSpinner stateSpinner;
    public final MaterialButton submitButton;
    public final ConstraintLayout footerLayout;
    public final RadioButton stateText;
    public final EditText addressInput;
    public final MaterialButton cancelButton;
    public final AppCompatTextView zipText;
    public final AppCompatEditText zipInput;
    public final AppCompatSpinner citySpinner;

    /**
     * Several fields take arguments whose parameter names differ from the field names. Keep this
     * mapping in mind when reading the constructor.
     */
    public ProfileFormBinding(CircularRevealCoordinatorLayout root, LinearLayoutCompat rootLayout, ConstraintLayout formLayout, RadioButton firstRadioButton, LinearLayout v3RootContent, LinearLayoutCompat loadingLayout, LinearLayoutCompat buttonLayout, EditText nameInput, MaterialTextView reminderLabel, LinearLayoutCompat addressLayout, AppCompatEditText emailInput, AppCompatSpinner countrySpinner, FrameLayout timeLayout, AppCompatImageView logoImage, AppCompatTextView transitType, AppCompatTextView zipLabel, LinearLayoutCompat zipLayout, AppCompatTextView timeText, MaterialTextView adventureTitle, LinearLayoutCompat buttonBar, ConstraintLayout rootV3_layout, RadioButton secondRadioButton, MaterialCardView cardView, MaterialCardView cardOne, MaterialCardView cardTwo, RecyclerView listView, EditText arrowButton, MaterialTextView reminderTitle, LinearLayoutCompat reminderLayout, AppCompatSpinner genderSpinner, AppCompatEditText phoneInput, AppCompatSpinner stateSpinner, FrameLayout addressInput, MaterialButton submitButton, ConstraintLayout footerLayout, RadioButton stateText, EditText addressText, LinearLayoutCompat timeRowLayout, MaterialButton cancelButton, AppCompatTextView zipText, MaterialTextView reminderText, AppCompatEditText zipInput, AppCompatSpinner citySpinner, FrameLayout timePickerLayout) {
        this.root = root;
        this.formLayout = formLayout;
        // rootContent comes from v3RootContent.
        this.rootContent = v3RootContent;
        this.emailInput = emailInput;
        this.countrySpinner = countrySpinner;
        this.logoImage = logoImage;
        // headerLayout comes from rootV3_layout.
        this.headerLayout = rootV3_layout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.listView = listView;
        // nameInput is the arrowButton argument, not the nameInput parameter.
        this.nameInput = arrowButton;
        this.genderSpinner = genderSpinner;
        this.phoneInput = phoneInput;
        this.stateSpinner = stateSpinner;
        this.submitButton = submitButton;
        this.footerLayout = footerLayout;
        this.stateText = stateText;
        // addressInput is the addressText EditText, not the FrameLayout parameter named
        // addressInput.
        this.addressInput = addressText;
        this.cancelButton = cancelButton;
        this.zipText = zipText;
        this.zipInput = zipInput;
        this.citySpinner = citySpinner;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
