/*
 * Handles Firebase Cloud Messaging intents directly instead of relying on the base service's
 * message dispatch. handleIntent sends receive actions to handleMessage and token refreshes to
 * onNewToken. While the app process is in the foreground, handleMessage only records analytics and
 * returns. Otherwise it routes the message by type and, for notification payloads, shows a
 * notification through the Notify builder; tapping it launches the app with the message extras
 * attached. The callback overrides serialize each event and send it to the shared React Native
 * event emitter. The remaining helpers download a notification image with a five-second limit and
 * post notifications on a channel.
 */
package io.invertase.firebase.messaging;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.application.isradeleon.notify.Notify;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.messaging.MessagingAnalytics;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;
import com.torvario.R;

import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ReactNativeFirebaseMessagingService extends FirebaseMessagingService {
	/**
	 * handleIntent compares the incoming intent action against these strings, and EXTRA_TOKEN
	 * names the extra that holds a refreshed token.
	 */
	static final String ACTION_REMOTE_INTENT = "com.google.android.c2dm.intent.RECEIVE";
	static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
	static final String EXTRA_TOKEN = "token";

	/**
	 * Called when message failed to send.
	 *
	 * @param messageId messageId that failed to send.
	 */
	@Override
	public void onSendError(@NonNull String messageId, @NonNull Exception exception) {
		// The failure becomes a serialized event for JavaScript listeners; nothing is retried
		// here.
		ReactNativeFirebaseEventEmitter.getSharedInstance()
				.sendEvent(
						ReactNativeFirebaseMessagingSerializer.messageSendErrorToEvent(
								messageId, exception));
	}

	@Override
	public void onDeletedMessages() {
		ReactNativeFirebaseEventEmitter.getSharedInstance()
				.sendEvent(ReactNativeFirebaseMessagingSerializer.messagesDeletedToEvent());
	}

	@Override
	public void onMessageSent(@NonNull String messageId) {
		ReactNativeFirebaseEventEmitter.getSharedInstance()
				.sendEvent(ReactNativeFirebaseMessagingSerializer.messageSentToEvent(messageId));
	}

	@Override
	public void onNewToken(@NonNull String token) {
		ReactNativeFirebaseEventEmitter.getSharedInstance()
				.sendEvent(ReactNativeFirebaseMessagingSerializer.newTokenToTokenEvent(token));
	}

	@Override
	public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
		// Messages are handled in handleIntent instead.
	}

	/**
	 * Handle the intent received by the service.
	 *
	 * @param intent Intent
	 */
	@Override
	public void handleIntent(Intent intent) {
		String action = intent.getAction();
		// Direct-boot deliveries take the same path as normal receives, so a message is handled
		// the same way before and after the device is first unlocked.
		if (ACTION_REMOTE_INTENT.equals(action)
				|| "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(action)) {
			handleMessage(intent);
		} else if (ACTION_NEW_TOKEN.equals(action)) {
			onNewToken(intent.getStringExtra(EXTRA_TOKEN));
		} else {
			Log.d("FirebaseMessaging", "Unknown intent action: " + intent.getAction());
		}
	}

	public void handleMessage(Intent intent) {
		// Foreground messages are not shown as notifications; the early return also skips the
		// message-type dispatch in logNotificationReceived.
		boolean isForeground = isAppForeground(getApplicationContext());
		if (isForeground) {
			MessagingAnalytics.logNotificationForeground(intent);
			return;
		}

		// try to log notification receipt in Analytics
		logNotificationReceived(intent);

		// The package's launcher activity becomes the tap target for the notification built below.
		Intent launchIntent =
				getPackageManager()
						.getLaunchIntentForPackage(getPackageName());
		PendingIntent.getActivity(
				this,
				0,
				launchIntent,
				PendingIntent.FLAG_MUTABLE);
		Bundle data = intent.getExtras();
		// An intent without extras gets an empty Bundle, so the putExtra, remove and keySet calls
		// below still have a bundle to work on.
		if (data == null) {
			data = new Bundle();
		}
		// Pass the message data on to the launched activity.
		launchIntent.putExtra("notification", data);
		// Drops the wake-lock bookkeeping key, so it is neither logged nor read as message data.
		data.remove("androidx.content.wakelockid");
		Set<String> keys = data.keySet();

		// Debug aid that writes every remaining extra key to the log.
		for (String key : keys) {
			Log.d("myApplication", key + " is a key in the bundle");
		}

		// only proceed when the message carries a notification
		if (NotificationParams.isNotification(data)) {
			NotificationParams notificationParams = new NotificationParams(data);

			// Title and body come from the gcm.notification.* keys. Because of auto-cancel,
			// tapping the notification fires launchIntent and dismisses it.
			Notify.build(getApplicationContext())
					.setTitle(notificationParams.getString("gcm.notification.title"))
					.setContent(notificationParams.getString("gcm.notification.body"))
					.setSmallIcon(R.mipmap.ic_launcher)
					.setAction(launchIntent)
					.setAutoCancel(true)
					.show();
		}
	}

	private boolean isAppForeground(Context context) {
		// A locked screen counts as background whatever the process importance is.
		KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		if (keyguardManager.inKeyguardRestrictedInputMode()) {
			return false;
		} else if (!PlatformVersion.isAtLeastLollipop()) {
			// On releases older than Lollipop, the method waits 10 ms before it queries the
			// running processes.
			SystemClock.sleep(10L);
		}

		// The process list is matched by pid, so only this process's own importance is checked.
		int myPid = android.os.Process.myPid();
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		if (appProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
				if (appProcess.pid == myPid) {
					// Only this process's own entry decides the result. A null list or a missing
					// entry falls through to false.
					return appProcess.importance
							== ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}
			}
		}

		return false;
	}

	boolean handleNotification(NotificationCompat.Builder builder, NotificationParams params) {
		// With gcm.n.noui set, nothing is shown and the method reports true. It returns false only
		// when UI is wanted and the app is in the foreground. Otherwise it blocks for up to five
		// seconds for the image, applies it to the builder and returns true.
		boolean showNotification = !params.getBoolean("gcm.n.noui");
		if (!showNotification) {
			return true;
		} else if (isAppForeground(this.getApplicationContext())) {
			return false;
		} else {
			waitForAndApplyImageDownload(builder, startImageDownloadInBackground(params));
			return true;
		}
	}

	private void showNotification(NotificationCompat.Builder builder, NotificationChannel channel) {
		if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
			Log.d("FirebaseMessaging", "Showing notification");
		}

		NotificationManager notifyManager = (NotificationManager) this.getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
		// Notification channels exist only from Android O on, so older releases post without one.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notifyManager.createNotificationChannel(channel);
		}

		// The id is the current time in milliseconds cast to int, so notifications posted at
		// different milliseconds get different ids and do not replace one another under the shared
		// tag.
		notifyManager.notify("ABC", (int) System.currentTimeMillis(), builder.build());
	}

	private ImageDownload startImageDownloadInBackground(@NonNull NotificationParams params) {
		String imageUrl = params.getString("gcm.n.image");
		// When create returns null, nothing is started and null is returned, which
		// waitForAndApplyImageDownload treats as having no image.
		ImageDownload imageDownload = ImageDownload.create(imageUrl);
		if (imageDownload != null) {
			// Each call creates a new pool of four threads to run the download.
			imageDownload.start(Executors.newFixedThreadPool(4));
		}

		return imageDownload;
	}

	private void waitForAndApplyImageDownload(@NonNull NotificationCompat.Builder builder, @Nullable ImageDownload imageDownload) {
		if (imageDownload != null) {
			try {
				// Blocks the calling thread for at most five seconds. On success the bitmap is
				// used both as the large icon and as the expanded picture.
				Bitmap bitmap = Tasks.await(imageDownload.getTask(), 5L, TimeUnit.SECONDS);
				builder.setLargeIcon(bitmap);
				// A null bigLargeIcon hides the large icon in the expanded view, so the image is
				// not shown twice.
				builder.setStyle((new NotificationCompat.BigPictureStyle()).bigPicture(bitmap).bigLargeIcon(null));
			} catch (ExecutionException e) {
				Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
			} catch (InterruptedException e) {
				Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
				imageDownload.close();
				// Restores the interrupt flag that Tasks.await cleared, so callers can still see
				// the interruption.
				Thread.currentThread().interrupt();
			} catch (TimeoutException e) {
				Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
				imageDownload.close();
			}

		}
	}

	private void logNotificationReceived(Intent intent) {
		// An intent without a message_type is treated as an ordinary "gcm" message.
		String messageType = intent.getStringExtra("message_type");
		if (messageType == null) {
			messageType = "gcm";
		}

		byte messageTypeIndex = -1;
		// Each hash case is confirmed with equals before an index is set. A type that matches no
		// case keeps -1 and reaches the warning branch below.
		switch (messageType.hashCode()) {
			case -2062414158:
				if (messageType.equals("deleted_messages")) {
					messageTypeIndex = 1;
				}
				break;
			case 102161:
				if (messageType.equals("gcm")) {
					messageTypeIndex = 0;
				}
				break;
			case 814694033:
				if (messageType.equals("send_error")) {
					messageTypeIndex = 3;
				}
				break;
			case 814800675:
				if (messageType.equals("send_event")) {
					messageTypeIndex = 2;
				}
		}

		// Only "gcm" logs receipt; "deleted_messages", "send_event" and "send_error" emit their
		// events.
		switch (messageTypeIndex) {
			case 0:
				MessagingAnalytics.logNotificationReceived(intent);
				break;
			case 1:
				this.onDeletedMessages();
				break;
			case 2:
				// Sent and failed upstream messages both carry their id in google.message_id, and
				// failures also carry the error text in the "error" extra.
				this.onMessageSent(intent.getStringExtra("google.message_id"));
				break;
			case 3:
				this.onSendError(intent.getStringExtra("google.message_id"),
						new Exception(intent.getStringExtra("error")));
				break;
			default:
				Log.w("FirebaseMessaging", "Received message with unknown type: " + messageType);
		}
	}
}
