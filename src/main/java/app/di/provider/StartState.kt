package app.di.provider

/**
 * Holds a shared starting value of 0.
 */
interface StartState {
    companion object INSTANCE {
        const val initialValue = 0
    }
}
