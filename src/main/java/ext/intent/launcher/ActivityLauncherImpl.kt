package ext.intent.launcher

import androidx.activity.result.ActivityResultLauncher

/** The screen's registered launcher of [LaunchRequest]s; null while none is registered. */
class ActivityLauncherImpl(@JvmField val launcher: ActivityResultLauncher<LaunchRequest>?) : ActivityLauncher
