/*
 * Looks up the sound-title string arrays held in the app's resources. There is one static method
 * per category array, and each returns that array exactly as Resources provides it.
 */
package com.bravevia.Utils;

import android.content.Context;
import android.content.res.Resources;

import com.bravevia.soundboards.R;

/**
 * Stateless holder. Each method needs a live Context only to reach its Resources, and nothing is
 * cached, so every call reads the array again.
 */
public class GetResources {

    /**
     * Returns the human array. The suffixes run A, B, C and then 4 to 14, so no method is numbered
     * 1 to 3.
     */
    public static String[] ArrayResourceA(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        // getStringArray throws Resources.NotFoundException if the id has no string array behind
        // it. Nothing in this class catches it, so the exception reaches the caller.
        ListFilesName = res.getStringArray(R.array.human);

        return ListFilesName;
    }

    /**
     * Same lookup as above, against the vnt array.
     */
    public static String[] ArrayResourceB(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        ListFilesName = res.getStringArray(R.array.vnt);

        return ListFilesName;
    }

    /**
     * Same lookup as above, against the weapon array.
     */
    public static String[] ArrayResourceC(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        ListFilesName = res.getStringArray(R.array.weapon);

        return ListFilesName;
    }

    /**
     * The numbered methods each read one array, in suffix order 4 to 14: animal, house, nature,
     * industrial, festive, signal, kitchen, instrument, clock, emergency, sport.
     */
    public static String[] ArrayResource4(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        ListFilesName = res.getStringArray(R.array.animal);

        return ListFilesName;
    }

    public static String[] ArrayResource5(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        ListFilesName = res.getStringArray(R.array.house);

        return ListFilesName;
    }

    public static String[] ArrayResource6(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        ListFilesName = res.getStringArray(R.array.nature);

        return ListFilesName;
    }

    public static String[] ArrayResource7(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        ListFilesName = res.getStringArray(R.array.industrial);

        return ListFilesName;
    }

    public static String[] ArrayResource8(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        ListFilesName = res.getStringArray(R.array.festive);

        return ListFilesName;
    }

    public static String[] ArrayResource9(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        ListFilesName = res.getStringArray(R.array.signal);

        return ListFilesName;
    }

    public static String[] ArrayResource10(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        ListFilesName = res.getStringArray(R.array.kitchen);

        return ListFilesName;
    }

    public static String[] ArrayResource11(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        ListFilesName = res.getStringArray(R.array.instrument);

        return ListFilesName;
    }

    public static String[] ArrayResource12(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        ListFilesName = res.getStringArray(R.array.clock);

        return ListFilesName;
    }

    public static String[] ArrayResource13(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        ListFilesName = res.getStringArray(R.array.emergency);

        return ListFilesName;
    }

    /**
     * Last category, with suffix 14 reading the sport array. A new category needs its own array
     * resource and its own method here.
     */
    public static String[] ArrayResource14(Context context, String[] ListFilesName) {
        Resources res = context.getResources();

        ListFilesName = res.getStringArray(R.array.sport);

        return ListFilesName;
    }
}
