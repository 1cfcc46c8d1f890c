/*
 * Background task that fetches campaigns from the server. It gets the controller and stops early
 * if campaign sync is not allowed. Otherwise it builds a request from the base request metadata,
 * the last sync time and the app-open flag, then fetches. When a job context was supplied, the job
 * is reported complete after fetching. Exceptions are logged, and the inherited result is returned
 * whether or not the sync ran.
 */
package app.pushamp.task;

import android.content.Context;

import app.task.base.BaseTask;
import app.task.base.TaskResult;
import logger.SdkLogger;
import sdk.data.JobContext;
import app.sdk.pushamp.controller.PushAmp;
import app.pushamp.PushAmpController;
import app.pushamp.sync.SyncRequest;

public class ServerSyncTask extends BaseTask {
  public boolean fromAppOpen;
  public JobContext job;

  public ServerSyncTask(final Context context, boolean fromAppOpen, JobContext job) {
    super(context);
    this.fromAppOpen = fromAppOpen;
    this.job = job;
  }

  @Override public TaskResult execute() {
    try {
      SdkLogger.verbose(
          "PushAmp_3.1.00_PushAmpServerSyncTask execute() : Executing task");
      PushAmpController controller = PushAmp.getInstance().getController(context);
      if (!controller.core.canSyncCampaigns()) {
        return result;
      }
      SyncRequest request = new SyncRequest(controller.core.localRepository.getBaseRequest(),
          controller.core.getLastSyncTime(),
          fromAppOpen);
      controller.fetchCampaigns(context, request);
      // The job is not marked complete when sync is skipped or an exception occurs before this
      // point.
      if (job != null) {
        job.task.jobComplete(job);
      }
      SdkLogger.verbose(
          "PushAmp_3.1.00_PushAmpServerSyncTask execute() : Task Complete");
    } catch (Exception e) {
      SdkLogger.errorWithThrowable(
          "PushAmp_3.1.00_PushAmpServerSyncTask execute() : Exception: ", e);
    }
    return result;
  }

  @Override public String getTaskName() {
    return "PUSH_AMP_SERVER_SYNC_TASK";
  }

  @Override public boolean isBackground() {
    return true;
  }
}
