// Stand-in for androidx.navigation:navigation-runtime (NavController): only the members this app calls.
// Keeps the back stack of destinations of its graph; navigate() follows an action of the current
// destination (or goes to a destination by id), popping what the action pops, and asks its
// navigator to show the destination; navigateUp()/popBackStack() and a back press (while more than
// one destination is on the stack) go back.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public class NavController {

    private static final class Entry {
        final NavDestination destination;
        final Bundle arguments;

        Entry(NavDestination destination, Bundle arguments) {
            this.destination = destination;
            this.arguments = arguments;
        }
    }

    private final Context context;
    private NavGraph graph;
    private final ArrayList<Entry> backStack = new ArrayList<>();
    private Navigator<NavDestination> navigator;
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };

    public NavController(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The host's navigator, which shows destinations. */
    public void setNavigator(Navigator<NavDestination> navigator) {
        this.navigator = navigator;
    }

    public void setOnBackPressedDispatcher(LifecycleOwner owner, OnBackPressedDispatcher dispatcher) {
        onBackPressedCallback.remove();
        dispatcher.addCallback(owner, onBackPressedCallback);
        updateOnBackPressedCallbackEnabled();
    }

    public NavInflater getNavInflater() {
        return new NavInflater(context);
    }

    public NavGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public void setGraph(int graphResId) {
        setGraph(getNavInflater().inflate(graphResId), null);
    }

    public void setGraph(int graphResId, Bundle startDestinationArgs) {
        setGraph(getNavInflater().inflate(graphResId), startDestinationArgs);
    }

    public void setGraph(NavGraph graph) {
        setGraph(graph, null);
    }

    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        while (!backStack.isEmpty()) {
            backStack.remove(backStack.size() - 1);
            if (navigator != null) {
                navigator.popBackStack();
            }
        }
        this.graph = graph;
        NavDestination start = graph.findNode(graph.getStartDestination());
        if (start == null) {
            throw new IllegalArgumentException("Navigation start destination 0x"
                    + Integer.toHexString(graph.getStartDestination()) + " is not in " + graph);
        }
        show(start, startDestinationArgs, false);
    }

    public NavDestination getCurrentDestination() {
        // With an empty back stack this gives the graph itself (null before setGraph), where the
        // library gives null.
        return backStack.isEmpty() ? graph : backStack.get(backStack.size() - 1).destination;
    }

    public void navigate(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments());
    }

    public void navigate(int resId) {
        navigate(resId, null);
    }

    public void navigate(int resId, Bundle args) {
        NavDestination current = getCurrentDestination();
        if (current == null) {
            throw new IllegalStateException("No current destination: set a graph first");
        }
        NavAction action = current.getAction(resId);
        int destId = resId;
        Bundle combinedArgs = new Bundle();
        if (action != null) {
            destId = action.getDestinationId();
            if (action.getDefaultArguments() != null) {
                combinedArgs.putAll(action.getDefaultArguments());
            }
        }
        if (args != null) {
            combinedArgs.putAll(args);
        }
        if (action != null && action.getPopUpTo() != 0) {
            popBackStack(action.getPopUpTo(), action.isPopUpToInclusive());
            if (destId == 0) {
                return;
            }
        }
        // Looks only at the root graph and its direct children, where the library starts from the
        // current destination's graph and climbs its parents, so a destination inside a nested
        // graph is not found here.
        NavDestination node = graph.findNode(destId);
        if (node == null) {
            throw new IllegalArgumentException("Navigation action/destination "
                    + context.getResources().getResourceName(resId) + " cannot be found from the current destination "
                    + current);
        }
        show(node, combinedArgs, !backStack.isEmpty());
    }

    private void show(NavDestination node, Bundle args, boolean addToBackStack) {
        while (node instanceof NavGraph) {
            NavGraph nested = (NavGraph) node;
            node = nested.findNode(nested.getStartDestination());
        }
        if (node == null) {
            throw new IllegalArgumentException("No start destination in graph");
        }
        Bundle arguments = node.addInDefaultArgs(args);
        if (navigator != null) {
            navigator.navigate(node, arguments, addToBackStack);
        }
        backStack.add(new Entry(node, arguments));
        updateOnBackPressedCallbackEnabled();
    }

    public boolean popBackStack() {
        // Never pops the last destination; the library pops that one too, leaves an empty back
        // stack and returns true.
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        if (navigator != null) {
            navigator.popBackStack();
        }
        updateOnBackPressedCallbackEnabled();
        return true;
    }

    public boolean popBackStack(int destinationId, boolean inclusive) {
        int index = -1;
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).destination.getId() == destinationId) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return false;
        }
        int keep = inclusive ? index : index + 1;
        boolean popped = false;
        while (backStack.size() > keep) {
            backStack.remove(backStack.size() - 1);
            if (navigator != null) {
                navigator.popBackStack();
            }
            popped = true;
        }
        updateOnBackPressedCallbackEnabled();
        return popped;
    }

    public boolean navigateUp() {
        return popBackStack();
    }

    private void updateOnBackPressedCallbackEnabled() {
        onBackPressedCallback.setEnabled(backStack.size() > 1);
    }
}
