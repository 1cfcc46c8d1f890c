/*
 * Exposes the AppCompatActivity that implementers hand out as their scope.
 */
package app.core

interface ScopeProvider {
    val scope: androidx.appcompat.app.AppCompatActivity
}
