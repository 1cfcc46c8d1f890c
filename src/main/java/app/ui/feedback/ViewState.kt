package app.ui.feedback

/**
 * [ViewState] models the different states for UI rendering.
 */
sealed class ViewState {

    /**
     * Each state is a singleton object and carries no data.
     */
    object Loading: ViewState()

    object Idle: ViewState()

    object Ready: ViewState()
}
