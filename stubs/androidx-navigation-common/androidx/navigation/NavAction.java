// Stand-in for androidx.navigation:navigation-common (NavAction): where an action leads, and what it
// pops first.
package androidx.navigation;

import android.os.Bundle;

public final class NavAction {

    private final int destinationId;
    private final int popUpTo;
    private final boolean popUpToInclusive;
    private Bundle defaultArguments;

    public NavAction(int destinationId) {
        this(destinationId, 0, false);
    }

    NavAction(int destinationId, int popUpTo, boolean popUpToInclusive) {
        this.destinationId = destinationId;
        this.popUpTo = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public Bundle getDefaultArguments() {
        return defaultArguments;
    }

    public void setDefaultArguments(Bundle defaultArguments) {
        this.defaultArguments = defaultArguments;
    }

    int getPopUpTo() {
        return popUpTo;
    }

    boolean isPopUpToInclusive() {
        return popUpToInclusive;
    }
}
