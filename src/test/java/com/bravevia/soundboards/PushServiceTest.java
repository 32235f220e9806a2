/*
 * Checks the manifest wiring for push messages. An intent with Firebase's messaging event action,
 * limited to this app's package, must resolve to the named service. That class is then loaded by
 * name, created and given one start command.
 */
package com.bravevia.soundboards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    @Test
    @SuppressWarnings("unchecked")
    public void messagingEventFindsAndStartsPushService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own manifest, so services in other packages
        // are not matched.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        assertEquals("com.bravevia.FirebaseNotify.MyFirebaseInstanceIDService", info.serviceInfo.name);

        Class<Service> serviceClass = (Class<Service>) Class.forName(info.serviceInfo.name);
        // Flags are 0 and start id is 1. The test passes if creating and starting the service
        // throw nothing.
        Service service = Robolectric.buildService(serviceClass, intent).create().startCommand(0, 1).get();
        assertNotNull(service);
    }
}
