// Stand-in for androidx.navigation:navigation-fragment (NavHostFragment): only the members this app
// calls. Its view is a container with the host's id in which its NavController shows each destination
// fragment (a child fragment, replaced on navigate, popped on back). The graph comes from the
// navGraph attribute of the layout tag that made it.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class NavHostFragment extends Fragment {

    private NavController navController;
    private int graphId;

    public NavHostFragment() {
    }

    public static NavHostFragment create(int graphResId) {
        NavHostFragment fragment = new NavHostFragment();
        // Keeps the graph id in a field, not in the arguments as the library does, so a
        // NavHostFragment recreated by the system comes back without its graph.
        fragment.graphId = graphResId;
        return fragment;
    }

    public static NavController findNavController(Fragment fragment) {
        Fragment findFragment = fragment;
        while (findFragment != null) {
            if (findFragment instanceof NavHostFragment) {
                return ((NavHostFragment) findFragment).getNavController();
            }
            findFragment = findFragment.getParentFragment();
        }
        View view = fragment.getView();
        if (view != null) {
            return Navigation.findNavController(view);
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    public final NavController getNavController() {
        if (navController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        return navController;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                // Only navGraph is read; the library also reads defaultNavHost to make the host
                // the primary navigation fragment, which this stub ignores.
                graphId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = new NavController(requireContext());
        navController.setNavigator(new FragmentNavigator(getChildFragmentManager(), this));
        navController.setOnBackPressedDispatcher(this, requireActivity().getOnBackPressedDispatcher());
        if (graphId != 0) {
            navController.setGraph(graphId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContainerView containerView = new FragmentContainerView(inflater.getContext());
        containerView.setId(getId() != 0 && getId() != View.NO_ID ? getId() : View.generateViewId());
        return containerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.setViewNavController(view, navController);
        if (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent.getId() == view.getId()) {
                Navigation.setViewNavController(parent, navController);
            }
        }
    }
}
