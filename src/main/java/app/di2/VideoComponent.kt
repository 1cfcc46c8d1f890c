package app.di2

/**
 * Declares no members, so implementing it requires nothing.
 */
interface VideoComponent
