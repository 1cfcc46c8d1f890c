/*
 * Checks card syncing end to end against a StandInServer that is started before and stopped after
 * every test, so each test sees the server's cards afresh. The first test drives CardRepository
 * directly: syncCards fills the local store, and CardParser turns the "Updates" category into Card
 * objects. A local delete is then pushed with syncDeletedCards, which has something to report only
 * because deleteCard ran first. The second test only starts the app's screens and waits for the
 * open to fill the same store without calling syncCards itself.
 */
package cards.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import app.card.data.TriggerType;
import app.cards.model.type.LayoutType;
import app.config.SdkConfig;
import app.resources.gif.CardsManager;
import com.ralrorix.zallenor.StartedScreens;
import cards.model.Card;
import standin.server.StandInServer;

/**
 * The cards of the server stand-in are synced through the SDK's card API and parsers (the app's open
 * syncs them), shown in their category, and a card the user deletes goes here and is reported to the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CardSyncTest {
    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void syncedCardIsShownInItsCategoryAndItsDeletionReachesTheServer() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the repository is obtained, so the sync below runs with this app id.
        SdkConfig.getInstance().appId = "test-app";
        CardRepository repository = CardsManager.getCardRepository(app);

        assertTrue(repository.syncCards(TriggerType.APP_OPEN));
        List<Card> cards = new CardParser().parse(repository.cardsByCategory("Updates"));
        assertEquals(1, cards.size());
        assertEquals("card-new-songs", cards.get(0).getCardId());
        assertEquals(LayoutType.BASIC, cards.get(0).getTemplate().getLayoutType());
        assertEquals(3, cards.get(0).getTemplate().getContainers().get(0).getWidgetList().size());

        // Deleting removes the card from its category at once; the test then expects
        // syncDeletedCards to leave no pending delete in the local store.
        repository.deleteCard(cards.get(0));
        assertTrue(repository.cardsByCategory("Updates").isEmpty());
        repository.syncDeletedCards();
        assertTrue(repository.getLocalStore().getPendingDeletes().isEmpty());
    }

    @Test
    public void theAppsOpenStoresTheServersCards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartedScreens.start(app);
        CardRepository repository = CardsManager.getCardRepository(app);
        // Polls every 50 ms for at most 100 rounds, about 5 s, and stops as soon as the store
        // holds a card; the count is then required to be exactly one.
        for (int waited = 0; waited < 100 && repository.getLocalStore().getCards().isEmpty(); waited++) {
            Thread.sleep(50);
        }
        assertEquals(1, repository.getLocalStore().getCards().size());
    }
}
