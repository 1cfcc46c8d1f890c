/*
 * Maps a product to a LiveData that will receive the products whose ids are listed in the
 * product's also-likes metadata, loaded by one Firestore query. Each call builds a new LiveData
 * and starts a new request, so the returned value stays empty until the query answers.
 */
package app.payment.viewmodel;

import com.ralrorix.core.domain.model.FirestoreFilter;
import com.ralrorix.core.domain.model.FirestoreOperators;
import com.ralrorix.core.domain.model.Product;

import app.cart.checkout.CartRepository;

import java.util.List;
import java.util.Objects;

public final class AlsoLikesMapper implements androidx.arch.core.util.Function {
    public final ProductViewModel viewModel;

    public AlsoLikesMapper(ProductViewModel productViewModel) {
        this.viewModel = productViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        Product it = (Product) obj;
        ProductViewModel this_run = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_run, "this$0");
        List alsoLikes = it.getMetadata().getAlsoLikes();
        // Returned at once and filled later; if the product has no also-likes ids it is returned
        // without a request and never gets a value.
        androidx.lifecycle.MutableLiveData mutableLiveData = new androidx.lifecycle.MutableLiveData<>();
        if (alsoLikes != null) {
            CartRepository cartRepository = this_run.repository;
            Objects.requireNonNull(cartRepository);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alsoLikes, "ids");
            // Asks for documents whose id is IN the id list, works on the IO scheduler and
            // delivers on the main thread, where ListLiveDataSetter and the error logger run.
            io.reactivex.disposables.Disposable disposable = cartRepository.firestoreDb.getProducts(kotlin.collections.CollectionsKt.listOf(new FirestoreFilter.Advanced<>("id", alsoLikes, FirestoreOperators.IN))).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ListLiveDataSetter(mutableLiveData), AlsoLikesErrorLogger.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "dataRepository.getProductsByIds(it)\n                    .subscribeOn(Schedulers.io())\n                    .observeOn(AndroidSchedulers.mainThread())\n                    .subscribe({ alsoLikes ->\n                        mutableLiveData.value = alsoLikes\n                    }, { err ->\n                        Timber.e(err, \"failed to get alsoLikes\") })");
            // Hands the subscription to the view model's addDisposable; this mapper keeps no
            // reference to it.
            this_run.addDisposable(disposable);
        }
        return mutableLiveData;
    }
}
