/*
 * Drives the app's FCM messaging service under Robolectric and checks what each incoming intent
 * leads to: a posted notification whose tap opens MainActivity with the message, an event for
 * JavaScript on the shared emitter, or only a log line. The service is looked up through the
 * manifest's MESSAGING_EVENT filter, so the setup also shows it is registered there. App state is
 * set through the shadow ActivityManager's process list or the keyguard, and receipts are read
 * back from the FirebaseMessaging log tag. The emitter is a process-wide singleton, so tests count
 * events relative to a count taken at their start.
 */
package io.invertase.firebase.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.NotificationParams;

import com.tellania.MainActivity;
import com.torvario.R;

import io.invertase.firebase.common.ReactNativeFirebaseEvent;
import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    // What the FCM library logs for a receipt when no Firebase project is set up.
    static final String RECEIPT = "FirebaseApp has not being initialized. "
            + "Device might be in direct boot mode. Skip exporting delivery metrics to Big Query";
    /**
     * Logged once for each message handled while the app counts as foreground, which shows a
     * message arrived although nothing was posted.
     */
    static final String FOREGROUND_RECEIPT = "Default FirebaseApp has not been initialized. Skip logging event to GA.";

    Application app;
    ReactNativeFirebaseMessagingService service;
    HttpServer imageServer;
    /**
     * Counts every request the image server gets, found or not, so a test can show whether a
     * download was tried at all.
     */
    final AtomicInteger imageRequests = new AtomicInteger();

    @Before
    public void createServiceFromTheManifest() throws ClassNotFoundException {
        app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Takes the first service in this package that answers MESSAGING_EVENT, by the class name
        // the manifest gives; with none registered get(0) throws IndexOutOfBoundsException, and a
        // class that is not a Service makes asSubclass throw ClassCastException.
        String name = app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        service = (ReactNativeFirebaseMessagingService)
                Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create().get();
    }

    @After
    public void clearBundleAndStopImageServer() {
        // Tap tests write MainActivity's static Bundle, which outlives a test; resetting it keeps
        // one test's message out of the next.
        MainActivity.Companion.setNotificationBundle(null);
        if (imageServer != null) {
            imageServer.stop(0);
        }
    }

    /** Serves the launcher icon at /icon.png on the loopback address, and nothing else. */
    String imageServerUrl() throws IOException {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_launcher.png"));
        // Port 0 lets the system pick a free port, read back through getAddress when the URL is
        // built; a backlog of 0 takes the system default.
        imageServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        imageServer.createContext("/", exchange -> {
            imageRequests.incrementAndGet();
            boolean found = exchange.getRequestURI().getPath().equals("/icon.png");
            // A miss answers 404 with length -1, which tells HttpServer that no body follows, so
            // only a hit writes the image.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
            if (found) {
                exchange.getResponseBody().write(png);
            }
            exchange.close();
        });
        imageServer.start();
        return "http://" + imageServer.getAddress().getHostString() + ":" + imageServer.getAddress().getPort();
    }

    NotificationCompat.Builder builder() {
        return new NotificationCompat.Builder(app, "test");
    }

    /** FCM calls it on a worker thread: Tasks.await refuses the main one. */
    boolean handleNotification(NotificationCompat.Builder builder, String... extras) throws Exception {
        NotificationParams params = new NotificationParams(extras(extras));
        // get waits for the service's answer and wraps anything it throws in ExecutionException,
        // which the test then throws as its own failure.
        return Executors.newSingleThreadExecutor().submit(() -> service.handleNotification(builder, params)).get();
    }

    public static Bundle extras(String... keysAndValues) {
        Bundle extras = new Bundle();
        // Reads the arguments as key, value pairs stored as strings: extras("a", "1", "b", "2")
        // holds a=1 and b=2, no arguments give an empty Bundle, and a repeated key keeps its last
        // value. An odd count makes i + 1 run past the end and throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            extras.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return extras;
    }

    static Intent message(String action, String... extras) {
        return new Intent(action).putExtras(extras(extras));
    }

    static Intent notification(String action, String title) {
        // gcm.n.e set to 1 is the key the FCM library reads as marking a notification message,
        // which the data-only test lacks; the body derives from the title, so Hello gives Body of
        // Hello, as the first test checks.
        return message(action, "gcm.n.e", "1", "gcm.notification.title", title,
                "gcm.notification.body", "Body of " + title);
    }

    static void background(Context context) {
        // Reports this process, by its own pid, as the only one running, at IMPORTANCE_SERVICE
        // rather than foreground, so the service takes the app to be in the background and posts
        // notifications. Without this call the default counts as foreground and nothing is posted,
        // as the foreground test shows.
        RunningAppProcessInfo info = new RunningAppProcessInfo(context.getPackageName(), Process.myPid(), null);
        info.importance = RunningAppProcessInfo.IMPORTANCE_SERVICE;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(info));
    }

    List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    Intent tap(String title) {
        // Finds the first posted notification with that title, throwing NoSuchElementException
        // when there is none, and returns the intent its PendingIntent holds, the one a tap would
        // start.
        Notification notification = posted().stream()
                .filter(item -> title.equals(shadowOf(item).getContentTitle())).findFirst().get();
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    int eventCount() {
        // getEvents returns a copy, so its size before and after a call tells how many events the
        // call sent.
        return ReactNativeFirebaseEventEmitter.getSharedInstance().getEvents().size();
    }

    long logged(String message) {
        return ShadowLog.getLogsForTag("FirebaseMessaging").stream().filter(item -> item.msg.equals(message)).count();
    }

    @Test
    public void backgroundMessageIsPostedWithATapThatOpensMainActivityWithTheMessage() {
        background(app);
        service.handleIntent(notification(RECEIVE, "Hello"));

        assertEquals(1, posted().size());
        Notification posted = posted().get(0);
        assertEquals("Hello", shadowOf(posted).getContentTitle());
        assertEquals("Body of Hello", shadowOf(posted).getContentText());
        assertEquals(R.mipmap.ic_launcher, posted.getSmallIcon().getResId());
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent tap = tap("Hello");
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The whole message Bundle rides under notification, the extra that MainActivity's
        // keepNotification reads.
        Bundle message = tap.getBundleExtra("notification");
        assertEquals("1", message.getString("gcm.n.e"));
        assertEquals("Hello", message.getString("gcm.notification.title"));
        assertEquals("Body of Hello", message.getString("gcm.notification.body"));
    }

    @Test
    public void tapOpensMainActivityWhichKeepsTheMessageAlsoWhenAlreadyRunning() {
        background(app);
        // The direct-boot action takes the same path as RECEIVE: both messages are posted, each
        // with its own tap intent.
        service.handleIntent(notification("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT", "First"));
        service.handleIntent(notification(RECEIVE, "Second"));

        // setup runs onCreate with the first tap, storing First; newIntent hands the second tap to
        // the same running instance through onNewIntent, which replaces it with Second.
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class, tap("First")).setup();
        assertEquals("First", MainActivity.Companion.getNotificationBundle().getString("gcm.notification.title"));
        activity.newIntent(tap("Second"));
        assertEquals("Second", MainActivity.Companion.getNotificationBundle().getString("gcm.notification.title"));
    }

    @Test
    public void foregroundPostsNothingButALockedScreenCountsAsBackground() {
        service.handleIntent(notification(RECEIVE, "Seen"));
        assertEquals(0, posted().size());
        assertEquals(1, logged(FOREGROUND_RECEIPT));

        // Restricted input mode makes the keyguard report a locked screen; the service then treats
        // the app as backgrounded though the process list is unchanged, so only Locked is posted.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        service.handleIntent(notification(RECEIVE, "Locked"));
        assertEquals(1, posted().size());
    }

    @Test
    public void dataOnlyMessageOrOneWithNoExtrasPostsNothing() {
        background(app);
        service.handleIntent(message(RECEIVE, "orderId", "42", "status", "ready"));
        service.handleIntent(new Intent(RECEIVE));
        assertEquals(0, posted().size());
    }

    @Test
    public void messageTypeTakesItsOwnBranch() {
        background(app);
        int events = eventCount();
        service.handleIntent(message(RECEIVE, "k", "v"));
        service.handleIntent(message(RECEIVE, "message_type", "gcm"));
        // A plain message and one typed gcm share a path: each logs one receipt and sends no
        // event, so two intents give two receipts.
        assertEquals(2, logged(RECEIPT));
        assertEquals(events, eventCount());

        service.handleIntent(message(RECEIVE, "message_type", "deleted_messages"));
        List<ReactNativeFirebaseEvent> sent = ReactNativeFirebaseEventEmitter.getSharedInstance().getEvents();
        assertEquals(events + 1, sent.size());
        assertEquals("messages_deleted", sent.get(events).getEventName());

        service.handleIntent(message(RECEIVE, "message_type", "send_event", "google.message_id", "m-1"));
        service.handleIntent(message(RECEIVE, "message_type", "send_error", "google.message_id", "m-2",
                "error", "TooManyMessages"));
        sent = ReactNativeFirebaseEventEmitter.getSharedInstance().getEvents();
        assertEquals(events + 3, sent.size());
        assertEquals("message_sent", sent.get(events + 1).getEventName());
        // google.message_id becomes the event's messageId, and for send_error the error extra
        // becomes its error text, here TooManyMessages.
        assertEquals(Map.of("messageId", "m-1"), sent.get(events + 1).getEventBody());
        assertEquals("message_send_error", sent.get(events + 2).getEventName());
        assertEquals(Map.of("messageId", "m-2", "error", "TooManyMessages"), sent.get(events + 2).getEventBody());

        service.handleIntent(message(RECEIVE, "message_type", "other"));
        assertEquals(1, logged("Received message with unknown type: other"));
        // Still two receipts: none of the typed branches after gcm logs one, and an unknown type
        // sends no event.
        assertEquals(2, logged(RECEIPT));
        assertEquals(events + 3, eventCount());
    }

    @Test
    public void unknownActionIsOnlyLogged() {
        background(app);
        int events = eventCount();
        // The intent carries a full notification, but its action is unknown, so it is only logged:
        // nothing posted, no event sent, no Bundle stored.
        service.handleIntent(notification("com.example.OTHER", "Ignored"));

        assertEquals(1, logged("Unknown intent action: com.example.OTHER"));
        assertEquals(0, posted().size());
        assertEquals(events, eventCount());
        assertNull(MainActivity.Companion.getNotificationBundle());
    }

    @Test
    public void newTokenAndTheLibraryCallbacksSendTheirEvents() {
        int events = eventCount();
        // No background set up: token and callback events are sent while the app counts as
        // foreground; NEW_TOKEN reads the token extra.
        service.handleIntent(message("com.google.firebase.messaging.NEW_TOKEN", "token", "t-1"));
        service.onMessageSent("m-1");
        service.onSendError("m-2", new IOException("offline"));
        service.onDeletedMessages();

        List<ReactNativeFirebaseEvent> sent = ReactNativeFirebaseEventEmitter.getSharedInstance().getEvents();
        assertEquals(events + 4, sent.size());
        assertEquals("new_token", sent.get(events).getEventName());
        assertEquals(Map.of("token", "t-1"), sent.get(events).getEventBody());
        assertEquals("message_sent", sent.get(events + 1).getEventName());
        assertEquals(Map.of("messageId", "m-1"), sent.get(events + 1).getEventBody());
        assertEquals("message_send_error", sent.get(events + 2).getEventName());
        assertEquals(Map.of("messageId", "m-2", "error", "offline"), sent.get(events + 2).getEventBody());
        assertEquals("messages_deleted", sent.get(events + 3).getEventName());
        // Map.of() equals the empty body because JavaOnlyMap is a HashMap, and Map equality
        // compares entries only, whatever the class.
        assertEquals(Map.of(), sent.get(events + 3).getEventBody());
    }

    @Test
    public void handleNotificationSetsTheDownloadedImageInTheBackground() throws Exception {
        background(app);
        NotificationCompat.Builder builder = builder();
        assertTrue(handleNotification(builder, "gcm.n.image", imageServerUrl() + "/icon.png"));

        Notification shown = builder.build();
        assertNotNull(shown.getLargeIcon());
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void handleNotificationSkipsTheDownloadWithNoUiInTheForegroundAndWithNoUrl() throws Exception {
        String url = imageServerUrl();
        assertTrue(handleNotification(builder(), "gcm.n.noui", "1", "gcm.n.image", url + "/icon.png"));
        // In the foreground gcm.n.noui gives true and a plain message gives false, and neither
        // fetches the image, as the zero request count shows.
        assertFalse(handleNotification(builder(), "gcm.n.image", url + "/icon.png"));
        assertEquals(0, imageRequests.get());

        background(app);
        NotificationCompat.Builder noUrl = builder();
        assertTrue(handleNotification(noUrl));
        NotificationCompat.Builder failed = builder();
        assertTrue(handleNotification(failed, "gcm.n.image", url + "/missing.png"));
        // Exactly one request, the failed fetch of missing.png; with no URL nothing is fetched,
        // and both still return true with no large icon set.
        assertEquals(1, imageRequests.get());
        assertNull(noUrl.build().getLargeIcon());
        assertNull(failed.build().getLargeIcon());
    }
}
