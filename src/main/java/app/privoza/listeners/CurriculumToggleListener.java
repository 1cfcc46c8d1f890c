/*
 * Expands or collapses the curriculum section of the live class package details on each click, and
 * turns the expand icon to match.
 */
package app.privoza.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.animation.ViewExtensionsKt;
import app.ui.binding.LiveClassPackageDetailsBinding;

public final class CurriculumToggleListener implements View.OnClickListener {
    public final LiveClassPackageDetailsBinding binding;

    @Override
    public final void onClick(View view) {
        LiveClassPackageDetailsBinding liveClassPackageDetailsBinding = this.binding;
        // 8 is View.GONE. A gone layout is animated open to its measured height, and the icon
        // turns from 0 to 180 degrees.
        if (liveClassPackageDetailsBinding.curriculumLayout.getVisibility() == 8) {
            LinearLayoutCompat linearLayoutCompat = liveClassPackageDetailsBinding.curriculumLayout;
            ViewExtensionsKt.animateToMeasuredHeight(linearLayoutCompat, 0L, null, null, null, 15);
            ImageView imageView = liveClassPackageDetailsBinding.curriculumExpandIcon;
            ViewExtensionsKt.animateViewValue(imageView, 0.0F, 180.0F);
        } else {
            LinearLayoutCompat linearLayoutCompat = liveClassPackageDetailsBinding.curriculumLayout;
            ViewExtensionsKt.animateMeasuredHeightOrDefault(linearLayoutCompat, 0L, null, null, 7);
            ImageView imageView = liveClassPackageDetailsBinding.curriculumExpandIcon;
            ViewExtensionsKt.animateViewValue(imageView, 180.0F, 0.0F);
        }
    }

    public CurriculumToggleListener(LiveClassPackageDetailsBinding binding) {
        this.binding = binding;
    }
}
