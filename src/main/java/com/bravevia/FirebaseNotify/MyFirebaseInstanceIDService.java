/*
 * Subclasses the Firebase messaging service and declares a log tag plus a private method that
 * takes a token string.
 */
package com.bravevia.FirebaseNotify;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseIIDService";
    private void sendRegistrationToServer(String token) {
    }
}
