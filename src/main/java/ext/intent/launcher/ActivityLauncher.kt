package ext.intent.launcher

/** Something a screen launches [LaunchRequest]s with and gets their answers back from. */
interface ActivityLauncher
