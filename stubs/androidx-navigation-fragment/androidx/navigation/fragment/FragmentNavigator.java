// Stand-in for androidx.navigation:navigation-fragment (FragmentNavigator): shows a destination by
// replacing the host's child fragment with a new fragment of the destination's class (made by the
// FragmentManager's factory, with the arguments), on the child back stack when it goes over another.
package androidx.navigation.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

public class FragmentNavigator extends Navigator<NavDestination> {

    private final FragmentManager fragmentManager;
    private final NavHostFragment host;
    private int depth;
    private Fragment root;

    public FragmentNavigator(FragmentManager fragmentManager, NavHostFragment host) {
        this.fragmentManager = fragmentManager;
        this.host = host;
    }

    @Override
    public void navigate(NavDestination destination, Bundle args, boolean addToBackStack) {
        String className = destination.getClassName();
        if (className == null) {
            throw new IllegalStateException("Fragment class was not set for " + destination);
        }
        if (className.charAt(0) == '.') {
            className = host.requireContext().getPackageName() + className;
        }
        Fragment fragment = fragmentManager.getFragmentFactory()
                .instantiate(host.requireContext().getClassLoader(), className);
        fragment.setArguments(args);
        // Unlike the library, the new fragment is not made the primary navigation fragment and no
        // enter or exit animations are set.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setReorderingAllowed(true);
        ft.replace(host.getId(), fragment);
        boolean onBackStack = addToBackStack && depth > 0;
        if (onBackStack) {
            ft.addToBackStack(Integer.toString(destination.getId()));
        } else {
            root = fragment;
        }
        ft.commit();
        depth++;
    }

    @Override
    public boolean popBackStack() {
        if (depth == 0) {
            return false;
        }
        if (depth > 1) {
            fragmentManager.popBackStack();
        } else if (root != null) {
            fragmentManager.beginTransaction().remove(root).commit();
            root = null;
        }
        depth--;
        return true;
    }
}
