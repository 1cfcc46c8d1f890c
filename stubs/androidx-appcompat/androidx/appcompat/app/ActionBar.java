// Stand-in for androidx.appcompat:appcompat (ActionBar): only the members this app calls.
package androidx.appcompat.app;

public abstract class ActionBar {

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract CharSequence getTitle();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setDisplayShowTitleEnabled(boolean showTitle);

    public abstract void setHomeAsUpIndicator(int resId);

    public abstract void show();

    public abstract void hide();

    public abstract boolean isShowing();
}
