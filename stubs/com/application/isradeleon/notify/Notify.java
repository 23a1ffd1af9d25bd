/*
 * Stand-in for the Notify library, which is not served here: a small working replacement whose
 * show() posts the notification through NotificationCompat.
 */
package com.application.isradeleon.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.atomic.AtomicInteger;

public class Notify {
    private static final String CHANNEL_ID = "notify";
    private static final AtomicInteger nextId = new AtomicInteger((int) System.currentTimeMillis());

    private final Context context;
    private String title;
    private String content;
    private int smallIcon;
    private Intent action;
    private boolean autoCancel;

    private Notify(Context context) {
        this.context = context;
    }

    public static Notify build(Context context) {
        return new Notify(context);
    }

    public Notify setTitle(String title) {
        this.title = title;
        return this;
    }

    public Notify setContent(String content) {
        this.content = content;
        return this;
    }

    public Notify setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** The intent that a tap on the notification starts. */
    public Notify setAction(Intent action) {
        this.action = action;
        return this;
    }

    public Notify setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public void show() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Each notification gets its own id, and so its own tap intent with its own extras.
        int id = nextId.incrementAndGet();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .setAutoCancel(autoCancel)
                .setContentIntent(PendingIntent.getActivity(context, id, action,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(id, builder.build());
    }
}
