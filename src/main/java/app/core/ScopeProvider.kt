package app.core

/**
 * Exposes a scope of type g_2.
 */
interface ScopeProvider {
    val scope: u.b.c.g_2
}
