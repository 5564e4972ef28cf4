/*
 * Keeps exactly one section fragment in R.id.container and swaps it whenever a section item in the
 * options menu is pressed, building a fresh fragment on every press. One interstitial ad is
 * requested while the activity is created, before any section is shown. The list fragments cast
 * their host to MainActivity and call showInterstitial on a tap, so those sections only work
 * inside this activity. A saved instance state skips the first section, because the fragment
 * manager already holds the one that was shown.
 */
package com.telvetor.wololo.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telvetor.wololo.R;
import com.telvetor.wololo.fragments.BuildsFragment;
import com.telvetor.wololo.fragments.CivsFragment;
import com.telvetor.wololo.fragments.CivsFragment_DLC;
import com.telvetor.wololo.fragments.TauntsFragment;
import com.telvetor.wololo.fragments.TechsFragment;
import com.telvetor.wololo.fragments.UnitsFragment;
import com.telvetor.wololo.fragments.UnitsFragment_DLC;

/**
 * The start screen. It holds one section at a time in its container and switches sections from
 * the options menu, one item a section. It opens on the civilizations.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Built and asked to load exactly once, in onCreate; nothing in this class requests another
     * ad.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Loading finishes in the background, so an early tap can reach showInterstitial before
        // the ad is ready, and then nothing is shown.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // After a configuration change the fragment manager restores the section that was shown.
        if (savedInstanceState == null) {
            showSection(new CivsFragment());
        }
    }

    /**
     * Shows the full-screen ad if one has loaded. The lists call it on every tap.
     */
    public void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the section items come from this menu; a section fragment adds its search item to
        // the same menu through setHasOptionsMenu.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every section press creates a new fragment, so that section rereads its JSON and any
        // earlier search text is dropped. Ids not listed here, the search item among them, go to
        // the superclass.
        switch (item.getItemId()) {
            case R.id.section_civs:
                showSection(new CivsFragment());
                return true;
            case R.id.section_dlc_civs:
                showSection(new CivsFragment_DLC());
                return true;
            case R.id.section_units:
                showSection(new UnitsFragment());
                return true;
            case R.id.section_dlc_units:
                showSection(new UnitsFragment_DLC());
                return true;
            case R.id.section_builds:
                showSection(new BuildsFragment());
                return true;
            case R.id.section_techs:
                showSection(new TechsFragment());
                return true;
            case R.id.section_taunts:
                showSection(new TauntsFragment());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * replace removes whatever fragment is in the container before adding the new one. The
     * transaction is not added to the back stack, so Back does not return to the previous section.
     */
    private void showSection(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
