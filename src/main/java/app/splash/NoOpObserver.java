/*
 * A shared LiveData observer that does nothing on any change.
 */
package app.splash;

public final class NoOpObserver implements androidx.lifecycle.Observer {
    public static final NoOpObserver INSTANCE = new NoOpObserver();


    @Override
    public final void onChanged(Object o) {
    }
}
