/*
 * Shared LiveData observer whose onChanged does nothing with the value it is given.
 */
package app.splash;

public final class BooleanNoOpObserver implements androidx.lifecycle.Observer {
    public static final BooleanNoOpObserver INSTANCE = new BooleanNoOpObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The value is ignored.
    }
}
