/*
 * Decides how a freshly loaded coupon list reaches the home deals view model. When there is no
 * child, or the child has not signed up, the list is published and saved unchanged. Otherwise the
 * parent's applied coupons are loaded on the io scheduler. On the main thread, CouponFilter then
 * filters the list, and CouponsAppliedConsumer handles a failure.
 */
package app.cart.viewmodel;

import com.ralrorix.core.domain.model.Child;

import app.data.AppRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class CouponListHandler implements Consumer {
    public final HomeDealsViewModel viewModel;

    public CouponListHandler(HomeDealsViewModel homeDealsViewModel) {
        this.viewModel = homeDealsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        HomeDealsViewModel viewModel = this.viewModel;
        List coupons = (List) obj;
        Child child = viewModel.getChild().getValue();
        // A null child takes the same path as a user who has not signed up.
        if (child == null || child.userNotSignedUp()) {
            viewModel.couponList.setValue(coupons);
            viewModel.saveCoupons(coupons);
        } else {
            // Signed-up users only keep once-per-customer coupons they have not applied yet.
            AppRepository dataRepository = viewModel.dataRepository;
            // The child is read a second time; if that read returns null, null is passed as the
            // parent id.
            Child currentChild = viewModel.getChild().getValue();
            Disposable disposable = dataRepository.getAppliedCoupons(currentChild == null ? null : currentChild.getParentId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CouponFilter(coupons, viewModel), new CouponsAppliedConsumer(viewModel, coupons));
            viewModel.addDisposable(disposable);
        }
    }
}
