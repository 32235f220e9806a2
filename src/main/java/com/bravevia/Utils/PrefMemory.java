/*
 * Stores favourite sounds in the app's default SharedPreferences as int entries, each keyed by a
 * prefix plus the list position. A separate "arraySize" counter tracks how many favourites are
 * set. FavSetterButton toggles one entry and adjusts both the counter and the row's icon, while
 * FavSetterAdapter only reads the entry to pick the icon. Every write goes through commit, so it
 * reaches storage before the method returns.
 */
package com.bravevia.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bravevia.soundboards.CustomAdapter;
import com.bravevia.soundboards.R;

public class PrefMemory {

    public static void WritePrefernces(Context context, String Key, int Value) {

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(Key, Value);
        editor.commit();
    }

    /**
     * Returns -1 when the key is absent. The favourite methods treat -1 as not-set.
     */
    public static int ReadStringPreferences(Context context, String key) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int Prefs = sharedPreferences.getInt(key, -1);

        return Prefs;
    }

    public static void RemovePreferences(Context context, String key) {

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Wipes every key in the default preferences, including the arraySize counter and all
     * favourites.
     */
    public static void ClearPreferences(Context context) {

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Toggles one favourite. With ToDel "fav" and position 3, the key is "fav3": if it exists, it
     * is removed and arraySize drops by one; otherwise it is written with ListFilesIDs[3] and
     * arraySize rises by one. ListFilesIDs must have an entry at position.
     */
    public static void FavSetterButton(Context activity,
                                       String ToDel,
                                       int position,
                                       CustomAdapter.ViewHolder holder,
                                       int[] ListFilesIDs) {

        if (PrefMemory.ReadStringPreferences
                (activity, ToDel + String.valueOf(position)) != -1) {
            PrefMemory.RemovePreferences
                    (activity, ToDel + String.valueOf(position));
            PrefMemory.WritePrefernces(activity, "arraySize", ReadArraySize(activity, "arraySize") - 1);
            holder.img_fav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ico_fav));

        } else {
            holder.img_fav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ico_fav_ok));
            PrefMemory.WritePrefernces(activity, ToDel + String.valueOf(position), ListFilesIDs[position]);
            PrefMemory.WritePrefernces(activity, "arraySize", ReadArraySize(activity, "arraySize") + 1);
        }
    }

    /**
     * Read-only counterpart of the toggle. It shows the filled icon if the key exists and the
     * empty icon otherwise, and writes no preference.
     */
    public static void FavSetterAdapter(Context activity,
                                        String ToDel,
                                        int position,
                                        CustomAdapter.ViewHolder holder,
                                        int[] ListFilesIDs) {

        if (PrefMemory.ReadStringPreferences
                (activity, ToDel + String.valueOf(position)) != -1) {
            holder.img_fav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ico_fav_ok));

        } else {
            holder.img_fav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ico_fav));
        }
    }

    /**
     * Defaults to 0 rather than -1, so the first favourite raises an absent counter from 0 to 1.
     */
    public static int ReadArraySize(Context context, String key) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int Prefs = sharedPreferences.getInt(key, 0);

        return Prefs;

    }
}
