package app.di.provider

/**
 * Holds a shared starting value of 0.
 */
interface StartState {
    companion object {
        @JvmField val initialValue = 0

        /** The module's one instance, which the providers check before they build. */
        @JvmField val INSTANCE: StartState = object : StartState {}
    }
}
