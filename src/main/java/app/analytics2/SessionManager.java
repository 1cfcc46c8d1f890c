/*
 * Keeps one process-wide analytics session. On an activity start or a notification click it
 * decides whether to keep that session, change its traffic source or start a fresh one. The
 * session is read from the service locator's controller when the singleton is built.
 * createAndPersistNewSession replaces it in memory and saveSession writes it back.
 * updateSessionIfRequired is the decision point, and it calls flushAndStartSession whenever a new
 * session is needed, which batches pending data before creating the new session. Decisions and
 * replacement run under one lock, so concurrent callers never interleave a check with a swap.
 */
package app.analytics2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.config.util.RangeChecker;
import app.config.SdkConfig;
import app.fragment.util.MonthNames;
import app.fragment.util.MonthNames.DateUtils;
import app.sdk.core.internal.remoteconfig.RemoteConfigProvider;
import sdk.core.tasks.DataBatcher;
import app.store.ServiceLocator;
import app.store.core.Analytics;

import logger.SdkLogger;

import sdk.data.DeviceInfo;
import sdk.data.TrafficSource;

import java.util.Date;
import java.util.Set;
import java.util.UUID;

public class SessionManager {

    /**
     * Built lazily by getInstance, so only the context passed on the first call is kept.
     */
    public static SessionManager instance;

    /**
     * Held by updateSessionIfRequired and again by flushAndStartSession, which it calls; this
     * nesting works because Java monitors are reentrant.
     */
    public final Object lock = new Object();

    public Context context;
    public RangeChecker sessionController;
    public DeviceInfo session;
    /**
     * Set after the first onActivityStart that passes the enabled check, so later activity starts
     * leave the session alone.
     */
    public boolean appOpenProcessed;

    public SessionManager(Context context) {
        this.context = context;
        final SdkConfig config = SdkConfig.getInstance();
        final Analytics analytics = ServiceLocator.getInstance(context, config);
        // Starts from the stored session; if that is null, the first update creates a new one.
        this.session = analytics.controller.getSession();
        this.sessionController = new RangeChecker();
    }

    /**
     * The outer null test skips locking once the instance exists; the inner test stops two threads
     * that both saw null from each building one.
     */
    public static SessionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Batching runs first, so data gathered under the old session is pushed before the new session
     * replaces it; the lock keeps other updates from seeing the gap.
     */
    public final void flushAndStartSession(Context context, TrafficSource source) {
        synchronized (lock) {
            SdkLogger.verbose("Core_AnalyticsHelper batchPreviousDataAndCreateNewSession() : Will try to batch data and create new session");
            DataBatcher.getInstance().batchData(context);
            createAndPersistNewSession(context, source);
        }

    }

    /**
     * For a call at time t, the new session gets a random UUID, t formatted by MonthNames, the
     * given source and t itself; the field is set before saving, so saveSession receives a
     * non-null value here.
     */
    public final DeviceInfo createAndPersistNewSession(Context context, TrafficSource source) {
        final long time = System.currentTimeMillis();
        final String id = UUID.randomUUID().toString();
        final String dateString = MonthNames.formatDate(new Date(time));

        this.session = new DeviceInfo(id, dateString, source, time);

        SdkLogger.verbose(
                "Core_AnalyticsHelper createAndPersistNewSession() : New session: " + this.session.toString()
        );

        this.saveSession(context, this.session);

        return this.session;
    }

    /**
     * Clears both the in-memory and the stored copy, so the next update creates a new session.
     */
    public void clearSession() {
        this.session = null;
        final SdkConfig config = SdkConfig.getInstance();
        final Analytics analytics = ServiceLocator.getInstance(this.context, config);
        analytics.controller.clearSession();
    }

    public void onActivityStart(Activity context) {
        SdkLogger.verbose("Core_AnalyticsHelper onActivityStart() : Will try to process traffic information.");

        if(session != null){
            SdkLogger.verbose("Core_AnalyticsHelper onActivityStart() : Existing Session " + session.toString());
        }

        final Context ctx = context.getApplicationContext();
        final SdkConfig config = SdkConfig.getInstance();
        final Analytics analytics = ServiceLocator.getInstance(ctx, config);

        if (!analytics.getConfig().enabled) {
            SdkLogger.verbose("Core_AnalyticsHelper onActivityStart() : SDK Disabled.");
            return;
        }

        if (appOpenProcessed) {
            SdkLogger.verbose("Core_AnalyticsHelper onActivityStart() : App Open already processed. Ignoring");
            return;
        }

        try{
            SdkLogger.verbose("Core_AnalyticsHelper updateUserSessionIfRequired() : ");
            this.updateSessionIfRequired(
                    context.getApplicationContext(),
                    this.getTrafficSource(context, RemoteConfigProvider.config.trafficParams)
            );
        }catch (Exception e){
            SdkLogger.errorWithThrowable("Core_AnalyticsHelper onAppOpen() : Exception: ", e);
        }

        // Set even when the update threw, so a failed attempt is not repeated on later activity
        // starts.
        appOpenProcessed = true;
    }

    /**
     * Unlike onActivityStart, this is not gated by appOpenProcessed, so every click can change or
     * replace the session.
     */
    public void onNotificationClicked(Context context, TrafficSource source) {
        try {
            SdkLogger.verbose("Core_AnalyticsHelper onNotificationClicked() : Source " + source);

            final SdkConfig config = SdkConfig.getInstance();
            final Analytics analytics = ServiceLocator.getInstance(context, config);

            if (!analytics.getConfig().enabled) {
                SdkLogger.verbose("Core_AnalyticsHelper onNotificationClicked() : SDK disabled");
                return;
            }

            updateSessionIfRequired(context, source);

        } catch (Exception e) {
            SdkLogger.errorWithThrowable(
                    "Core_AnalyticsHelper onNotificationClicked() : ",
                    e);
        }
    }

    /**
     * A null session is skipped, so nothing is written for it.
     */
    public final void saveSession(Context context, DeviceInfo session) {
        if(session != null){
            final SdkConfig config = SdkConfig.getInstance();
            final Analytics analytics = ServiceLocator.getInstance(context, config);
            analytics.controller.saveSession(session);
        }
    }

    /**
     * Updates the traffic source of the current session when possible.
     *
     * Otherwise creates a new session when there is none, the current one has expired
     * or the source has changed.
     *
     * @param newSource Current source.
     */
    public final void updateSessionIfRequired(Context context, TrafficSource newSource) {
        // The checks run in order: no session, then a source change while still allowed, then
        // expiry against the remote sessionTimeout, then a different source; if none applies, the
        // session stays as it is.
        synchronized (lock) {

            SdkLogger.verbose("Core_AnalyticsHelper updateSessionIfRequired() : New source: " + newSource);

            if (this.session == null) {
                SdkLogger.verbose("Core_AnalyticsHelper updateSessionIfRequired() : No saved session for user will create a new session.");
                flushAndStartSession(context, newSource);
                return;
            }

            SdkLogger.verbose("Core_AnalyticsHelper updateSessionIfRequired() : Current Session: " + this.session);

            if (this.sessionController.canUpdateSource(this.session, System.currentTimeMillis())) {
                SdkLogger.verbose("Core_AnalyticsHelper updateSessionIfRequired() : Updating Traffic source.");

                // Only the in-memory session changes here; this branch does not save it again.
                this.session.trafficSource = newSource;
                SdkLogger.verbose("Core_AnalyticsHelper updateSessionIfRequired() : Updated session: " + this.session);
                return;
            }

            SdkLogger.verbose("Core_AnalyticsHelper updateSessionIfRequired() : Cannot update existing session, will create a new session if required.");

            if (this.sessionController.isExpired(this.session.lastActiveTime,
                    RemoteConfigProvider.config.sessionTimeout, System.currentTimeMillis())) {
                SdkLogger.verbose("Core_AnalyticsHelper updateSessionIfRequired() : Previous session has expired. Will create a new session");
                flushAndStartSession(context, newSource);
                return;
            }

            // Reached only when the source cannot be changed in place and the session has not
            // expired; a matching source leaves the session unchanged.
            if (!this.sessionController.hasSameSource(this.session.trafficSource, newSource)) {
                SdkLogger.verbose("Core_AnalyticsHelper updateSessionIfRequired() : Source changed. will create a new session");
                flushAndStartSession(context, newSource);
                return;
            }
        }
    }

    /**
     * URI data wins over extras, which are parsed only when the URI gave nothing non-empty. An
     * empty TrafficSource is returned when neither gave a source, and null when the activity has
     * no intent.
     */
    private TrafficSource getTrafficSource(Activity activity, Set<String> filter) {
        final SourceParser parser = new SourceParser();
        final Intent intent = activity.getIntent();

        TrafficSource source = null;
        if (intent != null) {
            final Uri data = intent.getData();
            final Bundle bundle = intent.getExtras();

            if (data != null) {
                TrafficSource parsed = parser.parseUri(data, filter);
                if (!TrafficSource.isEmpty(parsed)) {
                    source = parsed;
                }
            }

            if (source == null && bundle != null) {
                TrafficSource parsed = parser.parseExtras(bundle, filter);
                if (!TrafficSource.isEmpty(parsed)) {
                    source = parsed;
                }
            }

            if (source == null) source = new TrafficSource();
        }
        SdkLogger.verbose("Core_AnalyticsHelper updateUserSessionIfRequired() : Computed Source " + source);

        return source;
    }
}
