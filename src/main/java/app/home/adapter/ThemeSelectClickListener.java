/*
 * Click listener for one theme item that forwards its Theme to the ThemeAdapter's listener, when
 * one is set, together with a computed boolean.
 */
package app.home.adapter;

import android.view.View;

import com.ralrorix.core.domain.model.Theme;

public final class ThemeSelectClickListener implements android.view.View.OnClickListener {
    public final ThemeAdapter selector;
    public final Theme theme;

    @Override
    public final void onClick(View view) {
        ThemeAdapter selector = this.selector;
        Theme theme = this.theme;
        ThemeAdapter.ThemeClickListener listener = selector.listener;
        if (listener != null) {
            // The flag is true when locks are hidden or the theme is not private; for example,
            // showLocks true with isPrivate true gives false.
            listener.onThemeClick(theme, !selector.getShowLocks() || !theme.isPrivate());
        }
    }

    public ThemeSelectClickListener(ThemeAdapter themeAdapter, Theme theme) {
        this.selector = themeAdapter;
        this.theme = theme;
    }
}
