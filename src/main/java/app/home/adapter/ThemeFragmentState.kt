/*
 * Screen state for the theme fragment: loading starts true, and the theme list and the
 * subscription stay Uninitialized until their requests run.
 */
package app.home.adapter

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ralrorix.core.domain.model.Subscription
import com.ralrorix.core.domain.model.Theme

data class ThemeFragmentState(
  val loading: Boolean = true,
  val themesList: Async<List<Theme>> = Uninitialized,
  val subscription: Async<Subscription> = Uninitialized,
  ) : MavericksState
