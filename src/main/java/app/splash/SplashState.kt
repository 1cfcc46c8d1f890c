package app.splash

/**
 * States for the splash screen.
 */
enum class SplashState {
    /**
     * The status mediator in SplashViewModel emits these states.
     */
    LOADING,
    USER_LOAD_FAILED,
    DESTINATION_LOADED,
}
