// Stand-in for androidx.navigation:navigation-common (NavGraph): a destination holding destinations,
// one of them the start.
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

public class NavGraph extends NavDestination {

    private final List<NavDestination> nodes = new ArrayList<>();
    private int startDestinationId;

    public NavGraph() {
    }

    /**
     * Accepts any id, even 0 or the graph's own, where the library throws for both.
     */
    public void addDestination(NavDestination node) {
        nodes.add(node);
        node.setParent(this);
    }

    public NavDestination findNode(int resId) {
        if (getId() == resId) {
            return this;
        }
        for (NavDestination node : nodes) {
            if (node.getId() == resId) {
                return node;
            }
        }
        NavGraph parent = getParent();
        if (parent != null) {
            return parent.findNode(resId);
        }
        return null;
    }

    public int getStartDestination() {
        return startDestinationId;
    }

    public void setStartDestination(int startDestId) {
        this.startDestinationId = startDestId;
    }
}
