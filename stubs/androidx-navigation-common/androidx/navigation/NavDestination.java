// Stand-in for androidx.navigation:navigation-common (NavDestination): a node of a navigation graph,
// with its id, label, the fragment class it shows, its actions and default arguments.
package androidx.navigation;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class NavDestination {

    private int id;
    private CharSequence label;
    private String className;
    private NavGraph parent;
    private final Map<Integer, NavAction> actions = new HashMap<>();
    final Bundle defaultArguments = new Bundle();

    public NavDestination() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CharSequence getLabel() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    /** The fragment class name shown for this destination. */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public NavGraph getParent() {
        return parent;
    }

    void setParent(NavGraph parent) {
        this.parent = parent;
    }

    /** The action with this id, on this destination or on a graph that holds it. */
    public NavAction getAction(int id) {
        NavAction action = actions.get(id);
        if (action != null) {
            return action;
        }
        return parent != null ? parent.getAction(id) : null;
    }

    public void putAction(int actionId, NavAction action) {
        actions.put(actionId, action);
    }

    /**
     * Always gives a new Bundle, even with no defaults and null args, where the library returns
     * null in that case.
     */
    Bundle addInDefaultArgs(Bundle args) {
        Bundle result = new Bundle(defaultArguments);
        if (args != null) {
            result.putAll(args);
        }
        return result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ")"
                + (className != null ? " class=" + className : "") + (label != null ? " label=" + label : "");
    }
}
