/*
 * Shows the details screen for one civilization, picked by name. onCreate reads the "civ" extra
 * and starts the ad banner. initializeData then parses the bundled civs JSON with Gson and keeps
 * the entry with that name in civ. setUI afterwards writes its fields into the layout, sets two
 * images by resource name, and wires a tap on the sound icon to play the civilization's audio
 * clip. setUI reads civ, so it must follow initializeData. The banner follows the activity's
 * pause, resume and destroy calls.
 */
package com.telvetor.wololo.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvetor.wololo.R;
import com.telvetor.wololo.models.Civ;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ActivityCivilization extends AppCompatActivity {

    private com.google.android.gms.ads.AdView mAdView;
    /**
     * Holds the entry whose name equals civ_intent, and stays null until initializeData finds one.
     */
    private Civ civ;
    private String civ_intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_civilization);

        Intent i = getIntent();
        civ_intent = i.getExtras().getString("civ");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setElevation(0);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("6CB3B78C2983B68130071CABD497FB14").build();
        mAdView.loadAd(adRequest);



        initializeData();

        setUI();

        actionBar.setTitle(R.string.civ_details);
    }

    /**
     * Depends on civ being set by initializeData, since every line here reads from it.
     */
    private void setUI() {


        TextView civ_name = findViewById(R.id.civ);
        civ_name.setText(civ.getName());

        TextView ct = findViewById(R.id.ct);
        TextView uu = findViewById(R.id.uu);
        TextView ut = findViewById(R.id.ut);
        TextView tb = findViewById(R.id.tb);
        TextView bs = findViewById(R.id.bs);

        // Each text gets a fixed suffix; for example, a unique unit "X" shows as "X (Unique
        // unit)". The bonus text at the end is shown unchanged.
        ct.setText( civ.getCt() + " civilization");
        uu.setText( civ.getUu() + " (Unique unit)");
        ut.setText( civ.getUt() + " (Unique technology)");
        tb.setText( civ.getTb() + " (Team bonus)");
        bs.setText( civ.getBs());

        ImageView iv_version = findViewById(R.id.iv_version);
        // The version and unit-image fields hold drawable names, which are resolved to ids through
        // getResourceId.
        iv_version.setImageResource(getResourceId(civ.getVer(), "drawable", getPackageName()));

        CircleImageView img = findViewById(R.id.iv_u);
        img.setImageResource(getResourceId(civ.getU_img(), "drawable", getPackageName()));

        ImageView img_tt= findViewById(R.id.sound);
        // The listener reads the civ field when the icon is tapped, not when the listener is set.
        img_tt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tt names a raw audio resource. A new player is created on every tap,
                // and released once it has played.
                MediaPlayer mp = MediaPlayer.create(getApplication(),
                        getResourceId(civ.getTt(), "raw", getPackageName()));
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        player.release();
                    }
                });
                mp.start();
            }
        });

    }

    private void initializeData() {

        // Parses the whole civs raw resource each time the screen is created.
        InputStream inputStream = getResources().openRawResource(R.raw.civs);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        Gson gson = new Gson();

        // The TypeToken subclass hands Gson the generic List<Civ> type.
        ArrayList<Civ> civs  = gson.fromJson(reader, new TypeToken<List<Civ>>() {
        }.getType());
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The loop has no break, so with duplicate names the last entry wins. If no name matches,
        // civ stays null.
        for (Civ s : civs) {
            if(s.getName().equals(civ_intent)){
                civ = s;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow enabled in onCreate is handled like back.
        switch(item.getItemId())
        {
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, and -1 is returned only when the lookup throws.
     */
    public int getResourceId(String pVariableName, String pResFolder, String pPackageName) {
        try {
            return getResources().getIdentifier(pVariableName, pResFolder, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }


    /**
     * The banner is paused before the activity and resumed after it. It is destroyed before
     * super.onDestroy.
     */
    @Override
    public void onPause() {
        if (mAdView != null ) mAdView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) mAdView.resume();
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) mAdView.destroy();
        super.onDestroy();
    }
}
