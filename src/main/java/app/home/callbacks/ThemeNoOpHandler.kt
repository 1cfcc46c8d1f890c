/*
 * A singleton theme callback that ignores every theme it receives.
 */
package app.home.callbacks

import com.ralrorix.core.domain.model.Theme

object ThemeNoOpHandler : (Theme) -> Unit {
    override fun invoke(theme: Theme) {
        // no op
    }
}
