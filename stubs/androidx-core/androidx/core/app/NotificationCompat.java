// Stand-in for androidx.core:core (NotificationCompat): only the members this app calls.
// The Builder keeps what it is given and builds a platform Notification on the builder's channel;
// a style set on it is applied to the platform builder at build().
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {

    public static final int PRIORITY_DEFAULT = 0;
    public static final int PRIORITY_LOW = -1;
    public static final int PRIORITY_MIN = -2;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_MAX = 2;

    public NotificationCompat() {
    }

    public static class Builder {
        final Context mContext;
        String mChannelId;
        CharSequence mContentTitle;
        CharSequence mContentText;
        PendingIntent mContentIntent;
        Bitmap mLargeIcon;
        int mSmallIcon;
        int mPriority;
        boolean mAutoCancel;
        public Style mStyle;
        public String mGroupKey;
        PendingIntent mDeleteIntent;
        android.widget.RemoteViews mBigContentView;

        public Builder(Context context, String channelId) {
            mContext = context;
            mChannelId = channelId;
        }

        public Builder setSmallIcon(int icon) {
            mSmallIcon = icon;
            return this;
        }

        /**
         * The title is stored as given here, while androidx cuts a title, text, big text or
         * summary longer than 5120 characters before storing it.
         */
        public Builder setContentTitle(CharSequence title) {
            mContentTitle = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mContentText = text;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            mContentIntent = intent;
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            mLargeIcon = icon;
            return this;
        }

        public Builder setPriority(int pri) {
            mPriority = pri;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            mAutoCancel = autoCancel;
            return this;
        }

        public Builder setChannelId(String channelId) {
            mChannelId = channelId;
            return this;
        }

        public Builder setGroup(String groupKey) {
            mGroupKey = groupKey;
            return this;
        }

        public Builder setDeleteIntent(PendingIntent intent) {
            mDeleteIntent = intent;
            return this;
        }

        public Builder setCustomBigContentView(android.widget.RemoteViews contentView) {
            mBigContentView = contentView;
            return this;
        }

        public Builder setStyle(Style style) {
            if (mStyle != style) {
                mStyle = style;
                if (style != null) {
                    style.setBuilder(this);
                }
            }
            return this;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setLargeIcon(mLargeIcon)
                    .setPriority(mPriority)
                    .setAutoCancel(mAutoCancel)
                    .setGroup(mGroupKey);
            if (mSmallIcon != 0) {
                builder.setSmallIcon(mSmallIcon);
            }
            if (mDeleteIntent != null) {
                builder.setDeleteIntent(mDeleteIntent);
            }
            if (mBigContentView != null) {
                builder.setCustomBigContentView(mBigContentView);
            }
            if (mStyle != null) {
                mStyle.apply(builder);
            }
            return builder.build();
        }
    }

    public abstract static class Style {
        protected Builder mBuilder;
        CharSequence mBigContentTitle;
        CharSequence mSummaryText;
        boolean mSummaryTextSet;

        public void setBuilder(Builder builder) {
            if (mBuilder != builder) {
                mBuilder = builder;
                if (mBuilder != null) {
                    mBuilder.setStyle(this);
                }
            }
        }

        public Notification build() {
            return mBuilder != null ? mBuilder.build() : null;
        }

        abstract void apply(Notification.Builder builder);
    }

    public static class BigPictureStyle extends Style {
        private Bitmap mPicture;

        public BigPictureStyle() {
        }

        public BigPictureStyle(Builder builder) {
            setBuilder(builder);
        }

        public BigPictureStyle setBigContentTitle(CharSequence title) {
            mBigContentTitle = title;
            return this;
        }

        public BigPictureStyle setSummaryText(CharSequence cs) {
            mSummaryText = cs;
            mSummaryTextSet = true;
            return this;
        }

        public BigPictureStyle bigPicture(Bitmap b) {
            mPicture = b;
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder)
                    .setBigContentTitle(mBigContentTitle)
                    .bigPicture(mPicture);
            if (mSummaryTextSet) {
                style.setSummaryText(mSummaryText);
            }
        }
    }

    public static class BigTextStyle extends Style {
        private CharSequence mBigText;

        public BigTextStyle() {
        }

        public BigTextStyle(Builder builder) {
            setBuilder(builder);
        }

        public BigTextStyle setBigContentTitle(CharSequence title) {
            mBigContentTitle = title;
            return this;
        }

        public BigTextStyle setSummaryText(CharSequence cs) {
            mSummaryText = cs;
            mSummaryTextSet = true;
            return this;
        }

        public BigTextStyle bigText(CharSequence cs) {
            mBigText = cs;
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            Notification.BigTextStyle style = new Notification.BigTextStyle(builder)
                    .setBigContentTitle(mBigContentTitle)
                    .bigText(mBigText);
            if (mSummaryTextSet) {
                style.setSummaryText(mSummaryText);
            }
        }
    }
}
