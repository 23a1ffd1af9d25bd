/*
 * Stores the message Bundle carried by a notification's tap intent in a process-wide field,
 * whether the tap starts the activity or reaches one already running; an intent without that extra
 * leaves the stored Bundle unchanged.
 */
package com.tellania

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class MainActivity : Activity() {
    companion object {
        // The message Bundle of the tapped notification; NotificationModule reads and clears it.
        var notificationBundle: Bundle? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keepNotification(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        keepNotification(intent)
    }

    // The service puts the whole message Bundle under "notification" of the tap intent.
    private fun keepNotification(intent: Intent) {
        intent.getBundleExtra("notification")?.let { notificationBundle = it }
    }
}
