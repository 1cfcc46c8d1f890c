/*
 * Receives a Disposable and does nothing with it beyond the cast. It then shows the captured image
 * view through ViewExtensionsKt.show, so the view becomes visible at the moment the consumer is
 * invoked.
 */
package app.completeword;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrorix.game.ui.completeword.CompleteTheWordFragment;

import app.animation.ViewExtensionsKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewConsumer implements Consumer {
    public final AppCompatImageView view;

    @Override
    public final void accept(Object obj) {
        AppCompatImageView view = this.view;
        Disposable disposable = (Disposable) obj;
        int ignored = CompleteTheWordFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(view, "$this_run");
        ViewExtensionsKt.show(view);
    }

    public ImageViewConsumer(AppCompatImageView view) {
        this.view = view;
    }
}
