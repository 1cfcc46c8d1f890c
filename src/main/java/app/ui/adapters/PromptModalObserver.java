/*
 * LiveData observer that redraws the subscription-ended prompt from each emitted PromptModalModel:
 * image, title, bullet list, subtitle, button text and sign-in text visibility. It holds the view
 * binding and the modal, and it reads the modal's view model again on every change.
 */
package app.ui.adapters;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.domain.model.PromptModalModel;
import com.ralrorix.core.ui.SubscriptionEndedModal;

import app.animation.ViewExtensionsKt;
import app.mirorix.listeners.StarsViewModel;
import app.ui.binding2.RecordItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final /* synthetic */ class PromptModalObserver implements Observer {
    public final /* synthetic */ RecordItemBinding f$0;
    public final /* synthetic */ SubscriptionEndedModal f$1;

    public /* synthetic */ PromptModalObserver(RecordItemBinding recordItemBinding, SubscriptionEndedModal subscriptionEndedModal) {
        this.f$0 = recordItemBinding;
        this.f$1 = subscriptionEndedModal;
    }

    @Override
    public final void onChanged(Object obj) {
        RecordItemBinding recordItemBinding = this.f$0;
        SubscriptionEndedModal subscriptionEndedModal = this.f$1;
        PromptModalModel promptModalModel = (PromptModalModel) obj;
        Intrinsics.checkNotNullParameter(recordItemBinding, "$this_initBinding");
        Intrinsics.checkNotNullParameter(subscriptionEndedModal, "this$0");
        AppCompatImageView appCompatImageView = recordItemBinding.mainImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mainImage");
        // The image is loaded into mainImage with both optional extra arguments passed as null.
        app.image.ImageLoaderKt.loadImageResized(appCompatImageView, promptModalModel.getImageURL(), null, null);
        recordItemBinding.titleText.setText(promptModalModel.getTitle());
        // A new BulletPointAdapter is set on every emission, so the list is rebuilt from the
        // model's bullets rather than updated in place.
        recordItemBinding.pointsRv.setAdapter(new BulletPointAdapter(promptModalModel.getBullets()));
        recordItemBinding.subtitleText.setText(promptModalModel.getSubTitle());
        recordItemBinding.buyBtn.setText(promptModalModel.getButtonText());
        MaterialTextView materialTextView = recordItemBinding.signinText;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "signinText");
        // Sign-in text visibility comes from the view model's current flag, not from the emitted
        // model, so it shows that flag's value at the moment of this emission.
        ViewExtensionsKt.setViewHidden(materialTextView, subscriptionEndedModal.getPromptViewModel().getSigninTextHidden());
    }
}
