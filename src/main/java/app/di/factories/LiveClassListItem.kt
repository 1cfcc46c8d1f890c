/*
 * Declares a class that extends ViewModelHolder typed to RecurringViewModel and adds no members of
 * its own.
 */
package app.di.factories

import app.payment.viewmodel.RecurringViewModel
import app.viewmodel.ViewModelHolder

class LiveClassListItem : ViewModelHolder<RecurringViewModel>()
