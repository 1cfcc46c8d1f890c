package app.login.otp

/**
 * Marker interface with no members: the type of one of the app graph's entries (AppComponent).
 */
interface OtpActionListener
