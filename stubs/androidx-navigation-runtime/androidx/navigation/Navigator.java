// Stand-in for androidx.navigation:navigation-common (Navigator): shows a destination and takes the
// last shown one away; the NavHostFragment's navigator does this with fragments.
package androidx.navigation;

import android.os.Bundle;

public abstract class Navigator<D extends NavDestination> {

    /** Shows the destination; with addToBackStack the one shown before stays for popBackStack. */
    public abstract void navigate(D destination, Bundle args, boolean addToBackStack);

    /** Takes the last shown destination away; false when there is none to take. */
    public abstract boolean popBackStack();
}
