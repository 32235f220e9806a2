/*
 * Static helpers that swap the content of the R.id.frameLayout container for a newly created
 * fragment, one method per screen. Each method builds a new instance, opens a transaction on the
 * FragmentManager it is given, replaces whatever the container holds and tags the new fragment
 * with a fixed string, so findFragmentByTag can find it later. None of them adds the change to the
 * back stack, so pressing back does not return to the previous fragment. commit() only schedules
 * the change; it runs later on the main thread.
 */
package com.bravevia.FragmentPack;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravevia.soundboards.R;

/**
 * Holds no state. Callers pass the activity's FragmentManager on every call, and each call creates
 * a fresh fragment, so any state held by the fragment being replaced is lost.
 */
public class FragmentClass {


    /**
     * Tagged FAVORITE. Calling this while the favorites screen is already showing still rebuilds
     * it, and the rebuilt fragment reads the saved favorites from preferences again in its
     * onCreateView.
     */
    public static void FragmentFavorite(FragmentManager fm) {

        FragmentFavorite fragment_f = new FragmentFavorite();

        FragmentTransaction ft_f = fm.beginTransaction();
        // replace removes every fragment currently in R.id.frameLayout before adding this one, so
        // the container only ever holds one screen.
        ft_f.replace(R.id.frameLayout, fragment_f, "FAVORITE");
        // commit() throws IllegalStateException once the activity has saved its instance state, so
        // every helper here must be called while the activity is still active.
        ft_f.commit();
    }

    public static void FragmentA(FragmentManager fm) {
        FragmentA fragment_a = new FragmentA();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_a, "A");
        ft_f.commit();
    }

    public static void FragmentB(FragmentManager fm) {
        FragmentB fragment_b = new FragmentB();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_b, "B");
        ft_f.commit();
    }

    public static void FragmentC(FragmentManager fm) {
        FragmentC fragment_c = new FragmentC();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_c, "C");
        ft_f.commit();
    }

    /**
     * From here on the tags run D, E, FF, G, H up to N instead of following the method numbers.
     * Code that looks fragments up by tag must use these exact strings; for example, Fragment6 is
     * found under FF.
     */
    public static void Fragment4(FragmentManager fm) {
        Fragment4 fragment_4 = new Fragment4();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_4, "D");
        ft_f.commit();
    }

    public static void Fragment5(FragmentManager fm) {
        Fragment5 fragment_5 = new Fragment5();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_5, "E");
        ft_f.commit();
    }

    public static void Fragment6(FragmentManager fm) {
        Fragment6 fragment_6 = new Fragment6();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_6, "FF");
        ft_f.commit();

    }

    public static void Fragment7(FragmentManager fm) {
        Fragment7 fragment_7 = new Fragment7();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_7, "G");
        ft_f.commit();
    }

    public static void Fragment8(FragmentManager fm) {
        Fragment8 fragment_8 = new Fragment8();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_8, "H");
        ft_f.commit();

    }

    public static void Fragment9(FragmentManager fm) {
        Fragment9 fragment_9 = new Fragment9();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_9, "I");
        ft_f.commit();

    }

    public static void Fragment10(FragmentManager fm) {
        Fragment10 fragment_10 = new Fragment10();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_10, "J");
        ft_f.commit();

    }

    public static void Fragment11(FragmentManager fm) {
        Fragment11 fragment_11 = new Fragment11();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_11, "K");
        ft_f.commit();

    }

    public static void Fragment12(FragmentManager fm) {
        Fragment12 fragment_12 = new Fragment12();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_12, "L");
        ft_f.commit();

    }

    public static void Fragment13(FragmentManager fm) {
        Fragment13 fragment_13 = new Fragment13();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_13, "M");
        ft_f.commit();

    }

    public static void Fragment14(FragmentManager fm) {
        Fragment14 fragment_14 = new Fragment14();

        FragmentTransaction ft_f = fm.beginTransaction();
        ft_f.replace(R.id.frameLayout, fragment_14, "N");
        ft_f.commit();

    }
}
