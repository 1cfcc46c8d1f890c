// Not a library class: the SDK services the app's libraries and its in-tree messaging SDK call.
// Razorpay (stubs/razorpay): GET /razorpay/v1/methods?key_id=KEY, GET /razorpay/v1/subscriptions/{id}.
// Play Billing (stubs/play-billing): GET /play/v1/skus, the store's products ("playStore" in the data file).
// Messaging SDK (api/trigger, cards, app/campaign, app/pushamp, app/push), each request with the header
// MOE-APPKEY: POST /v1/sdk-trigger/sync, /v1/sdk-trigger/user-in-segment, /v1/cards/get, /v1/cards/user,
// /v1/cards/user/delete, /v3/campaigns/inapp/live, GET /v3/campaigns/inapp/test/{id},
// POST /v3/campaigns/inapp/{id}, POST /v1/getAndroidInboxMessages, /integration/register_device,
// /integration/unregister_device. Campaigns, cards and inbox messages come from the "messaging" part of
// the data file.
package standin.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.StandInServer.map;
import static standin.server.Store.copy;
import static standin.server.Store.list;
import static standin.server.Store.num;
import static standin.server.Store.obj;
import static standin.server.Store.str;

/**
 * Serves seeded Razorpay, Play Billing and messaging data with no account checks; deleted cards
 * and card stats live only in this instance's memory and are gone after a restart.
 */
final class SdkRoutes {
    private final StandInServer server;
    private final Store store;
    private final Map<String, Set<String>> deletedCards = new java.util.HashMap<>();
    private final List<Map<String, Object>> cardStats = new ArrayList<>();

    SdkRoutes(StandInServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("GET", "/razorpay/v1/methods", this::paymentMethods);
        server.route("GET", "/razorpay/v1/subscriptions/{id}", this::razorpaySubscription);
        server.route("GET", "/play/v1/skus",
                call -> StandInServer.Reply.ok(list(obj(obj(store.seed.get("app")).get("playStore")).get("products"))));
        server.route("POST", "/v1/sdk-trigger/sync", this::triggerSync);
        server.route("POST", "/v1/sdk-trigger/user-in-segment", this::userInSegment);
        server.route("POST", "/v1/cards/get", this::cards);
        server.route("POST", "/v1/cards/user", this::cardStats);
        server.route("POST", "/v1/cards/user/delete", this::deleteCards);
        server.route("POST", "/v3/campaigns/inapp/live", this::inAppLive);
        server.route("GET", "/v3/campaigns/inapp/test/{campaignId}", call -> inAppCampaign(call, true));
        server.route("POST", "/v3/campaigns/inapp/{campaignId}", call -> inAppCampaign(call, false));
        server.route("POST", "/v1/getAndroidInboxMessages", this::inbox);
        server.route("POST", "/integration/register_device", call -> device(call, true));
        server.route("POST", "/integration/unregister_device", call -> device(call, false));
    }

    // ---- Razorpay ----

    private StandInServer.Reply paymentMethods(StandInServer.Call call) {
        String key = call.query("key_id");
        // Any non-empty key_id is accepted and gets the same seeded methods, whereas Razorpay
        // refuses a key it does not know.
        if (key == null || key.isEmpty()) {
            throw new StandInServer.Failure(401, map("error", map("code", "BAD_REQUEST_ERROR",
                    "description", "The api key provided is invalid")));
        }
        return StandInServer.Reply.ok(obj(obj(obj(store.seed.get("app")).get("razorpay")).get("methods")));
    }

    private StandInServer.Reply razorpaySubscription(StandInServer.Call call) {
        // No credentials are checked before a subscription is returned, whereas Razorpay's
        // subscription API needs the key id and secret.
        Map<String, Object> subscription = store.subscriptions.get(call.param("id"));
        if (subscription == null) {
            throw new StandInServer.Failure(404, map("error", map("code", "BAD_REQUEST_ERROR",
                    "description", "The id provided does not exist")));
        }
        return StandInServer.Reply.ok(copy(subscription));
    }

    // ---- messaging SDK ----

    private static void appKey(StandInServer.Call call) {
        String key = call.header("MOE-APPKEY");
        // Only the presence of MOE-APPKEY is checked, so any non-empty value passes, whatever app
        // it names; the real service refuses an unknown app id.
        if (key == null || key.isEmpty()) {
            throw new StandInServer.Failure(401, map("error", "App ID has not been set"));
        }
    }

    private List<Map<String, Object>> messaging(String name) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object item : list(store.messaging.get(name))) {
            items.add(copy(obj(item)));
        }
        return items;
    }

    private StandInServer.Reply triggerSync(StandInServer.Call call) {
        appKey(call);
        Map<String, Object> body = call.object();
        long since = num(body.get("last_sync_time"), 0);
        Set<String> known = new HashSet<>();
        for (Object id : list(body.get("campaign_ids"))) {
            known.add(String.valueOf(id));
        }
        List<Map<String, Object>> campaigns = new ArrayList<>();
        for (Map<String, Object> campaign : messaging("triggerCampaigns")) {
            if (num(campaign.get("last_updated"), 0) > since || !known.contains(str(campaign.get("campaign_id")))) {
                campaigns.add(campaign);
            }
        }
        Map<String, Object> settings = obj(store.messaging.get("triggerSettings"));
        return StandInServer.Reply.ok(map("min_delay_across_campaigns", num(settings.get("min_delay_across_campaigns"), 0),
                "dnd_start_time", num(settings.get("dnd_start_time"), -1), "dnd_end_time", num(settings.get("dnd_end_time"), -1),
                "campaigns", campaigns));
    }

    private StandInServer.Reply userInSegment(StandInServer.Call call) {
        appKey(call);
        String id = str(call.object().get("campaign_id"));
        for (Map<String, Object> campaign : messaging("triggerCampaigns")) {
            if (id != null && id.equals(campaign.get("campaign_id"))) {
                boolean active = "active".equals(campaign.get("status"));
                return StandInServer.Reply.ok(map("user_in_segment", active, "show_notification", active,
                        "payload", campaign.get("payload") == null ? map() : campaign.get("payload")));
            }
        }
        return StandInServer.Reply.ok(map("user_in_segment", false, "show_notification", false, "payload", map()));
    }

    private StandInServer.Reply cards(StandInServer.Call call) {
        appKey(call);
        Map<String, Object> body = call.object();
        String user = str(body.get("unique_id"));
        long since = num(body.get("last_updated_time"), 0);
        Set<String> deleted = deletedCards.getOrDefault(user, new HashSet<>());
        Set<String> current = new HashSet<>();
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> card : messaging("cards")) {
            String id = str(card.get("id"));
            if (deleted.contains(id)) {
                continue;
            }
            current.add(id);
            if (num(card.get("updated_at"), 0) > since) {
                cards.add(card);
            }
        }
        List<String> gone = new ArrayList<>();
        for (Object id : list(body.get("prev_sync_card_ids"))) {
            if (!current.contains(String.valueOf(id))) {
                gone.add(String.valueOf(id));
            }
        }
        Map<String, Object> settings = obj(store.messaging.get("cardSettings"));
        return StandInServer.Reply.ok(map("data", map("card_categories", copy(list(settings.get("card_categories"))),
                "sync_intervals", copy(obj(settings.get("sync_intervals"))), "deleted_card_ids", gone, "cards", cards,
                "show_all_tab", Boolean.TRUE.equals(settings.get("show_all_tab")))));
    }

    private StandInServer.Reply cardStats(StandInServer.Call call) {
        appKey(call);
        cardStats.add(call.object());
        return StandInServer.Reply.ok(map("status", "success"));
    }

    private StandInServer.Reply deleteCards(StandInServer.Call call) {
        appKey(call);
        for (Object entry : list(call.object().get("data"))) {
            for (Object user : list(obj(entry).get("unique_ids"))) {
                Set<String> deleted = deletedCards.computeIfAbsent(String.valueOf(user), k -> new HashSet<>());
                for (Object id : list(obj(entry).get("card_ids"))) {
                    deleted.add(String.valueOf(id));
                }
            }
        }
        return StandInServer.Reply.ok(map("status", "success"));
    }

    private StandInServer.Reply inAppLive(StandInServer.Call call) {
        appKey(call);
        List<Map<String, Object>> meta = new ArrayList<>();
        for (Map<String, Object> campaign : messaging("inAppCampaigns")) {
            Map<String, Object> m = obj(campaign.get("meta"));
            m.putIfAbsent("campaign_id", campaign.get("campaign_id"));
            meta.add(m);
        }
        Map<String, Object> settings = obj(store.messaging.get("inAppSettings"));
        return StandInServer.Reply.ok(map("campaigns", meta, "sync_interval", num(settings.get("sync_interval"), 900),
                "min_delay_btw_inapps", num(settings.get("min_delay_btw_inapps"), 0)));
    }

    private StandInServer.Reply inAppCampaign(StandInServer.Call call, boolean test) {
        appKey(call);
        String id = call.param("campaignId");
        for (Map<String, Object> campaign : messaging("inAppCampaigns")) {
            if (id.equals(campaign.get("campaign_id"))) {
                Map<String, Object> payload = obj(campaign.get("payload"));
                payload.putIfAbsent("campaign_id", id);
                return StandInServer.Reply.ok(payload);
            }
        }
        return StandInServer.Reply.json(test ? 404 : 410, map("error", "Campaign not found"));
    }

    private StandInServer.Reply inbox(StandInServer.Call call) {
        appKey(call);
        Map<String, Object> params = obj(call.object().get("query_params"));
        long since = num(params.get("last_updated"), 0);
        List<Map<String, Object>> messages = new ArrayList<>();
        for (Map<String, Object> message : messaging("inbox")) {
            if (num(message.get("updated_at"), 0) > since) {
                messages.add(message);
            }
        }
        return StandInServer.Reply.ok(map("on_app_open", Boolean.parseBoolean(String.valueOf(params.get("on_app_open"))),
                "messagesInfo", messages));
    }

    private StandInServer.Reply device(StandInServer.Call call, boolean register) {
        appKey(call);
        Map<String, Object> params = obj(call.object().get("query_params"));
        String user = str(params.get("unique_id"));
        if (user == null) {
            throw new StandInServer.Failure(400, map("error", "unique_id is required"));
        }
        if (register) {
            store.devices.put(user, params);
        } else {
            store.devices.remove(user);
        }
        return StandInServer.Reply.ok(map("status", "success"));
    }
}
