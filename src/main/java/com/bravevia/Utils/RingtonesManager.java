/*
 * Copies a bundled raw sound to an mp3 file on external storage, registers that file in the
 * MediaStore audio table, and makes it the device's default ringtone, notification or alarm sound.
 * RingtoneManager does the copy, then calls RingtoneContentValues, which inserts the row and
 * leaves the new content URI in the static newUri. The chosen default is then set from that URI.
 * If setting the default throws, the file's MediaStore row is deleted, re-inserted, and the
 * default is set once more. Results are reported to the user only through toasts.
 */
package com.bravevia.Utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Toast;

import com.bravevia.soundboards.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RingtonesManager {

    /**
     * Holds the URI returned by the most recent insert in RingtoneContentValues. RingtoneManager
     * reads it right after each such call, so that call must come first.
     */
    public static Uri newUri;

    /**
     * FilesNames is the raw resource name to copy, ListFilesName[position] is the title and file
     * name, and Spin_Val picks the target: 1 is ringtone, 2 notification, 3 alarm.
     */
    public static void RingtoneManager(String FilesNames, final int position, Context context,
                                       String[] ListFilesName, boolean IsRingtone, boolean IsNotification, boolean IsAlarm, int Spin_Val) {

        // Creates a folder named after the app at the root of external storage. mkdirs creates any
        // missing parents, and its result is not checked.
        File dirPath = new File(Environment.getExternalStorageDirectory(), "/" + context.getResources().getString(R.string.app_name) + "/");

        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }

        // Builds the same folder path as a string. The extra "/" gives a doubled separator, which
        // java.io.File normalises, so ToneFile ends up inside dirPath.
        String directory_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + context.getResources().getString(R.string.app_name) + "/";
        File ToneFile = new File(directory_path + "/", ListFilesName[position] + ".mp3");
        // An android.resource URI of the form package/raw/name lets the ContentResolver open the
        // raw resource by its name instead of by its id.
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + FilesNames);

        ContentResolver cr = context.getContentResolver();
        AssetFileDescriptor sourceFd = null;

        try {

            // If the resource cannot be opened, a toast is shown and the method returns before any
            // file is written or registered.
            sourceFd = cr.openAssetFileDescriptor(
                    uri, "r");
        } catch (FileNotFoundException e) {
            Toast.makeText(context,
                    ListFilesName[position] + " "
                            + context.getResources().getString(R.string.errorSaveTone),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Closing fis also closes sourceFd.
        try (FileInputStream fis = sourceFd.createInputStream();
             FileOutputStream fos = new FileOutputStream(ToneFile)) {
            // Copies in 1024-byte chunks, writing only the i bytes actually read. A 2500-byte
            // sound is written as 1024, 1024 and 452 bytes, after which read returns -1.
            byte[] readData = new byte[1024];
            int i = fis.read(readData);

            while (i != -1) {
                fos.write(readData, 0, i);
                i = fis.read(readData);
            }
        } catch (IOException io) {
            // On a read or write failure, the method returns before the file is registered or set
            // as a default.
            Toast.makeText(context,
                    ListFilesName[position] + " "
                            + context.getResources().getString(R.string.errorSaveTone),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Register the copied file in the media store

        RingtonesManager.RingtoneContentValues(ToneFile, ListFilesName, position, cr, context);

        // Any Spin_Val other than 1, 2 or 3 matches no case: the file stays copied and registered,
        // but no default is changed and no toast appears.
        switch (Spin_Val) {

            case 1:
                //Ringtone
                try {

                    // If the insert returned null, newUri.toString() on the next line throws, and
                    // control lands in the catch below like any other failure.
                    RingtoneManager.setActualDefaultRingtoneUri(
                            context,
                            RingtoneManager.TYPE_RINGTONE,
                            newUri);

                    Settings.System.putString(cr, Settings.System.RINGTONE, newUri.toString());
                    Toast.makeText(context,
                            ListFilesName[position] + " "
                                    + context.getResources().getString(R.string.succesRingTone),
                            Toast.LENGTH_SHORT).show();

                } catch (Throwable t) { // Catching everything in case something unforseen happens

                    // Deletes every MediaStore row whose DATA column equals this file's absolute
                    // path, which includes the row just inserted.
                    int deletedRows = cr.delete(
                            MediaStore.Audio.Media.getContentUriForPath(ToneFile.getAbsolutePath()),
                            MediaStore.MediaColumns.DATA + "=\"" + ToneFile.getAbsolutePath() + "\"", null);

                    // A count of zero means no row matched the path, so there is nothing to
                    // re-insert and the error toast is shown.
                    if (deletedRows > 0) {

                        // Re-inserting refreshes newUri before the retry. The retry is outside any
                        // try block, so a failure here propagates out of RingtoneManager.
                        RingtoneContentValues(ToneFile, ListFilesName, position, cr, context);

                        RingtoneManager.setActualDefaultRingtoneUri(
                                context,
                                RingtoneManager.TYPE_RINGTONE,
                                newUri);
                        Settings.System.putString(cr, Settings.System.RINGTONE, newUri.toString());
                        Toast.makeText(context,
                                ListFilesName[position] + " "
                                        + context.getResources().getString(R.string.succesRingTone),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context,
                                ListFilesName[position] + " "
                                        + context.getResources().getString(R.string.errorRingTone),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            // Same set, delete, re-insert and retry sequence as the ringtone case, using the
            // notification type and NOTIFICATION_SOUND.
            case 2:
                //Notification

                try {

                    RingtoneManager.setActualDefaultRingtoneUri(
                            context,
                            RingtoneManager.TYPE_NOTIFICATION,
                            newUri);

                    Settings.System.putString(cr, Settings.System.NOTIFICATION_SOUND, newUri.toString());
                    Toast.makeText(context,
                            ListFilesName[position] + " "
                                    + context.getResources().getString(R.string.succesNotifyTone),
                            Toast.LENGTH_SHORT).show();

                } catch (Throwable t) { // Catching everything in case something unforseen happens

                    int deletedRows = cr.delete(

                            MediaStore.Audio.Media.getContentUriForPath(ToneFile.getAbsolutePath()),
                            MediaStore.MediaColumns.DATA + "=\"" + ToneFile.getAbsolutePath() + "\"", null);

                    if (deletedRows > 0) {

                        RingtoneContentValues(ToneFile, ListFilesName, position, cr, context);

                        RingtoneManager.setActualDefaultRingtoneUri(
                                context,
                                RingtoneManager.TYPE_NOTIFICATION,
                                newUri);
                        Settings.System.putString(cr, Settings.System.NOTIFICATION_SOUND, newUri.toString());
                        Toast.makeText(context,
                                ListFilesName[position] + " "
                                        + context.getResources().getString(R.string.succesNotifyTone),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context,
                                ListFilesName[position] + " "
                                        + context.getResources().getString(R.string.errorotifyTone),
                                Toast.LENGTH_SHORT).show();
                    }
                }

                break;

            // Same sequence again, using the alarm type and ALARM_ALERT.
            case 3:

                //Alarm

                try {

                    RingtoneManager.setActualDefaultRingtoneUri(
                            context,
                            RingtoneManager.TYPE_ALARM,
                            newUri);

                    Settings.System.putString(cr, Settings.System.ALARM_ALERT, newUri.toString());
                    Toast.makeText(context,
                            ListFilesName[position] + " "
                                    + context.getResources().getString(R.string.succesAlarmTone),
                            Toast.LENGTH_SHORT).show();

                } catch (Throwable t) { // Catching everything in case something unforseen happens

                    int deletedRows = cr.delete(
                            MediaStore.Audio.Media.getContentUriForPath(ToneFile.getAbsolutePath()),
                            MediaStore.MediaColumns.DATA + "=\"" + ToneFile.getAbsolutePath() + "\"", null);

                    if (deletedRows > 0) {

                        RingtoneContentValues(ToneFile, ListFilesName, position, cr, context);

                        RingtoneManager.setActualDefaultRingtoneUri(
                                context,
                                RingtoneManager.TYPE_ALARM,
                                newUri);
                        Settings.System.putString(cr, Settings.System.ALARM_ALERT, newUri.toString());
                        Toast.makeText(context,
                                ListFilesName[position] + " "
                                        + context.getResources().getString(R.string.succesAlarmTone),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context,
                                ListFilesName[position] + " "
                                        + context.getResources().getString(R.string.errorAlarmTone),
                                Toast.LENGTH_SHORT).show();
                    }
                }

                break;
        }
    }

    /**
     * Builds the MediaStore row for ToneFile and inserts it, storing the resulting URI in newUri.
     * It returns the values, not the URI, so callers must read newUri instead.
     */
    public static ContentValues RingtoneContentValues(File ToneFile,
                                                      String[] ListFilesName,
                                                      final int position,
                                                      ContentResolver cr,
                                                      Context context) {
        ContentValues values = new ContentValues();

        values.put(MediaStore.MediaColumns.DATA, ToneFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, ListFilesName[position]);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        // Reads the file length at call time. RingtoneManager calls this only after the copy has
        // finished, so the recorded size is the full copied size.
        values.put(MediaStore.MediaColumns.SIZE, ToneFile.length());
        values.put(MediaStore.Audio.Media.ARTIST, context.getResources().getString(R.string.app_name));
        // Flags the sound as usable for ringtone, notification and alarm alike, whatever Spin_Val
        // chose, and marks it as not music.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        // getContentUriForPath picks the internal or external audio table based on where the path
        // lies.
        newUri = cr.insert(MediaStore.Audio.Media.getContentUriForPath(ToneFile.getAbsolutePath()), values);
        return values;
    }
}
