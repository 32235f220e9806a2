/*
 * Shows one category of sounds as a list. It inflates the shared list layout, sets the action bar
 * title, and looks up a raw resource ID for each name made of "m" plus an index below
 * MyConstants.TOTAL_emergency. It then gives those IDs, with labels from GetResources, to a
 * CustomAdapter.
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
import com.bravevia.soundboards.CustomAdapter;
import com.bravevia.soundboards.MyConstants;
import com.bravevia.soundboards.R;

public class Fragment13 extends Fragment {

    public static String TAG_NAME_13 = "m";
    ListView listView;

    String[] soundName;
    /**
     * Sized from the same constant that bounds the lookup loop, so position i always holds the ID
     * found for index i.
     */
    int[] sound = new int[MyConstants.TOTAL_emergency];

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState) {

        View viewA = layoutInflater.inflate(R.layout.fragmenta, viewGroup, false);
        listView = viewA.findViewById(R.id.listview);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.str_emergency));
        // Raw sound resources are named by the tag prefix followed by the index
        for (int i = 0; i < MyConstants.TOTAL_emergency; i++) {
            // For example, index 12 gives the name "m12", with no zero padding. getIdentifier
            // returns 0 when no raw resource has that name, so a missing file stores 0.
            String resourceName = TAG_NAME_13 + String.valueOf(i);
            int getAllId = getResources().getIdentifier(resourceName, "raw", getActivity().getPackageName());
            sound[i] = getAllId;
        }
        CustomAdapter mAdapter = new CustomAdapter(getActivity(), GetResources.ArrayResource13(getActivity(), soundName), sound, TAG_NAME_13);
        listView.setAdapter(mAdapter);
        return viewA;
    }
}
