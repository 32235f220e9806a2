/*
 * Shares a bundled raw sound. It first copies the sound to a fixed file at the external storage
 * root, then opens the system share chooser with a FileProvider content URI for that file.
 */
package com.bravevia.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bravevia.soundboards.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShareSound {

    public static void ShareSound(Context context, String FilesNames) {

        Resources resources = context.getResources();

        // getIdentifier returns 0 when no raw resource has that name. openRawResource(0) then
        // throws Resources.NotFoundException, which the catch below handles.
        int resourceId =
                resources.getIdentifier
                        (FilesNames,
                                "raw", context.getPackageName());
        // Every share reuses the same file name, so each call overwrites the previous copy.
        File soundFileToShare = new File(Environment.getExternalStorageDirectory() + "/s.mp3");
        try (InputStream in = resources.openRawResource(resourceId);
             FileOutputStream out = new FileOutputStream(soundFileToShare)) {
            byte[] buff = new byte[1024];
            int read;

            // The loop ends when read returns -1 at end of stream, with each chunk written up to
            // the bytes read.
            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }

        } catch (IOException | Resources.NotFoundException e) {

            e.printStackTrace();
            Toast.makeText(context, resources.getString(R.string.errorShare), Toast.LENGTH_SHORT).show();
            return;
        }

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);

        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared in the manifest whose paths cover the external storage root, or getUriForFile
        // throws.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                context,
                context.getApplicationContext().getPackageName() + ".provider",
                soundFileToShare));

        sharingIntent.setType("audio/*");
        context.startActivity(Intent.createChooser(sharingIntent, context.getResources().getString(R.string.share_title)));

    }

}
