// Stand-in for androidx.fragment:fragment (FragmentOnAttachListener): only the members this app calls.
package androidx.fragment.app;

public interface FragmentOnAttachListener {
    void onAttachFragment(FragmentManager fragmentManager, Fragment fragment);
}
