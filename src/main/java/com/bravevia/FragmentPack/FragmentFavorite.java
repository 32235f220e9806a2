/*
 * Builds the favorites screen by scanning fourteen sound categories for entries saved in
 * preferences and packing the ones found into parallel arrays for a CustomAdapter list.
 * onCreateView sizes three arrays from the stored arraySize count, then runs one loop per category
 * in a fixed order. A key is the category tag plus an index; for each key whose stored value is
 * not -1, the loop appends that int, the display name from the category's name array and the key
 * itself at the next free slot. The static listView, soundNick and customAdapter fields let other
 * classes reach the list currently shown and its keys.
 */
package com.bravevia.FragmentPack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bravevia.Utils.GetResources;
import com.bravevia.Utils.PrefMemory;
import com.bravevia.soundboards.CustomAdapter;
import com.bravevia.soundboards.MyConstants;
import com.bravevia.soundboards.R;

public class FragmentFavorite extends Fragment {

    /**
     * Static, so it always refers to the list from the most recently created favorites view.
     */
    static ListView listView;
    private String soundName[];
    /**
     * soundNick[k] holds the preference key for the row at position k, for example
     * FragmentA.TAG_NAME_A + 3 for the fourth sound of the first category. This lets a row be
     * traced back to the entry it came from.
     */
    public static String soundNick[];
    private int sound[];
    /**
     * Starts at -1 so the first match, pre-incremented, lands in slot 0. After the loops it equals
     * the number of favorites found minus one.
     */
    private int lastSlot = -1;
    /**
     * Assigned the adapter that is currently shown, so code outside this fragment can reach it.
     * Each later onCreateView replaces it.
     */
    public static CustomAdapter customAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragmenta layout, so that layout must contain R.id.listview.
        View view = inflater.inflate(R.layout.fragmenta, container, false);

        listView = view.findViewById(R.id.listview);

        // All three arrays get the same length from the arraySize preference, which must be at
        // least the number of saved favorites; otherwise a write past the end throws
        // ArrayIndexOutOfBoundsException. Slots after lastSlot stay null (names and keys) or 0
        // (sounds), and the adapter still receives the full-length arrays.
        soundName = new String[PrefMemory.ReadArraySize(getActivity(), "arraySize")];
        soundNick = new String[PrefMemory.ReadArraySize(getActivity(), "arraySize")];
        sound = new int[PrefMemory.ReadArraySize(getActivity(), "arraySize")];

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.str_Fragment_F));

        // The loops run in category order A, B, C, then 4 through 14. Favorites are therefore
        // grouped by category and sorted by index within each one, not listed in the order they
        // were saved.
        for (int i = 0; i < MyConstants.TOTAL_human; i++) {
            // A stored value of -1 marks an index with no saved entry; any other value is copied
            // into sound unchanged. Example: if only TAG_NAME_A+0 and TAG_NAME_A+5 hold values,
            // they fill slots 0 and 1, and lastSlot ends this loop at 1.
            if (PrefMemory.ReadStringPreferences(getActivity(), FragmentA.TAG_NAME_A + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), FragmentA.TAG_NAME_A + String.valueOf(i));
                // i indexes the category's full name array while lastSlot indexes the packed
                // output, which keeps each name on the same row as its key and its stored value.
                soundName[lastSlot] = GetResources.ArrayResourceA(getActivity(), soundName)[i];
                soundNick[lastSlot] = FragmentA.TAG_NAME_A + i;
            }
        }
        // Every later loop repeats this pattern with its own tag, count constant and name array.
        // lastSlot carries over between loops, so each category's entries continue from where the
        // previous category stopped.
        for (int i = 0; i < MyConstants.TOTAL_vnt; i++) {
            if (PrefMemory.ReadStringPreferences(getActivity(), FragmentB.TAG_NAME_B + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), FragmentB.TAG_NAME_B + String.valueOf(i));
                soundName[lastSlot] = GetResources.ArrayResourceB(getActivity(), soundName)[i];
                soundNick[lastSlot] = FragmentB.TAG_NAME_B + i;
            }
        }
        for (int i = 0; i < MyConstants.TOTAL_weapon; i++) {
            if (PrefMemory.ReadStringPreferences(getActivity(), FragmentC.TAG_NAME_C + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), FragmentC.TAG_NAME_C + String.valueOf(i));
                soundName[lastSlot] = GetResources.ArrayResourceC(getActivity(), soundName)[i];
                soundNick[lastSlot] = FragmentC.TAG_NAME_C + i;
            }
        }
        for (int i = 0; i < MyConstants.TOTAL_animal; i++) {
            if (PrefMemory.ReadStringPreferences(getActivity(), Fragment4.TAG_NAME_4 + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), Fragment4.TAG_NAME_4 + String.valueOf(i));
                soundName[lastSlot] = GetResources.ArrayResource4(getActivity(), soundName)[i];
                soundNick[lastSlot] = Fragment4.TAG_NAME_4 + i;
            }
        }
        for (int i = 0; i < MyConstants.TOTAL_house; i++) {
            if (PrefMemory.ReadStringPreferences(getActivity(), Fragment5.TAG_NAME_5 + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), Fragment5.TAG_NAME_5 + String.valueOf(i));
                soundName[lastSlot] = GetResources.ArrayResource5(getActivity(), soundName)[i];
                soundNick[lastSlot] = Fragment5.TAG_NAME_5 + i;
            }
        }
        for (int i = 0; i < MyConstants.TOTAL_nature; i++) {
            if (PrefMemory.ReadStringPreferences(getActivity(), Fragment6.TAG_NAME_6 + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), Fragment6.TAG_NAME_6 + String.valueOf(i));
                soundName[lastSlot] = GetResources.ArrayResource6(getActivity(), soundName)[i];
                soundNick[lastSlot] = Fragment6.TAG_NAME_6 + i;
            }
        }
        for (int i = 0; i < MyConstants.TOTAL_industrial; i++) {
            if (PrefMemory.ReadStringPreferences(getActivity(), Fragment7.TAG_NAME_7 + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), Fragment7.TAG_NAME_7 + String.valueOf(i));
                soundName[lastSlot] = GetResources.ArrayResource7(getActivity(), soundName)[i];
                soundNick[lastSlot] = Fragment7.TAG_NAME_7 + i;
            }
        }
        for (int i = 0; i < MyConstants.TOTAL_festive; i++) {
            if (PrefMemory.ReadStringPreferences(getActivity(), Fragment8.TAG_NAME_8 + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), Fragment8.TAG_NAME_8 + String.valueOf(i));
                soundName[lastSlot] = GetResources.ArrayResource8(getActivity(), soundName)[i];
                soundNick[lastSlot] = Fragment8.TAG_NAME_8 + i;
            }
        }
        for (int i = 0; i < MyConstants.TOTAL_signal; i++) {
            if (PrefMemory.ReadStringPreferences(getActivity(), Fragment9.TAG_NAME_9 + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), Fragment9.TAG_NAME_9 + String.valueOf(i));
                soundName[lastSlot] = GetResources.ArrayResource9(getActivity(), soundName)[i];
                soundNick[lastSlot] = Fragment9.TAG_NAME_9 + i;
            }
        }
        for (int i = 0; i < MyConstants.TOTAL_kitchen; i++) {
            if (PrefMemory.ReadStringPreferences(getActivity(), Fragment10.TAG_NAME_10 + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), Fragment10.TAG_NAME_10 + String.valueOf(i));
                soundName[lastSlot] = GetResources.ArrayResource10(getActivity(), soundName)[i];
                soundNick[lastSlot] = Fragment10.TAG_NAME_10 + i;
            }
        }
        for (int i = 0; i < MyConstants.TOTAL_instrumen; i++) {
            if (PrefMemory.ReadStringPreferences(getActivity(), Fragment11.TAG_NAME_11 + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), Fragment11.TAG_NAME_11 + String.valueOf(i));
                soundName[lastSlot] = GetResources.ArrayResource11(getActivity(), soundName)[i];
                soundNick[lastSlot] = Fragment11.TAG_NAME_11 + i;
            }
        }
        for (int i = 0; i < MyConstants.TOTAL_clock; i++) {
            if (PrefMemory.ReadStringPreferences(getActivity(), Fragment12.TAG_NAME_12 + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), Fragment12.TAG_NAME_12 + String.valueOf(i));
                soundName[lastSlot] = GetResources.ArrayResource12(getActivity(), soundName)[i];
                soundNick[lastSlot] = Fragment12.TAG_NAME_12 + i;
            }
        }
        for (int i = 0; i < MyConstants.TOTAL_emergency; i++) {
            if (PrefMemory.ReadStringPreferences(getActivity(), Fragment13.TAG_NAME_13 + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), Fragment13.TAG_NAME_13 + String.valueOf(i));
                soundName[lastSlot] = GetResources.ArrayResource13(getActivity(), soundName)[i];
                soundNick[lastSlot] = Fragment13.TAG_NAME_13 + i;
            }
        }

        // The last category scanned, so its favorites always appear at the end of the list.
        for (int i = 0; i < MyConstants.TOTAL_sport; i++) {
            if (PrefMemory.ReadStringPreferences(getActivity(), Fragment14.TAG_NAME_14 + String.valueOf(i)) != -1) {
                lastSlot++;
                sound[lastSlot] = PrefMemory.ReadStringPreferences(getActivity(), Fragment14.TAG_NAME_14 + String.valueOf(i));
                soundName[lastSlot] = GetResources.ArrayResource14(getActivity(), soundName)[i];
                soundNick[lastSlot] = Fragment14.TAG_NAME_14 + i;
            }
        }


        // The list shows the arrays in the order they were filled, so row positions match indices
        // in soundNick and sound.
        customAdapter = new CustomAdapter(getActivity(), soundName, sound, "f");
        listView.setAdapter(customAdapter);


        return view;
    }
}
