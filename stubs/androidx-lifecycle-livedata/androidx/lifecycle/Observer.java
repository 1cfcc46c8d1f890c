// Stand-in for androidx.lifecycle:lifecycle-livedata-core (Observer): only the members this app calls.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
