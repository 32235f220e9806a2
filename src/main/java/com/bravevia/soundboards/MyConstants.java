package com.bravevia.soundboards;

/**
 * Number of sounds in each category: each equals the length of its R.array and the count of its
 * raw sounds.
 */
public class MyConstants {

    /**
     * Each value must change together with its category's R.array and raw sounds. TOTAL_human 3
     * matches the rows Laugh, Sneeze and Applause.
     */
    public static final int TOTAL_human = 3;
    public static final int TOTAL_vnt = 3;
    public static final int TOTAL_weapon = 2;
    public static final int TOTAL_animal = 3;
    public static final int TOTAL_house = 2;
    public static final int TOTAL_nature = 3;
    public static final int TOTAL_industrial = 2;
    public static final int TOTAL_festive = 2;
    public static final int TOTAL_signal = 2;
    public static final int TOTAL_kitchen = 2;
    public static final int TOTAL_instrumen = 3;
    public static final int TOTAL_clock = 2;
    public static final int TOTAL_emergency = 2;
    public static final int TOTAL_sport = 2;
}
