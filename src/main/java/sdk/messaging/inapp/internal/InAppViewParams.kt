package sdk.messaging.inapp.internal

/** The device's screen, as an in-app view is built for it. */
class InAppViewParams(@JvmField val screenSize: ScreenHelper.ScreenSize, @JvmField val screenInfo: ScreenHelper.ScreenInfo)
