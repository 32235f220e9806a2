package com.bravevia.soundboards;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: builds MainActivity through its lifecycle, then
 * opens the favourites screen and each category through the options menu and prints each screen's
 * action bar title and rows. Not a test: run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static MainActivity start() {
        // setup drives the activity through create, start and resume until it is visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted fragment transaction so that the first list exists.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void choose(MainActivity activity, int menuId) {
        // A PopupMenu supplies a Menu to inflate R.menu.main into without showing any menu.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(menuId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String rows(MainActivity activity) {
        ListView list = activity.findViewById(R.id.listview);
        StringBuilder names = new StringBuilder();
        // Reads only laid-out children, so off-screen rows are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(i == 0 ? "" : ", ").append(((TextView) list.getChildAt(i).findViewById(R.id.txt_name)).getText());
        }
        return names.toString();
    }

    @Test
    public void run() {
        MainActivity activity = start();
        System.out.println(activity.getSupportActionBar().getTitle() + ": " + rows(activity));
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        // Opens the screens in the menu's own order.
        for (int i = 0; i < menu.size(); i++) {
            choose(activity, menu.getItem(i).getItemId());
            System.out.println(activity.getSupportActionBar().getTitle() + ": " + rows(activity));
        }
    }
}
