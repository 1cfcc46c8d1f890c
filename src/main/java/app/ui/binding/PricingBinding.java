package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.ui.customview.CustomPricingRadioGroup;

/**
 * Takes many more views than it keeps; arguments such as cardLayout, cardImage, cvBanner,
 * cvPricing, topAppBar and scrollView are accepted but not stored.
 */
public final class PricingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton btnContinue;
    public final AppCompatImageButton btnHeaderBack;
    public final ConstraintLayout cl2;
    public final LinearLayout clContainer;
    public final AppCompatSpinner contactSpinner;
    public final LinearLayout layoutFooter;
    public final AppCompatImageView topBg;
    public final AppCompatImageView topBanner;
    public final RecyclerView pricingList;

    public final TabLayout tabLayout;
    public final AppCompatTextView tvFeaturesTitle;
    public final MaterialButton tvMonthlyPrice;
    public final AppCompatTextView tvPrice;
    public final MaterialTextView tvSelectedType;
    public final MaterialTextView tvTitle;
    public final AppCompatTextView tvTotal;
    public final ViewSwitcher viewSwitcher;
    public final RecyclerView featuresRv;
    public final CustomPricingRadioGroup pricingGroup;
    public final RecyclerView paymentDetailsRv;

    /**
     * Arguments are positional and several share a type, so a swapped pair of RecyclerViews or
     * ConstraintLayouts still compiles but binds the wrong view.
     */
    public PricingBinding(
            ConstraintLayout rootView,
            MaterialButton btnContinue,
            AppCompatTextView cardTwoText,
            MaterialCardView cardLayout,
            RecyclerView cardThreeImage,
            ConstraintLayout cardImage,
            AppCompatTextView cardOneSubText,
            LinearLayout cardOneText,
            AppCompatImageView cardTwoImage,
            ConstraintLayout constraintLayoutLeft,
            MaterialButton btnSchedule,
            LinearLayout footerLeft,
            AppCompatImageView ivIcon,
            AppCompatImageView ivIcon2,
            AppCompatTextView subtitle,
            ConstraintLayout contentContainerLeft,
            AppCompatSpinner contactSpinner,
            MaterialCardView cvBanner,
            AppCompatImageButton btnHeaderBack,
            MaterialCardView cvPaymentDetails,
            MaterialCardView cvPricing,
            TabLayout tabLayout,
            ViewSwitcher viewSwitcher,
            MaterialToolbar topAppBar,
            MaterialCardView cvTitle,
            MaterialTextView tvTitle,
            RecyclerView featuresRv,
            MaterialTextView tvSubtitle,
            CustomPricingRadioGroup rgPricing,
            AppCompatTextView tvTotalAmount,
            RecyclerView paymentDetailsRv,
            ScrollView scrollView,
            AppBarLayout topBar) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        // Field names differ from the parameter names: cardTwoText becomes tvFeaturesTitle,
        // cardThreeImage becomes pricingList, cardOneSubText becomes tvPrice.
        this.tvFeaturesTitle = cardTwoText;
        this.pricingList = cardThreeImage;
        this.tvPrice = cardOneSubText;
        this.layoutFooter = cardOneText;
        // The MaterialButton passed as btnSchedule is exposed as tvMonthlyPrice, and footerLeft as
        // clContainer.
        this.tvMonthlyPrice = btnSchedule;
        this.clContainer = footerLeft;
        // ivIcon is stored as topBanner and ivIcon2 as topBg.
        this.topBanner = ivIcon;
        this.topBg = ivIcon2;
        this.cl2 = contentContainerLeft;
        this.contactSpinner = contactSpinner;
        this.btnHeaderBack = btnHeaderBack;
        this.tabLayout = tabLayout;
        this.viewSwitcher = viewSwitcher;
        this.tvTitle = tvTitle;
        this.featuresRv = featuresRv;
        this.tvSelectedType = tvSubtitle;
        this.pricingGroup = rgPricing;
        this.tvTotal = tvTotalAmount;
        this.paymentDetailsRv = paymentDetailsRv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
