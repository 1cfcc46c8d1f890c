/*
 * Checks that the cart summary LiveData emits only after both couponList and totalPrice have
 * values, and then emits a new pair on every later change of either.
 */
package app.cart.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralrorix.core.domain.model.ShopifyCoupon;
import com.ralrorix.zallenor.ZallenorApp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cart summary pairs the available coupons with the cart total, once both are known. */
@RunWith(RobolectricTestRunner.class)
public class CartSummaryTest {
    @Test
    public void summaryPairsCouponsWithTotal() {
        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        CartCheckoutViewModel viewModel = new CartCheckoutViewModel(app.appComponent.dataRepositoryProvider.get());
        List<Pair<List<ShopifyCoupon>, Float>> seen = new ArrayList<>();
        // observeForever keeps the LiveData active without a lifecycle owner, so each emission is
        // computed and recorded in seen.
        viewModel.getCartSummary().observeForever(seen::add);

        viewModel.totalPrice.setValue(450f);
        // A total alone gives no summary: the value stays null and nothing is recorded.
        assertNull(viewModel.getCartSummary().getValue());
        List<ShopifyCoupon> coupons = Collections.emptyList();
        viewModel.couponList.setValue(coupons);
        viewModel.totalPrice.setValue(520f);

        // Trace: a total of 450 and then the coupons give the pair of coupons and 450, and the
        // total of 520 gives coupons and 520. That makes two emissions, the first held back until
        // the coupons arrived.
        assertEquals(2, seen.size());
        assertEquals(new Pair<>(coupons, 450f), seen.get(0));
        assertEquals(new Pair<>(coupons, 520f), seen.get(1));
    }
}
