/*
 * Ignores fragment attach events, serving as a shared do-nothing FragmentOnAttachListener.
 */
package app.home.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class NoOpFragmentListener implements FragmentOnAttachListener {
    public static final NoOpFragmentListener INSTANCE = new NoOpFragmentListener();

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        /*no-op*/
    }
}
