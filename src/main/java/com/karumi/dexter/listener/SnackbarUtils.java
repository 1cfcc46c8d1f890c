package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.karumi.dexter.R;


/**
 * Creates and shows a Snackbar.
 */
public class SnackbarUtils {
    /**
     * This method shows the Snackbar. If the view passed
     * is not the descendant of {@link CoordinatorLayout}
     * then the view is traveresed upwards to find the closest parent and use this property to display
     * the Snackbar.
     *
     * @param givenView     the view over which Snackbar has to be displated
     * @param message       the text to be displayed in the snack bar.
     * @param length        the duration of the Snackbar.
     * @param actionMessage the text to be showm to perform the action.
     * @param listener      click listener for the action.
     * @param callback      to know whether the snackbar is being dismissed or shown.
     */
    public static void show(View givenView, String message, int length, String actionMessage, View.OnClickListener listener, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        // Since Snackbar accepts a parent element. So if we have to show a Snackbar
        // that overlays other components, then we should always make sure to pass in the
        // parent layout.
        ViewGroup view = findSuitableParent(givenView);
        // A null parent means the walk reached no CoordinatorLayout or FrameLayout, so the
        // Snackbar would have nowhere to attach.
        if (view == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final LayoutInflater inflater = LayoutInflater.from(view.getContext());
        final Context context = view.getContext();
        final int SNACKBAR_BUTTON_STYLE_RES = 0;
        // Index 0 and index 1 of the style attributes are read below; each falls back to -1 when
        // the theme does not define it.
        final TypedArray themeAttributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        final int buttonTextColorId = themeAttributes.getResourceId(SNACKBAR_BUTTON_STYLE_RES, -1);
        // The material layout is used only when both attributes resolve; if either is missing the
        // design layout is inflated instead.
        final boolean isMaterialTheme1 = buttonTextColorId != -1;
        final int backgroundTintAttrId = themeAttributes.getResourceId(SNACKBAR_BUTTON_STYLE_RES+1, -1);
        final boolean isMaterialTheme2 = backgroundTintAttrId != -1;
        // Recycled right after the two reads, so no later line may touch themeAttributes.
        themeAttributes.recycle();

        // Inflated with attachToRoot false, so the Snackbar constructor decides where the content
        // is added.
        final SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(isMaterialTheme1 && isMaterialTheme2 ?
                R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, view, false);

        final Snackbar snackBarInstance = new Snackbar(context, view, content, content);

        // Lets start setting the message and visibility of the snackbar.
        final SnackbarContentLayout snackBarInnerContentWrapper = (SnackbarContentLayout) snackBarInstance.view.getChildAt(0);
        // The text goes to the first child of the Snackbar view, which is expected to be a
        // SnackbarContentLayout; any other child fails the cast.
        snackBarInnerContentWrapper.getMessageView().setText(message);
        snackBarInstance.setDuration(length);

        // If we have a proper action defined then lets perform some action.
        if (actionMessage != null && listener != null) {
            TextView snackbarAction = snackBarInnerContentWrapper.getActionView();
            // A non-null but empty action text hides the action button, clears its listener and
            // resets hasAction, even though a listener was given.
            if (!TextUtils.isEmpty(actionMessage)) {
                snackBarInstance.hasAction = true;
                snackbarAction.setVisibility(View.VISIBLE);
                snackbarAction.setText(actionMessage);
                snackBarInstance.setAction(actionMessage, listener);
            } else {
                snackbarAction.setVisibility(View.GONE);
                snackbarAction.setOnClickListener(null);
                snackBarInstance.hasAction = false;
            }
        }

        // A null callback is allowed and simply not registered.
        if (callback != null) {
            snackBarInstance.addCallback(callback);
        }

        // The Snackbar is queued through SnackbarManager with its duration rather than shown
        // directly.
        SnackbarManager.getInstance().show(snackBarInstance.getDuration(), snackBarInstance.managerCallback);
    }

    /**
     * Utility method to find the closet parent for the view.
     *
     * @param givenView the current view.
     * @return the suitable parent of the given view, or null if none was found.
     */
    private static ViewGroup findSuitableParent(View givenView) {
        View view = givenView;
        ViewGroup fallback = null;
        // Stops at the first CoordinatorLayout or at the content FrameLayout; otherwise the
        // topmost FrameLayout seen is kept as fallback.
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                // The content FrameLayout ends the walk because nothing above it is a better host.
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return (ViewGroup) view;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = (ViewGroup) view;
                }
            }
            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view.getParent();
                // A parent that is not a View, such as the view root, ends the loop.
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback;
    }
}
