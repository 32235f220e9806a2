/*
 * Hosts the soundboard screens by setting activity_main as the content view and choosing which
 * screen is shown. On a fresh start onCreate opens the first category through
 * FragmentClass.FragmentA. After that, each options-menu item hands the support fragment manager
 * to the FragmentClass method matching that item.
 */
package com.bravevia.soundboards;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bravevia.FragmentPack.FragmentClass;

/**
 * The app's start: holds R.id.frameLayout, opens the first category and switches screens through
 * the options menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the fragment manager restores the screen that was shown.
        if (savedInstanceState == null) {
            FragmentClass.FragmentA(getSupportFragmentManager());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true is what makes the inflated menu appear; returning false would hide it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // One fragment manager is fetched here and passed to whichever FragmentClass call the item
        // id selects.
        FragmentManager fm = getSupportFragmentManager();
        // Each listed id returns true to mark the item handled. Any other id, such as the home or
        // up item, goes to the superclass, which returns false for items it does not handle.
        switch (item.getItemId()) {
            case R.id.menu_favorite:
                FragmentClass.FragmentFavorite(fm);
                return true;
            case R.id.menu_human:
                // Human is the same screen onCreate opens first, and the tests read its action bar
                // title as "Human".
                FragmentClass.FragmentA(fm);
                return true;
            case R.id.menu_vnt:
                FragmentClass.FragmentB(fm);
                return true;
            case R.id.menu_weapon:
                FragmentClass.FragmentC(fm);
                return true;
            case R.id.menu_animal:
                FragmentClass.Fragment4(fm);
                return true;
            case R.id.menu_house:
                FragmentClass.Fragment5(fm);
                return true;
            case R.id.menu_nature:
                FragmentClass.Fragment6(fm);
                return true;
            case R.id.menu_industrial:
                FragmentClass.Fragment7(fm);
                return true;
            case R.id.menu_festive:
                FragmentClass.Fragment8(fm);
                return true;
            case R.id.menu_signal:
                FragmentClass.Fragment9(fm);
                return true;
            case R.id.menu_kitchen:
                FragmentClass.Fragment10(fm);
                return true;
            case R.id.menu_instrument:
                FragmentClass.Fragment11(fm);
                return true;
            case R.id.menu_clock:
                FragmentClass.Fragment12(fm);
                return true;
            case R.id.menu_emergency:
                FragmentClass.Fragment13(fm);
                return true;
            case R.id.menu_sport:
                FragmentClass.Fragment14(fm);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
