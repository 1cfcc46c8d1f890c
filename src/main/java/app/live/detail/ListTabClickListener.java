/*
 * Switches the live-classes list to the self-taught view: it swaps in the fragment's
 * liveClassesAdapter, fades the list in and restyles both tab buttons the reverse way from the
 * teacher-led tab. It acts only while the fragment's isSignedIn flag is false and then sets it to
 * true, so repeated clicks here do nothing.
 */
package app.live.detail;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.live.LiveClassesFragment;

import app.animation.ViewExtensionsKt;

/**
 * Click listener for the self-taught tab.
 */
public final class ListTabClickListener implements View.OnClickListener {
    public final LiveClassesFragment fragment;

    public ListTabClickListener(LiveClassesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LiveClassesFragment fragment = this.fragment;

        if (!fragment.isSignedIn) {
            // The list is hidden before the swap; this adapter keeps whatever items it already
            // held, since none are reloaded here.
            fragment.getBinding().liveClassesRv.setAlpha(0f);
            fragment.getBinding().liveClassesRv.setAdapter(fragment.liveClassesAdapter);
            // Fade the list back in
            ViewExtensionsKt.animateAlpha(fragment.getBinding().liveClassesRv, 1f).subscribe();

            fragment.getBinding().selfTaughtButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DBF9F4")));
            fragment.getBinding().teacherLedButton.setBackgroundTintList(fragment.getResources().getColorStateList(R.color.transparent, null));
            fragment.getBinding().selfTaughtButton.setTextColor(Color.parseColor("#F22D3A"));
            // -1 as an ARGB int is opaque white, marking the teacher-led tab as unselected.
            fragment.getBinding().teacherLedButton.setTextColor(-1);
            fragment.isSignedIn = !fragment.isSignedIn;
        }
    }
}
