package app.fragment.util

// Implemented by the activity that shows the queued modals.
interface ModalHost
