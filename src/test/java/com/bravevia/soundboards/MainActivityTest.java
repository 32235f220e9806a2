/*
 * Checks that a fresh MainActivity opens on Human with its three rows. It then checks that
 * choosing the nature menu item changes both the action bar title and the listed rows.
 */
package com.bravevia.soundboards;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnFirstCategoryAndMenuShowsChosenScreen() {
        MainActivity activity = StartApp.start();
        assertEquals("Human", activity.getSupportActionBar().getTitle());
        assertEquals("Laugh, Sneeze, Applause", StartApp.rows(activity));

        StartApp.choose(activity, R.id.menu_nature);
        assertEquals("Nature", activity.getSupportActionBar().getTitle());
        assertEquals("Rain, Thunder, Wind", StartApp.rows(activity));
    }
}
