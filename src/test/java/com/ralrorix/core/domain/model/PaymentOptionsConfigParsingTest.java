/*
 * Parses, with Moshi, a payment-options JSON in which only the subscription section is present.
 * The JSON's eMandate key is read back through getWallet, and the card method it leaves out stays
 * enabled. The absent sections come out as defaults: shop equals a new PaymentMethods, and
 * recurringSubscriptions has wallet on.
 */
package com.ralrorix.core.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentOptionsConfigParsingTest {

    @Test
    public void renamedKeyIsReadAndMissingSectionsKeepEveryMethodEnabled() throws Exception {
        PaymentOptionsConfig config = new Moshi.Builder().build()
                .adapter(PaymentOptionsConfig.class)
                .fromJson("{\"subscription\":{\"eMandate\":false,\"upi\":false,\"displayPositions\":[\"card\"]}}");

        assertFalse(config.getSubscription().getWallet());
        assertFalse(config.getSubscription().getUpi());
        assertTrue(config.getSubscription().getCard());
        assertEquals(java.util.Collections.singletonList("card"), config.getSubscription().getDisplayPositions());
        assertEquals(new PaymentMethods(), config.getShop());
        assertTrue(config.getRecurringSubscriptions().getWallet());
    }
}
