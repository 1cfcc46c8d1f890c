// Stand-in for androidx.core:core-ktx (Menu extensions): only the members this app calls.
@file:JvmName("MenuKt")

package androidx.core.view

import android.view.Menu
import android.view.MenuItem

/** Runs [action] on each item of this menu, in order. */
public inline fun Menu.forEach(action: (item: MenuItem) -> Unit) {
    for (index in 0 until size()) {
        action(getItem(index))
    }
}
