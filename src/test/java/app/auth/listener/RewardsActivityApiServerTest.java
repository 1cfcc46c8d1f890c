/*
 * End-to-end check of the rewards and token-refresh services against a StandInServer started
 * before each test and stopped after. An anonymous sign-in is posted by hand with OkHttp and
 * Moshi. Its tokens go into two AtomicReferences, and an interceptor stamps the current pair onto
 * every later request. The app's own Retrofit providers then build RewardsActivityApi and
 * AccessRefreshApi over that client. The steps run in order: a watched video saved twice, a token
 * refresh, then three song events in bulk.
 */
package app.auth.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.di.AwsRetrofitProvider;
import app.di.CdsRetrofitProvider;
import app.di.MoshiConverterFactoryProvider;
import app.di.NetworkModule;
import com.ralrorix.core.RefreshAccessTokensModel;
import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.badges.EventsRequestModel;
import com.ralrorix.core.domain.model.badges.EventsResponse;
import com.ralrorix.zallenor.domain.login.AnonymousSigninRequest;
import com.ralrorix.zallenor.domain.login.AnonymousUser;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import standin.server.StandInServer;

/**
 * A child's activity earns stars and badges through the app's own Retrofit services and Moshi adapters,
 * against the server stand-in, and a refreshed access token keeps the session going.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsActivityApiServerTest {
    private StandInServer server;
    /**
     * KotlinJsonAdapterFactory lets Moshi read Kotlin model classes by reflection. The same
     * instance serves the hand-made request and, through the converter provider, Retrofit.
     */
    private final Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
    /**
     * The interceptor reads these references on every request, so setting a new token changes
     * later headers without rebuilding the client.
     */
    private final AtomicReference<String> accessToken = new AtomicReference<>();
    private final AtomicReference<String> refreshToken = new AtomicReference<>();

    @Before
    public void startServer() {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void watchingAVideoEarnsTheFirstBadgeOnceAndARefreshedTokenKeepsEarning() throws Exception {
        // Anonymous sign-in, in the request and answer shapes of AuthApi.signInAnonymously (AuthApi itself is
        // not in the build yet).
        JsonAdapter<GenericCDSResponse<AnonymousUser>> answerAdapter =
                moshi.adapter(Types.newParameterizedType(GenericCDSResponse.class, AnonymousUser.class));
        String request = moshi.adapter(AnonymousSigninRequest.class).toJson(new AnonymousSigninRequest(null, null, "anonymous"));
        AnonymousUser user;
        // The plain client here has no interceptor, because no tokens exist yet.
        // try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "signin/anonymous")
                .post(RequestBody.create(request, MediaType.get("application/json"))).build()).execute()) {
            // string() reads the whole body once, and getData unwraps the GenericCDSResponse
            // envelope.
            user = answerAdapter.fromJson(response.body().string()).getData();
        }
        accessToken.set(user.getTokens().getAccessToken());
        refreshToken.set(user.getTokens().getRefreshToken());

        // header replaces any earlier value of the same name, and the tokens are read when each
        // request is sent.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("zallenor-access-token", accessToken.get())
                .header("zallenor-refresh-token", refreshToken.get()).build())).build();
        NetworkModule config = new NetworkModule("https://api.kidslearning.example/");
        // Wraps this test's Moshi instance, so Retrofit parses responses with the same adapters
        // used above.
        MoshiConverterFactoryProvider converter = new MoshiConverterFactoryProvider(config, () -> moshi);
        // Both providers share the intercepted client and the converter. The AWS provider yields
        // the rewards service and the CDS provider the token-refresh service.
        RewardsActivityApi rewards = ((Retrofit) new AwsRetrofitProvider(config, () -> client, () -> (MoshiConverterFactory) converter.get()).get())
                .create(RewardsActivityApi.class);
        AccessRefreshApi refresh = ((Retrofit) new CdsRetrofitProvider(config, () -> client, () -> (MoshiConverterFactory) converter.get()).get())
                .create(AccessRefreshApi.class);

        // One fixed watched-video event, sent twice below without change.
        EventsRequestModel watched = new EventsRequestModel("video_watched", "video-cow", "video", "theme-animals", "theme",
                100, 2, 95f, null, null);
        EventsResponse first = rewards.saveUserActivity(user.getAnonymousUserId(), user.getAnonymousChildId(), watched).blockingGet();
        assertEquals(1, first.getEvents().size());
        assertEquals("First Show", first.getEvents().get(0).getName());
        // Sending the identical event again returns an empty list, so the first badge is given
        // only once.
        assertTrue(rewards.saveUserActivity(user.getAnonymousUserId(), user.getAnonymousChildId(), watched).blockingGet()
                .getEvents().isEmpty());

        // Takes no arguments; the refresh token reaches the server only through the interceptor's
        // header.
        RefreshAccessTokensModel renewed = refresh.getAccessToken().blockingGet().getData();
        // The renewed token must differ. It is stored so that the bulk call after it carries the
        // new header.
        assertNotEquals(accessToken.get(), renewed.getAccessToken());
        accessToken.set(renewed.getAccessToken());

        EventsRequestModel song = new EventsRequestModel("song_listened", "song-twinkle", "audio", "album-rhymes", "album",
                100, 1, 90f, null, null);
        // Three copies of one song event in a single bulk call; the first returned event must have
        // the id badge-singer.
        EventsResponse songs = rewards.saveUserActivityBulk(user.getAnonymousUserId(), user.getAnonymousChildId(),
                Arrays.asList(song, song, song)).blockingGet();
        assertEquals("badge-singer", songs.getEvents().get(0).getId());
    }
}
