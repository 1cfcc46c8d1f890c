package app.di

import g.c.a.b0_2
import g.c.a.s

/**
 * Builds a VM for a given state; the bounds tie the VM type to its state type S.
 */
interface ViewModelCreator<VM : b0_2<S>, S : s> {

    fun createViewModel(state: S): VM
}
