// Stand-in for androidx.fragment:fragment (FragmentFactory): only the members this app calls.
// The default factory calls the fragment's public no-argument constructor.
package androidx.fragment.app;

import java.lang.reflect.InvocationTargetException;

public class FragmentFactory {

    public FragmentFactory() {
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Fragment> loadFragmentClass(ClassLoader classLoader, String className) {
        try {
            // The class is resolved again on every call, whereas the library caches the loaded
            // classes per class loader.
            Class<?> clazz = Class.forName(className, false, classLoader);
            if (!Fragment.class.isAssignableFrom(clazz)) {
                throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                        + ": make sure class is a valid subclass of Fragment", null);
            }
            return (Class<? extends Fragment>) clazz;
        } catch (ClassNotFoundException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": make sure class name exists", e);
        }
    }

    public Fragment instantiate(ClassLoader classLoader, String className) {
        Class<? extends Fragment> clazz = loadFragmentClass(classLoader, className);
        try {
            return clazz.getConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": could not find Fragment constructor", e);
        } catch (InvocationTargetException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": calling Fragment constructor caused an exception", e);
        }
    }
}
