/*
 * Shows the details screen for one unit from the separate dlc_units data set, reusing the regular
 * unit layout. onCreate reads the "unit" extra and starts the ad banner. initializeData then
 * parses dlc_units with Gson and keeps the entry with that name in unit. setUI afterwards copies
 * its string fields into the text views and sets the unit and version images from drawable names.
 * setUI reads unit, so it must run after initializeData. The banner follows the activity's pause,
 * resume and destroy calls.
 */
package com.telvetor.wololo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvetor.wololo.R;
import com.telvetor.wololo.models.Unit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class DLC_ActivityUnit extends AppCompatActivity {

    private com.google.android.gms.ads.AdView mAdView;
    /**
     * Holds the entry whose name equals unit_intent, and stays null until initializeData finds
     * one.
     */
    private Unit unit;
    private String unit_intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the regular unit layout, so the view ids used in setUI must exist there.
        setContentView(R.layout.activity_unit);

        Intent i = getIntent();
        unit_intent = i.getExtras().getString("unit");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setElevation(0);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("6CB3B78C2983B68130071CABD497FB14").build();
        mAdView.loadAd(adRequest);

        initializeData();

        setUI();

        actionBar.setTitle(R.string.unit_details);

    }

    private void setUI() {
        TextView unit_name = findViewById(R.id.unit);
        unit_name.setText(unit.getName());

        TextView note = findViewById(R.id.note);
        TextView cost = findViewById(R.id.cost);
        TextView bt = findViewById(R.id.bt);
        TextView fr = findViewById(R.id.fr);
        TextView ad = findViewById(R.id.ad);
        TextView mr = findViewById(R.id.mr);
        TextView los = findViewById(R.id.los);
        TextView hp = findViewById(R.id.hp);
        TextView ra = findViewById(R.id.ra);
        TextView at = findViewById(R.id.at);
        TextView ar = findViewById(R.id.ar);

        // Each getter's string is written as it is into the view with the matching id.
        note.setText( unit.getNote());
        cost.setText( unit.getCost());
        bt.setText( unit.getBt());
        ad.setText( unit.getAd());
        fr.setText( unit.getFr());
        mr.setText( unit.getMr());
        los.setText( unit.getLos());
        hp.setText( unit.getHp());
        ra.setText( unit.getRa());
        at.setText( unit.getAt());
        ar.setText( unit.getAr());


        ImageView img = findViewById(R.id.iv_u);
        // Both image fields are drawable names, turned into ids by getResourceId.
        img.setImageResource(getResourceId(unit.getImg(), "drawable", getPackageName()));

        ImageView iv_version = findViewById(R.id.iv_version);
        iv_version.setImageResource(getResourceId(unit.getVer(), "drawable", getPackageName()));
    }

    private void initializeData() {
        // Reads the dlc_units raw resource, not units, each time the screen is created.
        InputStream inputStream = getResources().openRawResource(R.raw.dlc_units);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        Gson gson = new Gson();

        // The TypeToken subclass gives Gson the generic List<Unit> type.
        ArrayList<Unit> units  = gson.fromJson(reader, new TypeToken<List<Unit>>() {
        }.getType());
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The loop has no break, so the last matching name wins. With no match, unit stays null.
        for (Unit s : units) {
            if(s.getName().equals(unit_intent)){
                unit = s;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow enabled in onCreate behaves like back.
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
     * getIdentifier returns 0 for an unknown name, and -1 only when the lookup throws.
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
     * The banner pauses before the activity, resumes after it, and is destroyed before teardown.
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
