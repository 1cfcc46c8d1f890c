/*
 * Drives push campaign sync. Constructing it registers it with ListenerHub. Going to the
 * background schedules PushAmpSyncJob through scheduleServerSync. fetchCampaigns asks the
 * CampaignRepository for campaigns, stores the sync time on success and gives each campaign map to
 * PushHelper. Both paths first ask core.canSyncCampaigns, and syncSucceeded records the outcome of
 * the latest fetch.
 */
package app.pushamp;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.moengage.pushamp.internal.PushAmpSyncJob;

import app.config.ListenerHub;
import logger.SdkLogger;
import app.sdk.core.internal.utils.StringUtils;
import app.lifecycle2.AppStateListener;
import app.notification.PushHelper;
import app.repository.CampaignRepository;
import app.pushamp.sync.SyncRequest;
import app.pushamp.sync.SyncResult;

import java.util.List;
import java.util.Map;

/**
 * Registers itself with the listener hub on construction, so each instance receives app state
 * callbacks.
 */
public class PushAmpController implements AppStateListener {
  /**
   * Gives the sync gate, the interval, the remote and local repositories and the log tag.
   */
  public final CampaignRepository core;
  /**
   * Overwritten by every fetchCampaigns call; false until one succeeds.
   */
  public boolean syncSucceeded = false;

  public PushAmpController(CampaignRepository core) {
    this.core = core;
    ListenerHub.getInstance().addListener(this);
  }

  /**
   * Exceptions are caught so a scheduling failure never escapes the background callback.
   */
  @Override public void goingToBackground(Context context) {
    try {
      SdkLogger.verbose("PushAmp_3.1.00_PushAmpController onAppBackground() : ");
      scheduleServerSync(context);
    } catch (Exception e) {
      SdkLogger.errorWithThrowable("PushAmp_3.1.00_PushAmpController onAppBackground() : ", e);
    }
  }

  /**
   * Any failure or a disabled sync leaves syncSucceeded false; the last sync time is stored only
   * after a successful remote fetch.
   */
  public void fetchCampaigns(Context context, SyncRequest request) {
    SyncResult syncResponse;
    try {
      if (!core.canSyncCampaigns()) {
        syncResponse = new SyncResult(false);
      } else {
        syncResponse = core.remoteRepository.fetchCampaigns(request);
        if (syncResponse.success) {
          core.localRepository.storeLastSyncTime(System.currentTimeMillis());
        }
      }
    } catch (Exception e) {
      SdkLogger.errorWithThrowable(core.tag + " fetchCampaigns() : ", e);
      // Any exception, from the gate, the fetch or storing the time, ends in a failed result, so a
      // fetch that succeeded but whose time could not be stored counts as failed.
      syncResponse = new SyncResult(false);
    }
    syncSucceeded = syncResponse.success;
    if (syncSucceeded) {
      List<Map<String, String>> campaigns = syncResponse.campaigns;
      // A successful result may still carry no campaigns, as the single-argument SyncResult
      // constructor sets them to null.
      if (campaigns != null) {
        SdkLogger.verbose(
            "PushAmp_3.1.00_PushAmpController showPush()"
                + " : Push Amp synced. Will try to show messages.");
        // Each campaign map is passed to the push helper to be shown in list order.
        for (Map<String, String> campaign : campaigns) {
          // handleMapPayload runs outside the try, so an exception from it ends the loop and
          // leaves the method with syncSucceeded already true.
          PushHelper.getInstance().handleMapPayload(context, campaign);
        }
      }
    }
  }

  /**
   * Schedules the sync job only when campaigns may be synced; nothing is scheduled otherwise.
   */
  public void scheduleServerSync(Context context) {
    SdkLogger.verbose(
        "PushAmp_3.1.00_PushAmpController scheduleServerSync() : Will schedule server sync.");
    if (!core.canSyncCampaigns()) {
      return;
    }
    // The interval is in milliseconds, as it also becomes the job's minimum latency.
    long syncInterval = core.getSyncInterval();
    SdkLogger.verbose("PushAmp_3.1.00_PushAmpController scheduleSyncJob() : scheduling sync job");
    final ComponentName serviceName = new ComponentName(context, PushAmpSyncJob.class);
    // Job id 20002 is fixed, so scheduling again replaces the pending sync job rather than adding
    // another.
    final JobInfo.Builder jobBuilder = new JobInfo.Builder(20002, serviceName);
    {
      long oneHour = 3600000L;
      // The deadline adds the current wall-clock time to the interval plus one hour; with an
      // interval of 3600000 the value passed is now plus 7200000.
      jobBuilder.setOverrideDeadline(System.currentTimeMillis() + syncInterval + oneHour);
      // The job cannot run until syncInterval milliseconds have passed after scheduling.
      jobBuilder.setMinimumLatency(syncInterval);
      // Any connected network satisfies the job.
      jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
      // A persisted job needs RECEIVE_BOOT_COMPLETED, so persistence is requested only when that
      // permission is held.
      if (StringUtils.hasPermission(context, Manifest.permission.RECEIVE_BOOT_COMPLETED)) {
        jobBuilder.setPersisted(true);
      }
      JobScheduler jobScheduler =
          (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
      // Without a JobScheduler nothing is scheduled and no result is logged.
      if (jobScheduler != null) {
        // schedule returns JobScheduler.RESULT_SUCCESS or RESULT_FAILURE; either is only logged.
        int result = jobScheduler.schedule(jobBuilder.build());
        SdkLogger.verbose(
            "PushAmp_3.1.00_PushAmpController scheduleSyncJob() : Scheduling result: " + result);
      }
    }
  }
}
