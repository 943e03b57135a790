// Stand-in for AndroidX core NotificationCompat: its Builder collects the notification's parts and builds a framework Notification
// from them; the styles are DecoratedCustomViewStyle and BigTextStyle.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public final class NotificationCompat {
    public static final int DEFAULT_ALL = Notification.DEFAULT_ALL;
    public static final int PRIORITY_DEFAULT = Notification.PRIORITY_DEFAULT;

    private NotificationCompat() {
    }

    /** A notification style. */
    public abstract static class Style {
        protected abstract Notification.Style platformStyle();
    }

    /** Custom content views inside the system's notification decoration. */
    public static class DecoratedCustomViewStyle extends Style {
        @Override
        protected Notification.Style platformStyle() {
            return new Notification.DecoratedCustomViewStyle();
        }
    }

    /** The big-text style: the whole content text shows when the notification is expanded. */
    public static class BigTextStyle extends Style {
        @Override
        protected Notification.Style platformStyle() {
            // Carries no big text of its own: AndroidX's BigTextStyle has bigText(), this one has
            // no setter, so the platform style gets none.
            return new Notification.BigTextStyle();
        }
    }

    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        private final Context context;
        private final String channelId;
        /** The notification's own fields (small icon, when, defaults, flags). */
        public final Notification u = new Notification();
        /** Content title. */
        public CharSequence e;
        /** Content text. */
        public CharSequence f;
        /** Priority. */
        public int j;
        /** Content intent. */
        public PendingIntent g;
        private Style style;
        private RemoteViews contentView;
        private RemoteViews bigContentView;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            u.when = System.currentTimeMillis();
        }

        /** Text past 5120 characters is cut. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
        }

        public void setFlag(int flag, boolean on) {
            u.flags = on ? u.flags | flag : u.flags & ~flag;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
            return this;
        }

        public Builder setDefaults(int defaults) {
            u.defaults = defaults;
            return this;
        }

        public Builder setWhen(long when) {
            u.when = when;
            return this;
        }

        public Builder setSmallIcon(int icon) {
            u.icon = icon;
            return this;
        }

        public Builder setPriority(int priority) {
            j = priority;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setCustomContentView(RemoteViews views) {
            contentView = views;
            return this;
        }

        public Builder setCustomBigContentView(RemoteViews views) {
            bigContentView = views;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            g = intent;
            return this;
        }

        public Notification build() {
            // Only the small icon, when, defaults and the auto-cancel and ongoing flags of u reach
            // the platform builder, so other fields or flags set on u are dropped, while the
            // AndroidX builder carries more of them over; this platform constructor with a channel
            // id also exists only from API 26, whereas the AndroidX builder works below it.
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(u.icon)
                    .setWhen(u.when)
                    .setDefaults(u.defaults)
                    .setPriority(j)
                    .setContentTitle(e)
                    .setContentText(f)
                    .setContentIntent(g)
                    .setAutoCancel((u.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setOngoing((u.flags & Notification.FLAG_ONGOING_EVENT) != 0);
            if (style != null) {
                builder.setStyle(style.platformStyle());
            }
            if (contentView != null) {
                builder.setCustomContentView(contentView);
            }
            if (bigContentView != null) {
                builder.setCustomBigContentView(bigContentView);
            }
            return builder.build();
        }
    }
}
