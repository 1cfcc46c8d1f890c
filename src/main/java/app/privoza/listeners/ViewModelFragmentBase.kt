/*
 * Ties ViewModelHolder to NonRecurringViewModel and adds no members of its own.
 */
package app.privoza.listeners

import app.payment.viewmodel.NonRecurringViewModel
import app.viewmodel.ViewModelHolder

class ViewModelFragmentBase : ViewModelHolder<NonRecurringViewModel>()
