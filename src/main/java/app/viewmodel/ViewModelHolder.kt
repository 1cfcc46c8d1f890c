/*
 * Empty abstract base typed by a ViewModel subtype T.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

abstract class ViewModelHolder<T : ViewModel>
