/*
 * Robolectric tests that drive CustomAdapter's rows inside the real activity built by
 * StartApp.start. Each test taps a row, its favourite icon, or its share or set-as button. It then
 * checks the resulting media player, PrefMemory preferences, favourite drawable, started intents,
 * system settings, toasts or files copied to external storage. Every test begins on the Human
 * screen, whose rows are Laugh, Sneeze and Applause.
 */
package com.bravevia.soundboards;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.bravevia.Utils.PrefMemory;
import com.bravevia.Utils.RingtonesManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CustomAdapterTest {

    /**
     * A new activity is built for each test in start(), so favourites and settings from one test
     * do not carry into the next.
     */
    private MainActivity activity;

    @Before
    public void start() {
        activity = StartApp.start();
    }

    private ListView list() {
        return activity.findViewById(R.id.listview);
    }

    /**
     * getChildAt counts laid-out children, which match adapter positions only while the list is
     * unscrolled; the lists used here show all their rows.
     */
    private View row(int position, int viewId) {
        return list().getChildAt(position).findViewById(viewId);
    }

    /**
     * The shadow reports the drawable resource the icon was created from, so tests can compare it
     * with R.drawable ids.
     */
    private int favIcon(int position) {
        return shadowOf(((ImageView) row(position, R.id.img_fav)).getDrawable()).getCreatedFromResId();
    }

    private MediaPlayer tapToPlay(int position, int rawId) {
        // The URI has the form MediaPlayer.create uses for a raw id. ShadowMediaPlayer needs media
        // info registered for that source first; here it is a 700 ms duration with no preparation
        // delay.
        DataSource source = DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + rawId);
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(700, 0));
        list().getChildAt(position).performClick();
        // The adapter's package-private field holds the player created by the latest row tap.
        MediaPlayer player = ((CustomAdapter) list().getAdapter()).mediaPlayer;
        assertEquals(source, shadowOf(player).getDataSource());
        return player;
    }

    @Test
    public void tapPlaysTheRowsSound() {
        // Row 1 on Human is Sneeze, whose sound is R.raw.a1.
        assertTrue(tapToPlay(1, R.raw.a1).isPlaying());
    }

    @Test
    public void favouriteTogglesInPreferencesAndIcon() {
        // The first click stores the raw id under key "a2" and raises "arraySize" to 1. The second
        // click undoes both, and the key then reads -1.
        row(2, R.id.img_fav).performClick();
        assertEquals(R.raw.a2, PrefMemory.ReadStringPreferences(activity, "a2"));
        assertEquals(1, PrefMemory.ReadArraySize(activity, "arraySize"));
        assertEquals(R.drawable.ico_fav_ok, favIcon(2));

        row(2, R.id.img_fav).performClick();
        assertEquals(-1, PrefMemory.ReadStringPreferences(activity, "a2"));
        assertEquals(0, PrefMemory.ReadArraySize(activity, "arraySize"));
        assertEquals(R.drawable.ico_fav, favIcon(2));
    }

    @Test
    public void favouritesOfTwoCategoriesShowOnFavouritesScreenAndCanBeRemoved() {
        // Wind (Nature row 2) and Sneeze (Human row 1) are marked. Back on Nature, row 0 stays
        // unmarked, so favourites are kept apart per category tag.
        StartApp.choose(activity, R.id.menu_nature);
        row(2, R.id.img_fav).performClick();
        StartApp.choose(activity, R.id.menu_human);
        row(1, R.id.img_fav).performClick();
        StartApp.choose(activity, R.id.menu_nature);
        assertEquals(R.drawable.ico_fav, favIcon(0));
        assertEquals(R.drawable.ico_fav_ok, favIcon(2));

        StartApp.choose(activity, R.id.menu_favorite);
        assertEquals("Favorites", activity.getSupportActionBar().getTitle());
        assertEquals("Sneeze, Wind", StartApp.rows(activity));
        assertEquals(R.drawable.ico_fav_ok, favIcon(0));
        // The favourites screen's second row, Wind, plays R.raw.ff2.
        tapToPlay(1, R.raw.ff2);

        row(0, R.id.img_fav).performClick();
        // Removing a favourite on this screen rebuilds its fragment, and idling the main looper
        // runs that transaction before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, PrefMemory.ReadStringPreferences(activity, "a1"));
        assertEquals(1, PrefMemory.ReadArraySize(activity, "arraySize"));
        assertEquals("Wind", StartApp.rows(activity));
    }

    @Test
    public void shareOpensChooserWithProviderUriOfCopiedSound() throws Exception {
        // Row 1 is Sneeze. Sharing copies R.raw.a1 to s.mp3 at the storage root and sends it in a
        // chooser as a content URI under the app's provider authority.
        row(1, R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://com.bravevia.soundboards.provider/external_files/s.mp3"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertArrayEquals(rawBytes(R.raw.a1), Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "s.mp3").toPath()));
    }

    @Test
    public void setAsRingtoneNotificationOrAlarmSetsThatToneAndToasts() throws Exception {
        String[] settings = {Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT};
        String[] toasts = {"Laugh is set as ringtone", "Laugh is set as notification tone", "Laugh is set as alarm tone"};
        // Choices 0, 1 and 2 follow the dialog's order: ringtone, notification and alarm. Each
        // choice should set its Settings.System key to RingtonesManager.newUri and show a toast
        // naming Laugh, the sound in row 0.
        for (int choice = 0; choice < 3; choice++) {
            row(0, R.id.btn_set_as).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
            assertEquals(RingtonesManager.newUri.toString(),
                    Settings.System.getString(activity.getContentResolver(), settings[choice]));
            assertEquals(toasts[choice], ShadowToast.getTextOfLatestToast());
        }
        // The set-as copy goes to Soundboards/Laugh.mp3, and the first media-store insert records
        // that path in its DATA column.
        File tone = new File(Environment.getExternalStorageDirectory(), "Soundboards/Laugh.mp3");
        assertArrayEquals(rawBytes(R.raw.a0), Files.readAllBytes(tone.toPath()));
        ContentValues registered = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(tone.getAbsolutePath(), registered.getAsString(MediaStore.MediaColumns.DATA));
    }

    /** A media store that registers nothing, so no tone can be set. */
    public static class RefusingMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void setAsToastsTheErrorWhenTheMediaStoreRegistersNothing() {
        // This replaces the media authority for this test only. The alarm choice must then toast
        // the failure and leave ALARM_ALERT unset.
        Robolectric.setupContentProvider(RefusingMediaStore.class, "media");
        row(0, R.id.btn_set_as).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("Laugh could not be set as alarm tone", ShadowToast.getTextOfLatestToast());
        assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.ALARM_ALERT));
    }

    @Test
    public void shareAndSetAsToastAnErrorAndGoNoFurtherWhenTheCopyCannotBeWritten() {
        // Directories created at both copy paths make writing those files fail. Share must then
        // toast an error and start nothing, and set-as must stop before any insert or setting
        // change.
        new File(Environment.getExternalStorageDirectory(), "s.mp3").mkdirs();
        new File(Environment.getExternalStorageDirectory(), "Soundboards/Laugh.mp3").mkdirs();
        row(1, R.id.btn_share).performClick();
        assertEquals("The sound could not be shared", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        row(0, R.id.btn_set_as).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Laugh could not be saved", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
    }

    private byte[] rawBytes(int rawId) throws Exception {
        // These are the raw resource bytes that the copied files are compared against.
        return activity.getResources().openRawResource(rawId).readAllBytes();
    }
}
