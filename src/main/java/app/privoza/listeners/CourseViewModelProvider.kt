/*
 * Holder type for a CourseEnrollViewModel, adding nothing to ViewModelHolder.
 */
package app.privoza.listeners

import app.payment.viewmodel.CourseEnrollViewModel
import app.viewmodel.ViewModelHolder

class CourseViewModelProvider : ViewModelHolder<CourseEnrollViewModel>()
