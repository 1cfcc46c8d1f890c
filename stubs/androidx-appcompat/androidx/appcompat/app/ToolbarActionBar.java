// Stand-in for androidx.appcompat:appcompat (ToolbarActionBar): the support action bar backed by a
// Toolbar; title, up indicator and visibility go to the Toolbar.
package androidx.appcompat.app;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

class ToolbarActionBar extends ActionBar {

    private final Toolbar toolbar;
    private CharSequence title;
    private boolean showTitle = true;
    private boolean homeAsUp;
    private int upIndicator;

    ToolbarActionBar(Toolbar toolbar, CharSequence title) {
        this.toolbar = toolbar;
        setTitle(title);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        toolbar.setTitle(showTitle ? title : null);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(resId != 0 ? toolbar.getContext().getText(resId) : null);
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        toolbar.setSubtitle(subtitle);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        homeAsUp = showHomeAsUp;
        // With no indicator set, turning home-as-up on shows no icon, while the library falls back
        // to the default up arrow.
        if (!showHomeAsUp) {
            toolbar.setNavigationIcon(null);
        } else if (upIndicator != 0) {
            toolbar.setNavigationIcon(upIndicator);
        }
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean showTitle) {
        this.showTitle = showTitle;
        toolbar.setTitle(showTitle ? title : null);
    }

    @Override
    public void setHomeAsUpIndicator(int resId) {
        upIndicator = resId;
        if (homeAsUp) {
            toolbar.setNavigationIcon(resId);
        }
    }

    @Override
    public void show() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowing() {
        return toolbar.getVisibility() == View.VISIBLE;
    }
}
