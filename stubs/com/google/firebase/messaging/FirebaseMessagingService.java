package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase's messaging service, which no registry here serves: a plain Service that
 * lets the app's push-message service be declared in the manifest and created by Android. It
 * receives no messages.
 */
public class FirebaseMessagingService extends Service {

    /**
     * Unlike Firebase's class, this stub has no onMessageReceived or onNewToken to override.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
