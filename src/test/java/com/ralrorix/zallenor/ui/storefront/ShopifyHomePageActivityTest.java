/*
 * Drives the storefront purchase flow under Robolectric, with a fresh server in every test that is
 * stopped in a finally block. Each test signs up and opens home through
 * HomeModalsTest.signUpAndOpenHome. openStorefront then taps the home's shop card, answers the
 * parent check and builds the storefront from the next started intent. Later screens such as the
 * cart, shipping and product details are built in the same way from the intent the previous screen
 * started. RecyclerView rows are made to exist by forcing a fixed 1920×1080 layout, and
 * asynchronous loads are awaited with StartedScreens.waitFor and idle. Products written to
 * Firestore by addProduct before the storefront opens appear in its collection.
 */
package com.ralrorix.zallenor.ui.storefront;

import static com.ralrorix.zallenor.StartedScreens.idle;
import static com.ralrorix.zallenor.StartedScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.checkout.cart.CouponAdapter;
import app.home.adapter.HomeItemAdapter;
import app.payment.viewmodel.NonRecurringViewModel;
import app.storefront.listeners.ShopProductCardAdapter;
import app.ui.binding.AccountFormBinding;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.PaymentOptionsBinding;
import app.ui.binding.ShopProductCardBinding;
import com.google.android.gms.tasks.Task;
import com.google.android.material.chip.Chip;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrorix.core.domain.model.ShopifyCoupon;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.HomeActivityTest;
import com.ralrorix.zallenor.ui.home.HomeModalsTest;
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingConfirmationFragment;
import com.ralrorix.zallenor.ui.storefront.fragment.ShopifyShippingInformationFragment;
import com.razorpay.StandInPayments;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import standin.server.StandInServer;

/**
 * A signed-up parent opens the storefront from home behind the parent check, picks a book's size,
 * adds two books, applies a coupon (one the cart is too small for is refused), fills the shipping
 * address (an empty field is refused), confirms the order and pays (the test's own call makes the
 * payment paid); the once-per-customer coupon is then recorded and not offered again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShopifyHomePageActivityTest {
    @Test
    public void aParentBuysTwoBooksWithAOncePerCustomerCoupon() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Marks the active network as having internet capability, so any connectivity check
            // the app makes during the purchase sees the device online.
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
            ShopifyHomePageActivity shop = openStorefront(app, HomeModalsTest.signUpAndOpenHome(server));

            // The collection lists the seed's books; the First Words Book comes in two sizes.
            // The cart offers the coupons the storefront home has loaded: wait for them as for the books.
            waitFor(() -> !shop.getCartAdapter().getCollections().isEmpty() && shop.getViewModel().couponList.getValue() != null
                    && !shop.getViewModel().couponList.getValue().isEmpty());
            assertEquals("Story Books", shop.getCartAdapter().getCollections().get(0).getTitle());
            RecyclerView carousel = carousel(shop);
            // Card 2 is a product with two sizes. It hides buy-now, so it can only be added
            // through the options sheet.
            ShopProductCardBinding words = card(carousel, 2);
            assertEquals("First Words Book", words.itemTitleText.getText().toString());
            assertEquals(View.GONE, words.buyItNowButton.getVisibility());
            words.chooseOptionsButton.performClick();
            idle();
            ShopifyOptionDialog options = shop.getOptionDialog();
            assertTrue(options.isAdded());
            // Child 1 of the size chip group is the second size; checking it sets selectedSize to
            // "Large", as asserted next.
            Chip large = (Chip) options.getBinding().prodSizeChipGroup.getChildAt(1);
            large.setChecked(true);
            assertEquals("Large", options.selectedSize);
            options.getBinding().addToCartBtn.performClick();
            // The sheet is dismissed once the add succeeds, so waiting for it to leave marks the
            // end of the add.
            waitFor(() -> !options.isAdded());
            // Card 0 is added directly from its card, which gives the cart two different books.
            card(carousel(shop), 0).addToCartButton.performClick();
            idle();

            // The cart: 349 + 299, the best coupon applied: FIRST100 (₹ 100 off), not BOOKS10 (10%, ₹ 64).
            shop.getViewBinding().shopHomeCartButton.performClick();
            // The cart is built from the intent the storefront started when its cart button was
            // tapped.
            ShopifyCartActivity cart = Robolectric.buildActivity(ShopifyCartActivity.class,
                    shadowOf(shop).getNextStartedActivity()).setup().get();
            DetailScreenBinding labels = cart.getBinding();
            // 349 + 299 = 648. The total is polled together with the item count, since both arrive
            // asynchronously.
            waitFor(() -> cart.cartItems.size() == 2 && "₹ 648".equals(labels.orderTotalTv.getText().toString()));
            waitFor(() -> "FIRST100".equals(labels.appliedCouponTv.getText().toString()));
            // 648 − 100 = 548 with FIRST100 applied.
            assertEquals("₹ 548", labels.orderToPayTv.getText().toString());

            // Taken off and chosen again on the coupon sheet, where BIG300 (over ₹ 2000) is refused.
            labels.appliedCouponCloseIv.performClick();
            labels.couponContainer.performClick();
            idle();
            ShopifyCartCouponFragment sheet = cart.getCouponFragment();
            waitFor(() -> sheet.getCouponAdapter().getItemCount() == 3);
            assertEquals(List.of("BOOKS10", "FIRST100", "BIG300"), titles(sheet.getCouponAdapter()));
            // The sheet is a dialog whose window is not laid out by the activity, so its decor
            // view gets a forced layout before its coupon rows are looked up.
            layout(sheet.requireDialog().getWindow().getDecorView());
            tapCoupon(sheet, "BIG300");
            // A refused coupon shows as the sheet staying added after the tap.
            assertTrue("a coupon the cart is too small for was taken", sheet.isAdded());
            tapCoupon(sheet, "FIRST100");
            // An accepted coupon closes the sheet; the labels are read only after that.
            waitFor(() -> !sheet.isAdded());
            assertEquals("₹ 100", labels.orderDiscountTv.getText().toString());
            assertEquals("₹ 548", labels.orderToPayTv.getText().toString());

            // Checkout opens the shipping address; an empty field is refused.
            labels.applyCouponTv.performClick();
            ShopifyShippingDetailsActivity shipping = Robolectric.buildActivity(ShopifyShippingDetailsActivity.class,
                    shadowOf(cart).getNextStartedActivity()).setup().get();
            idle();
            ShopifyShippingInformationFragment address = (ShopifyShippingInformationFragment) step(shipping);
            AccountFormBinding form = address.getBinding();
            // The address section opens from its toggle.
            assertEquals(View.GONE, form.address1Container.getVisibility());
            form.addressIv.performClick();
            assertEquals(View.VISIBLE, form.address1Container.getVisibility());
            form.nameInput.setText("A Parent");
            form.emailInput.setText("parent@example.com");
            form.phoneInput.setText("9876505678");
            form.address1Input.setText("12 Park Road");
            form.address2Input.setText("");
            form.cityInput.setText("Pune");
            form.stateInput.setText("Maharashtra");
            form.pincodeInput.setText("411001");
            form.proceedBtn.performClick();
            idle();
            assertEquals("Required field", form.address2Layout.getError().toString());
            form.address2Input.setText("Near the school");
            // Once the missing field is filled, the same tap moves the navigation host on to the
            // confirmation step that step(shipping) returns next.
            form.proceedBtn.performClick();
            idle();

            // The order confirmation, then the payment: the server's order is for the amount to pay.
            ShopifyShippingConfirmationFragment confirmation = (ShopifyShippingConfirmationFragment) step(shipping);
            assertEquals("₹ 548", confirmation.getBinding().orderToPayTv.getText().toString());
            confirmation.getBinding().continueButton.performClick();
            NonRecurringViewModel payment = shipping.getSubscriptionViewModel();
            // The payment form appears asynchronously after continue, so both its presence and
            // isAdded() are polled.
            waitFor(() -> paymentForm(shipping) != null && paymentForm(shipping).isAdded());
            assertEquals(548, payment.orderIdLiveData.getValue().getAmount());
            // The payment result and the server's paid mark use the same payment id and are set
            // before submit, so the checkout that submit opens completes with them.
            StandInPayments.succeedNextPayment("pay_shop1", payment.orderIdLiveData.getValue().getOrderId(), "sig_shop1");
            server.markPaid("pay_shop1");
            PaymentOptionsBinding upi = paymentForm(shipping).getViewBinding();
            upi.upiOption.performClick();
            // The note field takes the UPI id once the UPI option is chosen.
            upi.noteInput.setText("parent@okbank");
            idle();
            upi.submitButton.performClick();
            waitFor(() -> NonRecurringViewModel.STATE_SUCCESS.equals(payment.getStatusLiveData().getValue()));
            // The paid order's coupon is recorded as the parent's; the payment screen reloads the coupons.
            String parent = payment.userLiveData.getValue().getId();
            // Up to 100 rounds for the redemption to be written to the parent's userDiscount
            // document.
            for (int waited = 0; waited < 100 && redeemedBy(parent).isEmpty(); waited++) {
                idle();
            }
            assertEquals(List.of("discount-first100"), redeemedBy(parent));
            // Twenty more rounds, 2 s of looper time, let the payment screen's coupon reload
            // finish before the test leaves the screen.
            for (int settle = 0; settle < 20; settle++) {
                idle();
            }

            // Back in the storefront, FIRST100 is no longer offered: the cart applies BOOKS10.
            shipping.getStatusDialog().getValue().getBinding().okButton.performClick();
            Intent storefront = StartedScreens.next(app);
            assertEquals(ShopifyHomePageActivity.class.getName(), storefront.getComponent().getClassName());
            ShopifyHomePageActivity again = Robolectric.buildActivity(ShopifyHomePageActivity.class, storefront).setup().get();
            // Its coupons come first from the device, then from its own load for the parent (the
            // payment screen's reload may have read the redemption before it was written): wait for both.
            List<List<ShopifyCoupon>> loads = new ArrayList<>();
            // observeForever needs no lifecycle owner, so every value the LiveData emits is
            // appended to loads whatever the activity's state.
            again.getViewModel().couponList.observeForever(loads::add);
            waitFor(() -> !again.getCartAdapter().getCollections().isEmpty() && loads.size() == 2);
            idle();
            again.getViewBinding().shopHomeCartButton.performClick();
            ShopifyCartActivity cartAgain = Robolectric.buildActivity(ShopifyCartActivity.class,
                    shadowOf(again).getNextStartedActivity()).setup().get();
            // BOOKS10 is now the best coupon left, so the cart applies it by itself.
            waitFor(() -> "BOOKS10".equals(cartAgain.getBinding().appliedCouponTv.getText().toString()));
            cartAgain.getBinding().appliedCouponCloseIv.performClick();
            cartAgain.getBinding().couponContainer.performClick();
            ShopifyCartCouponFragment sheetAgain = cartAgain.getCouponFragment();
            waitFor(() -> sheetAgain.getCouponAdapter().getItemCount() > 0);
            assertEquals(List.of("BOOKS10", "BIG300"), titles(sheetAgain.getCouponAdapter()));
        } finally {
            // Clears any queued payment result, so no success carries into a later test.
            StandInPayments.reset();
            server.stop();
        }
    }

    @Test
    public void aPhoneNumberTypedWithASpaceIsReportedOnTheShippingForm() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ShopifyHomePageActivity shop = openStorefront(app, HomeModalsTest.signUpAndOpenHome(server));
            waitFor(() -> !shop.getCartAdapter().getCollections().isEmpty());
            card(carousel(shop), 0).addToCartButton.performClick();
            idle();
            shop.getViewBinding().shopHomeCartButton.performClick();
            ShopifyCartActivity cart = Robolectric.buildActivity(ShopifyCartActivity.class,
                    shadowOf(shop).getNextStartedActivity()).setup().get();
            // 299 is the price of card 0 alone, the only item in this cart.
            waitFor(() -> "₹ 299".equals(cart.getBinding().orderTotalTv.getText().toString()));
            cart.getBinding().applyCouponTv.performClick();
            ShopifyShippingDetailsActivity shipping = Robolectric.buildActivity(ShopifyShippingDetailsActivity.class,
                    shadowOf(cart).getNextStartedActivity()).setup().get();
            idle();
            ShopifyShippingInformationFragment address = (ShopifyShippingInformationFragment) step(shipping);
            AccountFormBinding form = address.getBinding();
            form.nameInput.setText("A Parent");
            form.emailInput.setText("parent@example.com");
            // Ten digits with a space between them; the form rejects the space instead of
            // stripping it.
            form.phoneInput.setText("98765 05678");
            form.proceedBtn.performClick();
            idle();
            assertEquals("Enter a valid Phone Number", form.phoneLayout.getError().toString());
            // The error keeps the form on the address step: no confirmation fragment is pushed.
            assertTrue(step(shipping) instanceof ShopifyShippingInformationFragment);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aColourAndSizeThatNoVariantHasAreReportedUnavailable() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            HomeActivity home = HomeModalsTest.signUpAndOpenHome(server);
            // A T-shirt in red and blue, small and large, made only as red small and blue large.
            addProduct("Kids T-shirt", List.of(server.url() + "media/images/shirt.png"), List.of("Red", "Blue"),
                    List.of(Map.of("id", "shirt-red-small", "title", "Red / Small"), Map.of("id", "shirt-blue-large", "title", "Blue / Large")));
            ShopifyHomePageActivity shop = openStorefront(app, home);
            ShopifyOptionDialog options = chooseOptions(shop, "Kids T-shirt");

            // Red and large: the options sheet and the product's page both report it and stay.
            ((Chip) options.getBinding().prodSizeChipGroup.getChildAt(1)).setChecked(true);
            options.getBinding().addToCartBtn.performClick();
            idle();
            assertEquals("This option is unavailable", ShadowToast.getTextOfLatestToast());
            assertTrue(options.isAdded());
            options.getBinding().viewFullDetails.performClick();
            ShopifyProductDetailsActivity details = Robolectric.buildActivity(ShopifyProductDetailsActivity.class,
                    StartedScreens.next(app)).setup().get();
            // The toast count is taken first because the latest toast text would already match the
            // sheet's message. Only a count one higher proves that the product page showed its own
            // toast.
            int shown = ShadowToast.shownToastCount();
            ((Chip) details.getBinding().prodSizeChipGroup.getChildAt(1)).setChecked(true);
            details.getBinding().addToCartBtn.performClick();
            idle();
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals("This option is unavailable", ShadowToast.getTextOfLatestToast());
            assertFalse(details.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aBookWithoutPicturesIsAddedWithThePlaceholder() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            HomeActivity home = HomeModalsTest.signUpAndOpenHome(server);
            addProduct("Picture Atlas", List.of(), List.of(), List.of(Map.of("id", "atlas-small", "title", "Small"),
                    Map.of("id", "atlas-large", "title", "Large")));
            ShopifyHomePageActivity shop = openStorefront(app, home);
            ShopifyOptionDialog options = chooseOptions(shop, "Picture Atlas");
            // With no colours and no images the sheet still adds the product, and its dismissal
            // marks the add.
            options.getBinding().addToCartBtn.performClick();
            waitFor(() -> !options.isAdded());
            assertEquals(View.VISIBLE, shop.getViewBinding().footer.getVisibility());

            // Its page adds it too, with the placeholder picture.
            chooseOptions(shop, "Picture Atlas").getBinding().viewFullDetails.performClick();
            ShopifyProductDetailsActivity details = Robolectric.buildActivity(ShopifyProductDetailsActivity.class,
                    StartedScreens.next(app)).setup().get();
            details.getBinding().addToCartBtn.performClick();
            idle();
            // With an empty images list the page's selected image falls back to its placeholder
            // URL.
            assertEquals(details.getPlaceholderImageUrl(), details.selectedImageUrl);
            assertEquals(View.VISIBLE, details.getBinding().productToast.getVisibility());
        } finally {
            server.stop();
        }
    }

    /** Adds a product in sizes Small and Large to the seed's collection on the server. */
    private static void addProduct(String title, List<String> images, List<String> colours, List<Map<String, String>> variants)
            throws InterruptedException {
        Task<Void> write = FirebaseFirestore.getInstance().collection("shop").document(title).set(Map.of(
                "entityType", "product", "isActive", true, "collectionIds", List.of("collection-books"),
                "productId", title, "title", title, "images", images, "maxVariantPrice", 399.0, "compareAtPriceRangeMax", 499.0,
                "variants", variants,
                "options", Map.of("color", colours, "size", List.of("Small", "Large"))));
        while (!write.isComplete()) {
            Thread.sleep(10);
        }
    }

    /** Taps the Choose options button of the card titled [title]: the options sheet that opens. */
    private static ShopifyOptionDialog chooseOptions(ShopifyHomePageActivity shop, String title) throws Exception {
        waitFor(() -> !shop.getCartAdapter().getCollections().isEmpty());
        RecyclerView carousel = carousel(shop);
        int position = 0;
        while (!title.equals(card(carousel, position).itemTitleText.getText().toString())) {
            position++;
        }
        card(carousel, position).chooseOptionsButton.performClick();
        idle();
        return shop.getOptionDialog();
    }

    /** Taps the home's shop card and answers the parent check: the storefront home that opens. */
    private static ShopifyHomePageActivity openStorefront(Application app, HomeActivity home) throws Exception {
        // The scan keeps the last item whose id is "shop". With none, shopCard stays -1 and the
        // lookup below finds no view holder.
        HomeItemAdapter grid = home.getHomeClickListener();
        waitFor(() -> grid.getItemCount() > 0);
        int shopCard = -1;
        for (int i = 0; i < grid.getItemCount(); i++) {
            if ("shop".equals(grid.getItems().get(i).getId())) {
                shopCard = i;
            }
        }
        layout(home.getViewBinding().homeRv);
        home.getViewBinding().homeRv.findViewHolderForAdapterPosition(shopCard).itemView.performClick();
        idle();
        // The parent check is answered with the value HomeActivityTest.answerOf reads from the
        // modal, typed in through HomeActivityTest.type.
        HomeActivityTest.type(home.getParentCheckModal(), String.valueOf(HomeActivityTest.answerOf(home.getParentCheckModal())));
        Intent next = StartedScreens.next(app);
        assertEquals(ShopifyHomePageActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ShopifyHomePageActivity.class, next).setup().get();
    }

    /** The coupons the server holds as redeemed by the user [userId] (its userDiscount document). */
    private static List<?> redeemedBy(String userId) throws InterruptedException {
        Task<DocumentSnapshot> read = FirebaseFirestore.getInstance().collection("userDiscount").document(userId).get();
        while (!read.isComplete()) {
            Thread.sleep(10);
        }
        return read.getResult().exists() ? (List<?>) read.getResult().get("couponsRedeemed") : List.of();
    }

    /**
     * Null until the shipping screen has added the payment form under its TAG.
     */
    private static RazorPayPaymentOptionsFragment paymentForm(ShopifyShippingDetailsActivity shipping) {
        return (RazorPayPaymentOptionsFragment) shipping.getSupportFragmentManager().findFragmentByTag(RazorPayPaymentOptionsFragment.TAG);
    }

    /** The shipping screen's step now shown (its navigation host's fragment). */
    private static androidx.fragment.app.Fragment step(ShopifyShippingDetailsActivity shipping) {
        // The navigation host at shipping_container keeps the current destination as the last
        // child fragment, which is why the last one is taken.
        List<androidx.fragment.app.Fragment> shown = shipping.getSupportFragmentManager()
                .findFragmentById(com.ralrorix.zallenor.R.id.shipping_container).getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    /**
     * The carousel is the items_list inside the first collection row. Both lists are laid out so
     * that row 0 and its cards have view holders.
     */
    private static RecyclerView carousel(ShopifyHomePageActivity shop) throws Exception {
        RecyclerView collections = shop.getViewBinding().shopHomeCollectionRv;
        layout(collections);
        RecyclerView carousel = (RecyclerView) collections.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.ralrorix.zallenor.R.id.items_list);
        layout(carousel);
        return carousel;
    }

    private static ShopProductCardBinding card(RecyclerView carousel, int position) {
        // Scrolling then laying out binds a card that lies outside the 1920×1080 window, so its
        // view holder can be found.
        carousel.scrollToPosition(position);
        layout(carousel);
        return ((ShopProductCardAdapter.ShopProductCardHolder) carousel.findViewHolderForAdapterPosition(position)).binding;
    }

    private static List<String> titles(CouponAdapter adapter) {
        // Titles are kept in adapter order, which lets tapCoupon map a title to its row position.
        List<String> titles = new ArrayList<>();
        for (ShopifyCoupon coupon : adapter.getItems()) {
            titles.add(coupon.getTitle());
        }
        return titles;
    }

    private static void tapCoupon(ShopifyCartCouponFragment sheet, String title) throws Exception {
        RecyclerView list = sheet.getBinding().recyclerView;
        layout(list);
        // indexOf gives -1 for an unknown title, and the lookup below then finds no row.
        int position = titles(sheet.getCouponAdapter()).indexOf(title);
        list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(com.ralrorix.zallenor.R.id.coupon_apply_text_view).performClick();
        idle();
    }

    private static void layout(View view) {
        // EXACTLY specs fix the size at 1920×1080 whatever the parent, so a RecyclerView binds
        // every row that fits that area.
        view.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1920, 1080);
    }
}
