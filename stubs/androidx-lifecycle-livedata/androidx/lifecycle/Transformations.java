// Stand-in for androidx.lifecycle:lifecycle-livedata (Transformations): only the members this app calls.
package androidx.lifecycle;

import androidx.arch.core.util.Function;

public class Transformations {

    private Transformations() {
    }

    public static <X, Y> LiveData<Y> map(LiveData<X> source, final Function<X, Y> mapFunction) {
        final MediatorLiveData<Y> result = new MediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            @Override
            public void onChanged(X x) {
                result.setValue(mapFunction.apply(x));
            }
        });
        return result;
    }

    public static <X, Y> LiveData<Y> switchMap(LiveData<X> source, final Function<X, LiveData<Y>> switchMapFunction) {
        final MediatorLiveData<Y> result = new MediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            LiveData<Y> current;

            @Override
            public void onChanged(X x) {
                LiveData<Y> newLiveData = switchMapFunction.apply(x);
                if (current == newLiveData) {
                    return;
                }
                if (current != null) {
                    result.removeSource(current);
                }
                current = newLiveData;
                if (current != null) {
                    result.addSource(current, new Observer<Y>() {
                        @Override
                        public void onChanged(Y y) {
                            result.setValue(y);
                        }
                    });
                }
            }
        });
        return result;
    }

    public static <X> LiveData<X> distinctUntilChanged(LiveData<X> source) {
        final MediatorLiveData<X> result = new MediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            boolean firstTime = true;

            @Override
            public void onChanged(X currentValue) {
                X previousValue = result.getValue();
                if (firstTime
                        || (previousValue == null && currentValue != null)
                        || (previousValue != null && !previousValue.equals(currentValue))) {
                    firstTime = false;
                    result.setValue(currentValue);
                }
            }
        });
        return result;
    }
}
