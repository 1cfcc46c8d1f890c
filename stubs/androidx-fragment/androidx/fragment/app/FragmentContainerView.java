// Stand-in for androidx.fragment:fragment (FragmentContainerView): a FrameLayout that is the
// container of the fragments added with its id. A fragment named in the layout (android:name or
// class) is made with the FragmentManager's factory and added to it when the view is inflated.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class FragmentContainerView extends FrameLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The library's public constructors throw UnsupportedOperationException when the layout
        // names a fragment, since only its own inflater adds it; this stub finds the enclosing
        // FragmentActivity and adds the fragment itself.
        FragmentActivity activity = findActivity(context);
        if (activity != null && attrs != null) {
            addNamedFragment(activity.getSupportFragmentManager(), attrs);
        }
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void addNamedFragment(FragmentManager fragmentManager, AttributeSet attrs) {
        String name = attrs.getAttributeValue(ANDROID_NS, "name");
        if (name == null) {
            name = attrs.getAttributeValue(null, "class");
        }
        String tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        int id = getId();
        if (name == null) {
            return;
        }
        if (id == NO_ID) {
            throw new IllegalStateException("FragmentContainerView must have an android:id to add Fragment " + name);
        }
        fragmentManager.onContainerAvailable(this);
        Fragment existing = fragmentManager.findFragmentById(id);
        if (existing != null) {
            return;
        }
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(getContext().getClassLoader(), name);
        fragment.onInflate(getContext(), attrs, null);
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(this.getId(), fragment, tag)
                .commitNowAllowingStateLoss();
    }

    public <F extends Fragment> F getFragment() {
        FragmentActivity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("View " + this + " is not within a subclass of FragmentActivity.");
        }
        @SuppressWarnings("unchecked")
        F fragment = (F) activity.getSupportFragmentManager().findFragmentById(getId());
        return fragment;
    }
}
