package com.ralrorix.zallenor.ui.storefront;

import static org.junit.Assert.assertEquals;

import com.ralrorix.core.domain.model.ProductsCollection;
import com.ralrorix.core.domain.model.ShopProduct;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import standin.server.StandInServer;

/** The storefront home starts and lists the shop's collections with their products from the server. */
@RunWith(RobolectricTestRunner.class)
public class ShopifyHomePageActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void homeListsTheCollectionsProducts() throws InterruptedException {
        ShopifyHomePageActivity activity = Robolectric.buildActivity(ShopifyHomePageActivity.class).setup().get();
        List<ProductsCollection> collections = activity.getCartAdapter().getCollections();
        for (int i = 0; i < 200 && collections.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, collections.size());
        assertEquals("Story Books", collections.get(0).getTitle());
        List<String> titles = new ArrayList<>();
        for (ShopProduct product : collections.get(0).getProducts()) {
            titles.add(product.getTitle());
        }
        assertEquals(List.of("My Animal Book", "Counting Book"), titles);
    }
}
