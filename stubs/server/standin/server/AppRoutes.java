// Not a library class: the app's own REST services, as its Retrofit interfaces declare them
// (app.presence.network.AuthApi, app.auth.listener.CdsApi, AccessRefreshApi, RewardsActivityApi,
// FileDownloadApi) and in the JSON shapes their models' Moshi adapters read. Answers are wrapped as
// GenericCDSResponse {"code", "message", "data"} where the interface says so; errors are 4xx with
// {"code", "message"} in the codes the app's error handlers know. Paths that CdsApi.ApiPathMatcher marks as
// needing auth (and the rewards paths) need the header "zallenor-access-token"; an expired or unknown one
// is answered 401, which sends the app's TokenAuthenticator to GET /auth/access.
package standin.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import static standin.server.StandInServer.map;
import static standin.server.Store.copy;
import static standin.server.Store.list;
import static standin.server.Store.num;
import static standin.server.Store.obj;
import static standin.server.Store.str;

final class AppRoutes {
    /** A week: the app refreshes an access token 2 days before it expires (AuthTokenDataSource). */
    private static final long ACCESS_LIFETIME = 7L * 24 * 60 * 60_000L;
    private static final long REFRESH_LIFETIME = 30L * 24 * 60 * 60_000L;
    private static final long OTP_LIFETIME = 10 * 60_000L;

    private final StandInServer server;
    private final Store store;

    AppRoutes(StandInServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        // Sign-in and tokens (AuthApi, AccessRefreshApi).
        server.route("GET", "/auth/static/OTP/{phone}", this::requestOtp);
        server.route("POST", "/signIn", this::signIn);
        server.route("POST", "/signUp", this::signUp);
        server.route("POST", "/signin/anonymous", this::signInAnonymously);
        server.route("POST", "/signIn/otplessUserSession", this::otplessSession);
        server.route("GET", "/otpless/{token}", this::otplessVerify);
        server.route("GET", "/auth/access", this::refreshAccess);
        // Users and children.
        server.route("GET", "/user/{userId}", call -> cds(userJson(owner(call, call.param("userId")))));
        server.route("PUT", "/user/{userId}", this::updateUser);
        server.route("PUT", "/child/{childId}", this::updateChild);
        // Favourites, watch history and stars, rewards, daily challenge.
        server.route("GET", "/userFavorites", this::favourites);
        server.route("POST", "/userFavorites", this::addFavourite);
        server.route("DELETE", "/userFavorites", this::removeFavourite);
        server.route("POST", "/user/{userId}/activity/{childId}", this::syncActivity);
        server.route("GET", "/user/{userId}/viewingHistory/{childId}", this::viewingHistory);
        server.route("POST", "/saveUserActivity/user/rewards/{userId}/{childId}", this::saveActivity);
        server.route("POST", "/saveUserActivity/user/rewards/{userId}/{childId}/bulk", this::saveActivities);
        server.route("GET", "/userRewards/{userId}/{childId}", this::userRewards);
        server.route("POST", "/challengeHistory", this::postChallenge);
        server.route("GET", "/challengeHistory", this::challengeHistory);
        // Live classes.
        server.route("GET", "/batch", this::batches);
        server.route("GET", "/enrollment", this::enrolments);
        server.route("GET", "/classcalendar", this::classCalendar);
        // Orders, payments, subscriptions, addresses, leads.
        server.route("POST", "/payment/order", this::createOrder);
        server.route("POST", "/payment/verify", this::verifyPayment);
        server.route("POST", "/payment/recurringSubscription", this::createSubscription);
        server.route("DELETE", "/payment/recurringSubscription/{subscriptionId}", this::cancelSubscription);
        server.route("POST", "/payment/verifySubscriptionPayment", this::verifySubscriptionPayment);
        server.route("GET", "/userAddress", this::userAddresses);
        server.route("GET", "/userAddress/{userId}", this::userAddressProfile);
        server.route("POST", "/leadsquaredV1/lead/create", call -> lead(call, false));
        server.route("POST", "/leadsquaredV1/lead/createOnEnroll", call -> lead(call, true));
        // Media, images, game assets (FileDownloadApi) and pages the app opens.
        server.route("GET", "/media/**", call -> Store.media(call.path));
        server.route("GET", "/Games/**", call -> Store.media(call.path));
        server.route("GET", "/live/**", call -> Store.media(call.path + ".html"));
    }

    // ---- envelopes and checks ----

    private static StandInServer.Reply cds(Object data) {
        return StandInServer.Reply.ok(map("code", 200, "message", "Success", "data", data));
    }

    private static StandInServer.Failure fail(int status, String code, String message) {
        return new StandInServer.Failure(status, code, message);
    }

    /** The user the access token belongs to; 401 when there is none or it has expired. */
    private String authUser(StandInServer.Call call) {
        Store.Session session = store.accessTokens.get(call.header("zallenor-access-token"));
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            throw fail(401, "auth/invalid-access-token", "The access token is missing or has expired");
        }
        return session.userId;
    }

    /** Checks that the caller is the given user. */
    private String owner(StandInServer.Call call, String userId) {
        String caller = authUser(call);
        if (!caller.equals(userId)) {
            throw fail(403, "auth/forbidden", "This user's data belongs to another account");
        }
        if (!store.users.containsKey(userId)) {
            throw fail(404, "user/not-found", "No user " + userId);
        }
        return userId;
    }

    /** Checks that the caller is the given user and the child is theirs. */
    private Map<String, Object> ownChild(StandInServer.Call call, String userId, String childId) {
        owner(call, userId);
        Map<String, Object> child = store.children.get(childId);
        if (child == null || !userId.equals(child.get("parentId"))) {
            throw fail(404, "child/not-found", "No child " + childId + " for this user");
        }
        return child;
    }

    private static String required(Map<String, Object> body, String key) {
        String value = str(body.get(key));
        if (value == null || value.isEmpty()) {
            throw fail(400, "400", key + " is required");
        }
        return value;
    }

    // ---- users, children, tokens ----

    private Map<String, Object> userByPhone(String phone) {
        String key = Store.phoneKey(phone);
        for (Map<String, Object> user : store.users.values()) {
            if (!Boolean.TRUE.equals(user.get("isAnonymous")) && key.equals(Store.phoneKey(str(user.get("phone"))))) {
                return user;
            }
        }
        return null;
    }

    private List<Map<String, Object>> childrenOf(String userId) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> child : store.children.values()) {
            if (userId.equals(child.get("parentId"))) {
                result.add(copy(child));
            }
        }
        return result;
    }

    private Map<String, Object> freeSubscription(long now) {
        Map<String, Object> product = copy(obj(obj(store.seed.get("app")).get("freeProduct")));
        return map("product", product, "expiry", Store.iso(now), "identity", 0L);
    }

    private Map<String, Object> newUser(String phone, boolean anonymous) {
        long now = System.currentTimeMillis();
        String id = Store.newId("u");
        Map<String, Object> user = map("id", id, "createdAt", Store.iso(now), "updatedAt", Store.iso(now),
                "phone", phone == null ? "" : phone, "isAnonymous", anonymous, "subscription", freeSubscription(now));
        store.users.put(id, user);
        return user;
    }

    private Map<String, Object> newChild(String parentId, Map<String, Object> details, boolean anonymous) {
        long now = System.currentTimeMillis();
        String id = Store.newId("c");
        Map<String, Object> child = map("id", id, "name", "", "gender", "unknown", "dob", "", "parentId", parentId,
                "languages", new ArrayList<>(List.of("english")), "createdAt", Store.iso(now), "updatedAt", Store.iso(now),
                "miroRix", 0L, "token", Store.newId("ct"), "isAnonymous", anonymous, "avatar", "DEFAULT",
                "isActive", true, "shouldSync", false);
        applyChildDetails(child, details);
        store.children.put(id, child);
        return child;
    }

    private static void applyChildDetails(Map<String, Object> child, Map<String, Object> details) {
        if (details == null) {
            return;
        }
        for (String key : new String[] {"name", "gender", "dob"}) {
            if (details.get(key) != null) {
                child.put(key, str(details.get(key)));
            }
        }
        // A date of birth sent as a day (the sign-up's yyyy-MM-dd) is kept as the ISO date-time that the app reads.
        if (str(child.get("dob")).matches("\\d{4}-\\d{2}-\\d{2}")) {
            child.put("dob", child.get("dob") + "T00:00:00.000Z");
        }
        if (details.get("learningLevel") != null) {
            child.put("learningLevel", str(details.get("learningLevel")));
        }
        child.put("updatedAt", Store.iso(System.currentTimeMillis()));
    }

    private Map<String, Object> userJson(String userId) {
        Map<String, Object> user = copy(store.users.get(userId));
        user.keySet().removeIf(k -> k.startsWith("_"));
        user.put("children", childrenOf(userId));
        List<Map<String, Object>> saved = store.addresses.get(userId);
        if (saved != null && !saved.isEmpty()) {
            Map<String, Object> last = saved.get(saved.size() - 1);
            user.put("address", map("address1", last.get("address1"), "address2", last.get("address2"),
                    "city", last.get("city"), "zipcode", last.get("zipcode"), "state", last.get("state"), "userId", userId));
        }
        return user;
    }

    /** Access and refresh tokens for a user, and a custom token that signs the same user in to Firebase. */
    private Map<String, Object> issueTokens(String userId, boolean withFirebase) {
        long now = System.currentTimeMillis();
        String access = "acc-" + UUID.randomUUID();
        String refresh = "ref-" + UUID.randomUUID();
        store.accessTokens.put(access, new Store.Session(userId, now + ACCESS_LIFETIME));
        store.refreshTokens.put(refresh, new Store.Session(userId, now + REFRESH_LIFETIME));
        Map<String, Object> tokens = map("accessToken", access, "accessExpireAt", Store.iso(now + ACCESS_LIFETIME),
                "refreshToken", refresh, "refreshExpireAt", Store.iso(now + REFRESH_LIFETIME));
        if (withFirebase) {
            Map<String, Object> user = store.users.get(userId);
            String uid = str(user.get("_firebaseUid"));
            if (uid == null || !store.firebaseUsers.containsKey(uid)) {
                Store.FirebaseUser fb = new Store.FirebaseUser(Store.newId("fb"), str(user.get("phone")),
                        Boolean.TRUE.equals(user.get("isAnonymous")));
                store.firebaseUsers.put(fb.uid, fb);
                uid = fb.uid;
            }
            String customToken = "cst-" + UUID.randomUUID();
            store.customTokens.put(customToken, uid);
            tokens.put("firebaseToken", customToken);
        }
        return tokens;
    }

    private Map<String, Object> signedIn(Map<String, Object> user) {
        String userId = str(user.get("id"));
        Map<String, Object> json = userJson(userId);
        return map("tokens", issueTokens(userId, true), "user", json, "child", json.get("children"),
                "subscription", json.get("subscription"));
    }

    // ---- sign-in ----

    private StandInServer.Reply requestOtp(StandInServer.Call call) {
        String phone = call.param("phone");
        String key = Store.phoneKey(phone);
        if (key.length() < 10 || key.length() > 15) {
            throw fail(400, "sendOTP/invalid-data", "The provided phone number is invalid");
        }
        String fixed = store.staticOtps.get(key);
        String code = fixed != null ? fixed : String.format("%04d", (int) (Math.random() * 10_000));
        String requestId = Store.newId("otp");
        store.otps.put(key, new Store.Otp(code, requestId, System.currentTimeMillis() + OTP_LIFETIME));
        Map<String, Object> user = userByPhone(phone);
        boolean registered = user != null && Boolean.TRUE.equals(user.get("_signedUp"));
        return StandInServer.Reply.ok(map("code", 200, "message", "OTP sent",
                "data", map("staticOTP", fixed != null, "requestId", requestId), "isRegistered", registered));
    }

    /** One /signIn for three request bodies: a one-time password, a Firebase phone sign-in, an OTPless token. */
    private StandInServer.Reply signIn(StandInServer.Call call) {
        Map<String, Object> body = call.object();
        String phone = str(body.get("phone"));
        String key = Store.phoneKey(phone);
        if (phone == null || phone.isEmpty()) {
            throw fail(400, "signin/wrong-credentials-empty-otp", "Please enter your phone number or OTP");
        }
        String firebaseUid = null;
        if (body.containsKey("otp")) {
            String otp = str(body.get("otp"));
            Store.Otp sent = store.otps.get(key);
            if (otp == null || otp.isEmpty()) {
                throw fail(400, "signin/wrong-credentials-empty-otp", "Please enter your phone number or OTP");
            }
            if (sent == null || sent.expiresAt < System.currentTimeMillis() || !sent.code.equals(otp)) {
                throw fail(400, "signin/otp-verification-failure", "Invalid OTP or OTP Expired");
            }
            store.otps.remove(key);
        } else if (body.containsKey("firebaseToken")) {
            firebaseUid = str(body.get("firebaseUid"));
            String tokenUid = store.idTokens.get(str(body.get("firebaseToken")));
            Store.FirebaseUser fb = tokenUid == null ? null : store.firebaseUsers.get(tokenUid);
            if (fb == null || !tokenUid.equals(firebaseUid) || !key.equals(Store.phoneKey(fb.phone))) {
                throw fail(400, "signin/otp-verification-failure", "The phone sign-in could not be verified");
            }
        } else if (body.containsKey("token")) {
            String[] session = store.otplessSessions.remove(str(body.get("token")));
            if (session == null || session[0] == null || !key.equals(Store.phoneKey(session[0]))) {
                throw fail(400, "signin/otp-verification-failure", "The sign-in link has not been verified");
            }
        } else {
            throw fail(400, "signin/wrong-credentials-empty-otp", "Please enter your phone number or OTP");
        }
        store.verifiedPhones.add(key);
        Map<String, Object> user = userByPhone(phone);
        if (user == null) {
            user = adoptAnonymous(str(body.get("anonymousUserId")), phone);
        }
        if (user == null) {
            user = newUser(phone, false);
        }
        if (firebaseUid != null) {
            user.put("_firebaseUid", firebaseUid);
        }
        return cds(signedIn(user));
    }

    /** Turns an anonymous user (and its children) into the user of this phone number, or returns null. */
    private Map<String, Object> adoptAnonymous(String anonymousUserId, String phone) {
        Map<String, Object> user = anonymousUserId == null ? null : store.users.get(anonymousUserId);
        if (user == null || !Boolean.TRUE.equals(user.get("isAnonymous"))) {
            return null;
        }
        user.put("phone", phone);
        user.put("isAnonymous", false);
        user.put("updatedAt", Store.iso(System.currentTimeMillis()));
        for (Map<String, Object> child : store.children.values()) {
            if (anonymousUserId.equals(child.get("parentId"))) {
                child.put("isAnonymous", false);
            }
        }
        return user;
    }

    private StandInServer.Reply signUp(StandInServer.Call call) {
        Map<String, Object> body = call.object();
        String phone = str(body.get("phone"));
        String key = Store.phoneKey(phone);
        Store.FirebaseUser fb = store.firebaseUsers.get(str(body.get("firebaseUid")));
        boolean verified = !key.isEmpty() && (store.verifiedPhones.contains(key) || (fb != null && key.equals(Store.phoneKey(fb.phone))));
        // Without a verified phone the access token's user signs up: the device's anonymous user (the onboarding at first start).
        String anonymousUserId = verified ? str(body.get("anonymousUserId")) : authUser(call);
        if (!verified && !Boolean.TRUE.equals(store.users.get(anonymousUserId).get("isAnonymous"))) {
            throw fail(400, "400", "The phone number has not been verified");
        }
        String email = str(body.get("email"));
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fail(400, "mobileSignupUser/invalid-email", "Please enter valid email");
        }
        Map<String, Object> user = verified ? userByPhone(phone) : null;
        if (user != null && Boolean.TRUE.equals(user.get("_signedUp"))) {
            throw fail(409, "mobileSignupUser/duplicate-object", "The user already exists");
        }
        if (user == null) {
            user = adoptAnonymous(anonymousUserId, verified ? phone : "");
        }
        if (user == null) {
            user = newUser(phone, false);
        }
        if (fb != null) {
            user.put("_firebaseUid", fb.uid);
        }
        if (body.get("name") != null) {
            user.put("name", str(body.get("name")));
        }
        if (email != null && !email.isEmpty()) {
            user.put("emailId", email);
        }
        if (body.get("referredBy") != null) {
            user.put("referredBy", str(body.get("referredBy")));
        }
        String userId = str(user.get("id"));
        Map<String, Object> childDetails = obj(body.get("child"));
        // The first child is the one named in the request, else the device's child that the sign-in took over.
        List<Map<String, Object>> kids = childrenOf(userId);
        Object childId = body.get("anonymousChildId") != null ? body.get("anonymousChildId")
                : kids.isEmpty() ? null : kids.get(0).get("id");
        Map<String, Object> anonymousChild = store.children.get(str(childId));
        if (anonymousChild != null && userId.equals(anonymousChild.get("parentId"))) {
            anonymousChild.put("isAnonymous", false);
            applyChildDetails(anonymousChild, childDetails);
        } else if (kids.isEmpty()) {
            newChild(userId, childDetails, false);
        }
        user.put("_signedUp", true);
        return cds(signedIn(user));
    }

    private StandInServer.Reply signInAnonymously(StandInServer.Call call) {
        Map<String, Object> body = call.object();
        String firebaseUid = str(body.get("firebaseUid"));
        String firebaseToken = str(body.get("firebaseToken"));
        if (firebaseToken != null && !firebaseToken.equals("") && !String.valueOf(firebaseUid)
                .equals(store.idTokens.get(firebaseToken))) {
            throw fail(400, "400", "The Firebase token does not belong to this user");
        }
        Map<String, Object> user = null;
        if (firebaseUid != null) {
            for (Map<String, Object> candidate : store.users.values()) {
                if (Boolean.TRUE.equals(candidate.get("isAnonymous")) && firebaseUid.equals(candidate.get("_firebaseUid"))) {
                    user = candidate;
                }
            }
        }
        if (user == null) {
            user = newUser(null, true);
            user.put("_firebaseUid", firebaseUid);
            newChild(str(user.get("id")), null, true);
        }
        String userId = str(user.get("id"));
        List<Map<String, Object>> kids = childrenOf(userId);
        return cds(map("anonymousUserId", userId, "anonymousChildId", kids.isEmpty() ? null : kids.get(0).get("id"),
                "tokens", issueTokens(userId, false)));
    }

    private StandInServer.Reply otplessSession(StandInServer.Call call) {
        String token = "otl-" + UUID.randomUUID();
        store.otplessSessions.put(token, new String[] {null});
        return cds(map("intent", store.url + "otpless/" + token));
    }

    /** The page the OTPless intent opens: verifies the phone number given with it for that session. */
    private StandInServer.Reply otplessVerify(StandInServer.Call call) {
        String[] session = store.otplessSessions.get(call.param("token"));
        String phone = call.query("phone");
        if (session == null || phone == null || Store.phoneKey(phone).length() < 10) {
            throw fail(400, "400", "Unknown session or phone number");
        }
        session[0] = phone;
        return Store.media("/otpless/verified.html");
    }

    private StandInServer.Reply refreshAccess(StandInServer.Call call) {
        Store.Session session = store.refreshTokens.get(call.header("zallenor-refresh-token"));
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            throw fail(401, "auth/invalid-refresh-token", "The refresh token is missing or has expired");
        }
        long now = System.currentTimeMillis();
        String access = "acc-" + UUID.randomUUID();
        store.accessTokens.put(access, new Store.Session(session.userId, now + ACCESS_LIFETIME));
        return StandInServer.Reply.ok(map("code", 200, "message", "Success",
                "data", map("accessToken", access, "accessExpireAt", Store.iso(now + ACCESS_LIFETIME))));
    }

    // ---- profiles ----

    private StandInServer.Reply updateUser(StandInServer.Call call) {
        String userId = owner(call, call.param("userId"));
        Map<String, Object> body = call.object();
        Map<String, Object> user = store.users.get(userId);
        String phone = str(body.get("phone"));
        if (phone != null && !phone.isEmpty()) {
            Map<String, Object> other = userByPhone(phone);
            if (other != null && other != user) {
                throw fail(409, "409", "This phone number belongs to another account");
            }
            user.put("phone", phone);
        }
        for (String key : new String[] {"name", "emailId"}) {
            if (body.get(key) != null) {
                user.put(key, str(body.get(key)));
            }
        }
        user.put("updatedAt", Store.iso(System.currentTimeMillis()));
        return cds(userJson(userId));
    }

    private StandInServer.Reply updateChild(StandInServer.Call call) {
        Map<String, Object> body = call.object();
        String userId = authUser(call);
        Map<String, Object> child = ownChild(call, userId, call.param("childId"));
        String parentId = str(body.get("parentId"));
        if (parentId != null && !parentId.equals(userId)) {
            throw fail(400, "400", "parentId is not this user");
        }
        applyChildDetails(child, body);
        return cds(copy(child));
    }

    // ---- favourites, watch history, stars, rewards, daily challenge ----

    private StandInServer.Reply favourites(StandInServer.Call call) {
        String userId = owner(call, call.query("userId"));
        String childId = call.query("childId");
        String type = call.query("entityType");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> f : store.favourites) {
            if (userId.equals(f.get("userId")) && String.valueOf(childId).equals(f.get("childId"))
                    && (type == null || type.equals(f.get("entityType")))) {
                found.add(copy(f));
            }
        }
        if (call.query("pageNo") != null && call.query("pageSize") != null) {
            int size = (int) Math.max(1, num(call.query("pageSize"), 20));
            int from = (int) Math.max(0, (num(call.query("pageNo"), 1) - 1) * size);
            found = from >= found.size() ? new ArrayList<>() : found.subList(from, Math.min(found.size(), from + size));
        }
        return cds(map("userFavorites", found));
    }

    private StandInServer.Reply addFavourite(StandInServer.Call call) {
        Map<String, Object> body = call.object();
        ownChild(call, required(body, "userId"), required(body, "childId"));
        Map<String, Object> favourite = map("userId", body.get("userId"), "childId", body.get("childId"),
                "entityType", required(body, "entityType"), "entityId", required(body, "entityId"));
        if (!store.favourites.contains(favourite)) {
            store.favourites.add(favourite);
        }
        return cds(favourite);
    }

    private StandInServer.Reply removeFavourite(StandInServer.Call call) {
        String userId = authUser(call);
        String childId = call.query("childId");
        ownChild(call, userId, childId);
        String entityId = call.query("entityId");
        int removed = 0;
        for (Iterator<Map<String, Object>> it = store.favourites.iterator(); it.hasNext(); ) {
            Map<String, Object> f = it.next();
            if (userId.equals(f.get("userId")) && childId.equals(f.get("childId")) && String.valueOf(entityId).equals(f.get("entityId"))) {
                it.remove();
                removed++;
            }
        }
        return cds(map("removed", (long) removed));
    }

    private StandInServer.Reply syncActivity(StandInServer.Call call) {
        String userId = call.param("userId");
        Map<String, Object> child = ownChild(call, userId, call.param("childId"));
        Map<String, Object> body = call.object();
        LinkedHashMap<String, Map<String, Object>> history = store.watchHistory.computeIfAbsent(
                Store.childKey(userId, str(child.get("id"))), k -> new LinkedHashMap<>());
        for (Object item : list(body.get("viewingHistory"))) {
            Map<String, Object> entry = obj(item);
            String contentId = str(entry.get("contentId"));
            if (contentId == null || contentId.isEmpty()) {
                continue;
            }
            double percent = Math.max(0, Math.min(100, entry.get("percentageCompleted") instanceof Number
                    ? ((Number) entry.get("percentageCompleted")).doubleValue() : 0));
            history.remove(contentId);
            history.put(contentId, map("contentId", contentId, "percentageCompleted", percent,
                    "content", entry.get("content")));
        }
        if (body.get("miroRix") instanceof Number) {
            child.put("miroRix", ((Number) body.get("miroRix")).longValue());
        }
        return cds(map("miroRix", child.get("miroRix"), "viewingHistory", (long) history.size()));
    }

    private StandInServer.Reply viewingHistory(StandInServer.Call call) {
        String userId = call.param("userId");
        Map<String, Object> child = ownChild(call, userId, call.param("childId"));
        LinkedHashMap<String, Map<String, Object>> history = store.watchHistory.get(Store.childKey(userId, str(child.get("id"))));
        List<Map<String, Object>> latestFirst = new ArrayList<>();
        if (history != null) {
            for (Map<String, Object> entry : history.values()) {
                latestFirst.add(0, copy(entry));
            }
        }
        return cds(map("viewingHistory", latestFirst));
    }

    private StandInServer.Reply saveActivity(StandInServer.Call call) {
        String userId = call.param("userId");
        Map<String, Object> child = ownChild(call, userId, call.param("childId"));
        return StandInServer.Reply.ok(map("events", recordEvents(userId, child, List.of(call.object()))));
    }

    private StandInServer.Reply saveActivities(StandInServer.Call call) {
        String userId = call.param("userId");
        Map<String, Object> child = ownChild(call, userId, call.param("childId"));
        return StandInServer.Reply.ok(map("events", recordEvents(userId, child, call.array())));
    }

    /** Keeps the events, adds their stars to the child, and returns the badges they newly earn. */
    private List<Map<String, Object>> recordEvents(String userId, Map<String, Object> child, List<?> events) {
        String childId = str(child.get("id"));
        String key = Store.childKey(userId, childId);
        List<Map<String, Object>> kept = store.events.computeIfAbsent(key, k -> new ArrayList<>());
        for (Object item : events) {
            Map<String, Object> event = obj(item);
            if (str(event.get("event")) == null) {
                throw fail(400, "400", "event is required");
            }
            event.putIfAbsent("createdAt", System.currentTimeMillis());
            kept.add(event);
            recordChallengeVideo(userId, childId, event);
            if (event.get("miroRix") instanceof Number) {
                child.put("miroRix", num(child.get("miroRix"), 0) + ((Number) event.get("miroRix")).longValue());
            }
        }
        List<Map<String, Object>> earned = store.userRewards.computeIfAbsent(key, k -> new ArrayList<>());
        List<Map<String, Object>> newlyEarned = new ArrayList<>();
        for (Map<String, Object> reward : store.documentsOf("rewards")) {
            Map<String, Object> rule = obj(reward.get("rule"));
            String rewardId = str(reward.get("id"));
            if (!"badge".equals(reward.get("type")) || Boolean.FALSE.equals(reward.get("isActive")) || rule.isEmpty()
                    || earned.stream().anyMatch(r -> rewardId.equals(r.get("rewardId")))) {
                continue;
            }
            long count = kept.stream().filter(e -> String.valueOf(rule.get("event")).equals(e.get("event"))
                    && (rule.get("entityType") == null || rule.get("entityType").equals(e.get("entityType")))).count();
            if (count >= num(rule.get("count"), 1)) {
                Map<String, Object> shown = rewardJson(reward);
                earned.add(map("id", Store.newId("ur"), "userId", userId, "childId", childId, "rewardId", rewardId,
                        "ruleId", str(rule.get("id")) == null ? rewardId + "-rule" : str(rule.get("id")), "reward", shown));
                newlyEarned.add(shown);
            }
        }
        return newlyEarned;
    }

    /**
     * A video watched in the daily challenge counts as that challenge task done: its parent is the
     * challenge's day and age group ("yyyy-MM-dd;nursery"), whose day names the challenge (dd-MM-yyyy).
     */
    private void recordChallengeVideo(String userId, String childId, Map<String, Object> event) {
        String[] day = String.valueOf(event.get("parentId")).split(";")[0].split("-");
        if (!"video_watched".equals(event.get("event")) || !"daily_challenge".equals(event.get("parentType"))
                || str(event.get("entityId")) == null || day.length != 3) {
            return;
        }
        Map<String, Object> entry = map("userId", userId, "childId", childId, "entityId", event.get("entityId"),
                "entityType", event.get("entityType"), "todaysChallengeId", day[2] + "-" + day[1] + "-" + day[0]);
        if (!store.challengeHistory.contains(entry)) {
            store.challengeHistory.add(entry);
        }
    }

    private static Map<String, Object> rewardJson(Map<String, Object> reward) {
        Map<String, Object> shown = new LinkedHashMap<>();
        for (String k : new String[] {"id", "type", "name", "category", "image", "metadata", "displayPosition", "description"}) {
            if (reward.get(k) != null) {
                shown.put(k, copy(reward.get(k)));
            }
        }
        return shown;
    }

    private StandInServer.Reply userRewards(StandInServer.Call call) {
        String userId = call.param("userId");
        Map<String, Object> child = ownChild(call, userId, call.param("childId"));
        List<Map<String, Object>> earned = store.userRewards.get(Store.childKey(userId, str(child.get("id"))));
        return cds(map("userRewards", earned == null ? new ArrayList<>() : copy(earned)));
    }

    private StandInServer.Reply postChallenge(StandInServer.Call call) {
        Map<String, Object> body = call.object();
        ownChild(call, required(body, "userId"), required(body, "childId"));
        Map<String, Object> entry = map("userId", body.get("userId"), "childId", body.get("childId"),
                "entityId", required(body, "entityId"), "entityType", required(body, "entityType"),
                "todaysChallengeId", required(body, "todaysChallengeId"));
        if (!store.challengeHistory.contains(entry)) {
            store.challengeHistory.add(entry);
        }
        return cds(entry);
    }

    private StandInServer.Reply challengeHistory(StandInServer.Call call) {
        String userId = owner(call, call.query("userId"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> entry : store.challengeHistory) {
            if (userId.equals(entry.get("userId")) && String.valueOf(call.query("childId")).equals(entry.get("childId"))
                    && (call.query("todaysChallengeId") == null || call.query("todaysChallengeId").equals(entry.get("todaysChallengeId")))) {
                found.add(copy(entry));
            }
        }
        return cds(map("challengeHistories", found));
    }

    // ---- live classes ----

    private Map<String, Object> batchJson(Map<String, Object> batch) {
        Map<String, Object> json = copy(batch);
        long booked = num(batch.get("seatsBooked"), 0);
        for (Map<String, Object> e : store.enrolments) {
            if (str(batch.get("id")).equals(e.get("batchId"))) {
                booked++;
            }
        }
        json.put("seatsBooked", booked);
        json.put("bookingStatus", booked < num(batch.get("totalSeats"), 0));
        return json;
    }

    private Map<String, Object> batch(String id) {
        for (Map<String, Object> b : store.batches) {
            if (String.valueOf(id).equals(b.get("id"))) {
                return b;
            }
        }
        return null;
    }

    private StandInServer.Reply batches(StandInServer.Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> b : store.batches) {
            Map<String, Object> json = batchJson(b);
            if ((call.query("courseTypeId") == null || call.query("courseTypeId").equals(json.get("courseTypeId")))
                    && (call.query("status") == null || call.query("status").equalsIgnoreCase(str(json.get("status"))))
                    && (call.query("bookingStatus") == null
                    || Boolean.parseBoolean(call.query("bookingStatus")) == Boolean.TRUE.equals(json.get("bookingStatus")))) {
                found.add(json);
            }
        }
        return cds(map("batches", found, "error", false, "message", "", "pageNo", 1L, "pageSize", (long) found.size(),
                "total", (long) found.size()));
    }

    private StandInServer.Reply enrolments(StandInServer.Call call) {
        String userId = owner(call, call.query("userId"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> e : store.enrolments) {
            if (userId.equals(e.get("userId")) && (call.query("childId") == null || call.query("childId").equals(e.get("childId")))) {
                Map<String, Object> json = copy(e);
                json.put("batch", batchJson(batch(str(e.get("batchId")))));
                found.add(json);
            }
        }
        return cds(map("enrollments", found, "error", false, "message", "", "pageNo", 1L, "pageSize", (long) found.size(),
                "total", (long) found.size()));
    }

    /** The batch's sessions: one on each of its days from its start date to its end date. */
    private StandInServer.Reply classCalendar(StandInServer.Call call) {
        authUser(call);
        Map<String, Object> batch = batch(call.query("batchId"));
        if (batch == null) {
            throw fail(404, "batch/not-found", "No batch " + call.query("batchId"));
        }
        List<String> days = new ArrayList<>();
        for (Object d : list(batch.get("days"))) {
            days.add(String.valueOf(d).toLowerCase(Locale.ROOT));
        }
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        day.setTimeInMillis(Store.parseIso(str(batch.get("startDate")), System.currentTimeMillis()));
        long end = Store.parseIso(str(batch.get("endDate")), day.getTimeInMillis());
        List<Map<String, Object>> sessions = new ArrayList<>();
        while (day.getTimeInMillis() <= end && sessions.size() < 100) {
            String name = day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US).toLowerCase(Locale.ROOT);
            if (days.stream().anyMatch(d -> name.equals(d) || name.startsWith(d))) {
                int number = sessions.size() + 1;
                String id = batch.get("id") + "-" + number;
                sessions.add(map("id", id, "teacherId", str(batch.get("teacherId")) == null ? "" : batch.get("teacherId"),
                        "batchId", batch.get("id"), "date", Store.iso(day.getTimeInMillis()),
                        "meetingUrl", store.url + "live/" + id, "sessionNumber", (long) number, "timeSlot", copy(batch.get("timeSlot")),
                        "batch", map("course", map("name", obj(batch.get("course")).get("name")), "courseId", batch.get("courseId"),
                                "courseType", map("name", obj(batch.get("courseType")).get("name")),
                                "courseTypeId", batch.get("courseTypeId"))));
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return cds(sessions);
    }

    // ---- orders and payments ----

    private Map<String, Object> product(String productId) {
        Map<String, Object> product = store.document("products/" + productId);
        if (product == null) {
            product = shopVariant(productId);
        }
        if (product == null) {
            throw fail(400, "zallenor-payments/unable-to-create-transaction", "No product " + productId);
        }
        product.putIfAbsent("id", productId);
        return product;
    }

    /** A storefront product's variant (a shop document's variants entry) as a product at the variant's price. */
    private Map<String, Object> shopVariant(String variantId) {
        for (Map<String, Object> doc : store.documentsOf("shop")) {
            for (Object v : list(doc.get("variants"))) {
                Map<String, Object> variant = obj(v);
                if (variantId.equals(variant.get("id"))) {
                    return map("id", variantId, "title", doc.get("title") + " (" + variant.get("title") + ")", "type", "shopify",
                            "price", map("list", Math.round(Double.parseDouble(str(variant.get("price"))))));
                }
            }
        }
        return null;
    }

    private StandInServer.Reply createOrder(StandInServer.Call call) {
        String userId = authUser(call);
        Map<String, Object> body = call.object();
        List<Object> requested = list(body.get("orders"));
        if (requested.isEmpty()) {
            throw fail(400, "zallenor-payments/unable-to-create-transaction", "The order has no items");
        }
        long now = System.currentTimeMillis();
        String transactionId = Store.newId("txn");
        List<Map<String, Object>> items = new ArrayList<>();
        long total = 0;
        for (Object o : requested) {
            Map<String, Object> line = obj(o);
            Map<String, Object> product = product(required(line, "productId"));
            long quantity = Math.max(1, num(line.get("quantity"), 1));
            String childId = str(line.get("childId"));
            String batchId = str(line.get("batchId"));
            if (batchId != null && !batchId.isEmpty()) {
                Map<String, Object> batch = batch(batchId);
                if (batch == null || !Boolean.TRUE.equals(batchJson(batch).get("bookingStatus"))) {
                    throw fail(400, "zallenor-payments/batch-full", "Batch Full! Please book another other batch.");
                }
                for (Map<String, Object> e : store.enrolments) {
                    if (batchId.equals(e.get("batchId")) && String.valueOf(childId).equals(e.get("childId"))) {
                        throw fail(400, "zallenor-payments/enrolment-exists", "Already enrolled in this course");
                    }
                }
            }
            long amount = num(obj(product.get("price")).get("list"), 0) * quantity;
            total += amount;
            String type = str(line.get("itemType")) != null ? str(line.get("itemType")) : str(product.get("type"));
            items.add(map("amount", amount, "createdAt", Store.iso(now), "discountedAmount", amount,
                    "id", Store.newId("item"), "productDisplayName", product.get("title"), "quantity", quantity,
                    "status", "created", "transactionId", transactionId, "type", type, "updatedAt", Store.iso(now),
                    "metadata", map("childId", childId, "userId", userId, "productId", product.get("id"),
                            "notes", map("batchId", batchId, "couponId", line.get("couponId")))));
        }
        long discount = Math.min(total, Math.max(0, num(body.get("discountAmount"), 0)));
        if (discount > 0 && total > 0) {
            for (Map<String, Object> item : items) {
                long amount = num(item.get("amount"), 0);
                item.put("discountedAmount", amount - Math.round((double) discount * amount / total));
            }
        }
        Map<String, Object> shipping = obj(body.get("shippingDetails"));
        if (!shipping.isEmpty()) {
            saveAddress(userId, shipping);
        }
        String orderId = "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
        Map<String, Object> order = map("amount", total - discount, "createdAt", Store.iso(now), "id", transactionId,
                "items", items, "orderId", orderId, "paymentId", "", "paymentMethod", "razorpay", "signature", "",
                "status", "created", "updatedAt", Store.iso(now), "updatedBy", userId, "userId", userId);
        store.orders.put(transactionId, order);
        return cds(copy(order));
    }

    private Map<String, Object> orderFor(String razorpayOrderId, String transactionId) {
        for (Map<String, Object> order : store.orders.values()) {
            if (order.get("orderId").equals(razorpayOrderId) || order.get("id").equals(transactionId)) {
                return order;
            }
        }
        return null;
    }

    private static StandInServer.Failure unpaid() {
        return fail(400, "zallenor-payments/payment-verification-failed", "The payment has not been received");
    }

    private StandInServer.Reply verifyPayment(StandInServer.Call call) {
        String userId = authUser(call);
        Map<String, Object> body = call.object();
        Map<String, Object> order = orderFor(str(body.get("razorpayPaymentOrderId")), str(body.get("transactionId")));
        if (order == null || !userId.equals(order.get("userId"))) {
            throw fail(404, "zallenor-payments/order-not-found", "No such order");
        }
        String paymentId = str(body.get("razorpayPaymentId"));
        boolean paid = "paid".equals(order.get("status")) || store.paid.contains(str(order.get("orderId")))
                || (paymentId != null && store.paid.contains(paymentId));
        if (!paid) {
            throw unpaid();
        }
        long now = System.currentTimeMillis();
        if (!"paid".equals(order.get("status"))) {
            order.put("status", "paid");
            order.put("paymentId", paymentId == null ? "" : paymentId);
            order.put("signature", str(body.get("razorpayPaymentSignature")) == null ? "" : body.get("razorpayPaymentSignature"));
            order.put("updatedAt", Store.iso(now));
            for (Object o : list(order.get("items"))) {
                fulfil(userId, obj(o), now);
            }
        }
        return cds(map("successfulItems", copy(order.get("items")), "failedItems", new ArrayList<>(),
                "subscription", copy(store.users.get(userId).get("subscription")),
                "value", map("razorpayPaymentId", paymentId, "razorpayPaymentOrderId", order.get("orderId"),
                        "razorpayPaymentSignature", body.get("razorpayPaymentSignature"), "transactionId", order.get("id"))));
    }

    /** What a paid item gives: a longer subscription, an enrolment in a batch; shop items stay as the order. */
    private void fulfil(String userId, Map<String, Object> item, long now) {
        item.put("status", "paid");
        item.put("updatedAt", Store.iso(now));
        Map<String, Object> metadata = obj(item.get("metadata"));
        Map<String, Object> product = store.document("products/" + metadata.get("productId"));
        if (product == null) {
            return;
        }
        product.putIfAbsent("id", metadata.get("productId"));
        if ("app_subscription".equals(item.get("type"))) {
            extendSubscription(userId, product, null, now);
        }
        String batchId = str(obj(metadata.get("notes")).get("batchId"));
        if (batchId != null && !batchId.isEmpty() && batch(batchId) != null) {
            store.enrolments.add(map("id", Store.newId("enr"), "courseId", batch(batchId).get("courseId"), "batchId", batchId,
                    "userId", userId, "childId", metadata.get("childId")));
        }
    }

    private void extendSubscription(String userId, Map<String, Object> product, Map<String, Object> razorpay, long now) {
        Map<String, Object> user = store.users.get(userId);
        Map<String, Object> current = obj(user.get("subscription"));
        long from = Math.max(now, Store.parseIso(str(current.get("expiry")), now));
        Map<String, Object> duration = obj(product.get("duration"));
        long value = Math.max(1, num(duration.get("value"), 1));
        String unit = String.valueOf(duration.get("unit")).toLowerCase(Locale.ROOT);
        Calendar expiry = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        expiry.setTimeInMillis(from);
        expiry.add(unit.startsWith("year") ? Calendar.YEAR : unit.startsWith("day") ? Calendar.DAY_OF_MONTH : Calendar.MONTH, (int) value);
        Map<String, Object> subscriptionProduct = map("id", product.get("id"), "type", product.get("type"),
                "durationValue", value, "durationUnit", unit.startsWith("year") ? "years" : unit.startsWith("day") ? "days" : "months",
                "listPrice", num(obj(product.get("price")).get("list"), 0), "metadata", copy(obj(product.get("metadata"))));
        Map<String, Object> subscription = map("product", subscriptionProduct, "expiry", Store.iso(expiry.getTimeInMillis()),
                "identity", num(current.get("identity"), 0) + 1);
        if (razorpay != null) {
            subscription.put("razorpaySubscriptionId", razorpay.get("id"));
            subscription.put("razorpaySubscriptionStatus", "active");
        }
        user.put("subscription", subscription);
        user.put("updatedAt", Store.iso(now));
    }

    private StandInServer.Reply createSubscription(StandInServer.Call call) {
        String userId = authUser(call);
        Map<String, Object> product = product(required(call.object(), "productId"));
        String planId = str(obj(product.get("metadata")).get("razorpayPlanId"));
        if (planId == null || planId.isEmpty()) {
            throw fail(400, "zallenor-payments/subscription-not-created", "The product has no recurring plan");
        }
        long now = System.currentTimeMillis() / 1000;
        // Razorpay states amounts in paise; a product's list price is in rupees.
        String id = "sub_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
        long total = 12;
        Map<String, Object> subscription = map("id", id, "created_at", String.valueOf(now), "entity", "subscription",
                "plan_id", planId, "status", "created", "quantity", 1L,
                "notes", map("userId", userId, "productId", product.get("id")), "charge_at", now, "start_at", now,
                "end_at", now + total * 30 * 24 * 3600, "auth_attempts", 0L, "total_count", total, "paid_count", 0L,
                "customer_notify", true, "expire_by", now + 24 * 3600, "short_url", store.url + "razorpay/v1/subscriptions/" + id,
                "has_scheduled_changes", false, "source", "api", "remaining_count", total, "paymentMethod", "razorpay",
                "amount", num(obj(product.get("price")).get("list"), 0) * 100);
        store.subscriptions.put(id, subscription);
        return cds(copy(subscription));
    }

    private StandInServer.Reply verifySubscriptionPayment(StandInServer.Call call) {
        String userId = authUser(call);
        String paymentId = str(call.object().get("razorpayPaymentId"));
        Map<String, Object> pending = null;
        for (Map<String, Object> s : store.subscriptions.values()) {
            if (userId.equals(obj(s.get("notes")).get("userId")) && "created".equals(s.get("status"))) {
                pending = s;
            }
        }
        if (pending == null || !(store.paid.contains(str(pending.get("id"))) || (paymentId != null && store.paid.contains(paymentId)))) {
            throw unpaid();
        }
        long now = System.currentTimeMillis();
        pending.put("status", "active");
        pending.put("paid_count", num(pending.get("paid_count"), 0) + 1);
        pending.put("remaining_count", num(pending.get("remaining_count"), 1) - 1);
        pending.put("current_start", now / 1000);
        Map<String, Object> product = product(str(obj(pending.get("notes")).get("productId")));
        extendSubscription(userId, product, pending, now);
        Map<String, Object> item = map("amount", num(pending.get("amount"), 0) / 100, "createdAt", Store.iso(now), "id", Store.newId("item"),
                "productDisplayName", product.get("title"), "quantity", 1L, "status", "paid", "transactionId", pending.get("id"),
                "type", "app_subscription", "updatedAt", Store.iso(now),
                "metadata", map("userId", userId, "productId", product.get("id")));
        return cds(map("successfulItems", List.of(item), "failedItems", new ArrayList<>(),
                "subscription", copy(store.users.get(userId).get("subscription")),
                "value", map("razorpayPaymentId", paymentId)));
    }

    private StandInServer.Reply cancelSubscription(StandInServer.Call call) {
        String userId = authUser(call);
        Map<String, Object> subscription = store.subscriptions.get(call.param("subscriptionId"));
        if (subscription == null || !userId.equals(obj(subscription.get("notes")).get("userId"))) {
            throw fail(404, "zallenor-payments/subscription-not-found", "No such subscription");
        }
        subscription.put("status", "cancelled");
        subscription.put("ended_at", System.currentTimeMillis() / 1000);
        Map<String, Object> current = obj(store.users.get(userId).get("subscription"));
        if (subscription.get("id").equals(current.get("razorpaySubscriptionId"))) {
            current.put("razorpaySubscriptionStatus", "cancel");
        }
        return cds(map("cancelled", true));
    }

    // ---- addresses and leads ----

    private void saveAddress(String userId, Map<String, Object> shipping) {
        Map<String, Object> user = store.users.get(userId);
        List<Map<String, Object>> saved = store.addresses.computeIfAbsent(userId, k -> new ArrayList<>());
        Map<String, Object> address = map("address1", shipping.get("address1"), "address2", shipping.get("address2"),
                "city", shipping.get("city"), "zipcode", shipping.get("zipcode"), "state", shipping.get("state"));
        for (Map<String, Object> known : saved) {
            Map<String, Object> same = new LinkedHashMap<>(known);
            same.keySet().retainAll(address.keySet());
            if (same.equals(address)) {
                return;
            }
        }
        address.put("id", Store.newId("addr"));
        address.put("name", str(user.get("name")) == null ? "" : user.get("name"));
        address.put("email", str(user.get("emailId")) == null ? "" : user.get("emailId"));
        address.put("phoneNumber", user.get("phone"));
        saved.add(address);
    }

    private StandInServer.Reply userAddresses(StandInServer.Call call) {
        String userId = owner(call, call.query("userId"));
        List<Map<String, Object>> saved = store.addresses.get(userId);
        return cds(map("userAddresses", saved == null ? new ArrayList<>() : copy(saved)));
    }

    private StandInServer.Reply userAddressProfile(StandInServer.Call call) {
        String userId = owner(call, call.param("userId"));
        Map<String, Object> user = store.users.get(userId);
        List<Map<String, Object>> details = new ArrayList<>();
        for (Map<String, Object> a : store.addresses.getOrDefault(userId, new ArrayList<>())) {
            details.add(map("address1", a.get("address1"), "address2", a.get("address2"), "city", a.get("city"),
                    "zipcode", a.get("zipcode"), "state", a.get("state"), "userId", userId));
        }
        long number = new ArrayList<>(store.users.keySet()).indexOf(userId) + 1;
        return StandInServer.Reply.ok(map("email", user.get("emailId"), "error", false, "id", number, "message", "",
                "name", user.get("name"), "phone", user.get("phone"), "shipping_details", details));
    }

    private StandInServer.Reply lead(StandInServer.Call call, boolean onEnrol) {
        Map<String, Object> body = call.object();
        // A lead is the parent's by phone, else by email (a parent signed up without a phone).
        String key = Store.phoneKey(str(body.get("phone")));
        key = key.isEmpty() ? required(body, "email") : key;
        Map<String, Object> known = store.leads.get(key);
        Map<String, Object> lead = known == null ? map("id", Store.newId("lead")) : known;
        lead.putAll(body);
        lead.put("updatedAt", Store.iso(System.currentTimeMillis()));
        if (onEnrol) {
            lead.put("enrolled", true);
        }
        store.leads.put(key, lead);
        return StandInServer.Reply.ok(known == null ? map("newLead", copy(lead)) : map("updatedLead", copy(lead)));
    }
}
