/*
 * Shows the details screen for one building, picked by both name and age. onCreate reads the
 * "build" and "age" extras and starts the ad banner. It then calls initializeData, which parses
 * the bundled builds JSON with Gson and keeps the matching entry in build. Only after that does it
 * call setUI, which copies that entry's strings into the layout and picks the two images. setUI
 * dereferences build, so this order must hold. The banner follows the activity's pause, resume and
 * destroy calls.
 */
package com.telvetor.wololo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvetor.wololo.R;
import com.telvetor.wololo.models.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ActivityBuild extends AppCompatActivity {

    private com.google.android.gms.ads.AdView mAdView;
    /**
     * Holds the entry whose name and age both equal the intent extras. It stays null until
     * initializeData finds such an entry.
     */
    private Build build;

    /**
     * Both extras are compared as plain strings against each parsed entry's name and age.
     */
    private String build_intent;
    private String age_intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build);

        Intent i = getIntent();
        build_intent = i.getExtras().getString("build");
        age_intent = i.getExtras().getString("age");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setElevation(0);

        mAdView = findViewById(R.id.adView);
        // The builder marks one device as a test device before the request is built and loaded
        // into the banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("6CB3B78C2983B68130071CABD497FB14").build();
        mAdView.loadAd(adRequest);

        initializeData();

        setUI();

        actionBar.setTitle(R.string.builds_details);


    }

    /**
     * Fills every view from build, so initializeData must have set it first.
     */
    private void setUI() {
        String age = "";

        TextView build_name = findViewById(R.id.unit);
        // Maps the age code "0" to "3" to a label appended to the name. For example, name "X" with
        // age "2" shows as "X (Castle Age)". Any other code leaves age empty, so only the name
        // shows.
        switch (build.getAge()) {
            case "0":
                age = " (Dark Age)";
                break;
            case "1":
                age = " (Feudal Age)";
                break;
            case "2":
                age = " (Castle Age)";
                break;
            case "3":
                age = " (Imperial Age)";
                break;
        }
        build_name.setText(build.getName() + age);

        TextView ga = findViewById(R.id.ga);
        TextView cost = findViewById(R.id.cost);
        TextView bt = findViewById(R.id.bt);
        TextView fr = findViewById(R.id.fr);
        TextView ar = findViewById(R.id.ar);
        TextView los = findViewById(R.id.los);
        TextView hp = findViewById(R.id.hp);
        TextView ra = findViewById(R.id.ra);
        TextView at = findViewById(R.id.at);
        TextView type = findViewById(R.id.type);

        type.setText(build.getType());

        at.setText(build.getAt());
        ga.setText(build.getGA());
        cost.setText(build.getCost());
        bt.setText(build.getBt());
        ar.setText(build.getAr());
        fr.setText(build.getFr());
        los.setText(build.getLos());
        hp.setText(build.getHp());
        ra.setText(build.getRa());

        // An empty garrison string hides both the garrison card and its heading, so no blank
        // section is left on screen.
        if(build.getGA().equals("")){
            CardView cardView_garrison = findViewById(R.id.cardview_garrison_others);
            cardView_garrison.setVisibility(View.GONE);
            TextView title = findViewById(R.id.textview_garrison_others);
            title.setVisibility(View.GONE);
        }

        ImageView img = findViewById(R.id.iv_u);
        // The image field holds a drawable name, which is turned into a resource id at run time
        // through getResourceId.
        img.setImageResource(getResourceId(build.getImg(), "drawable", getPackageName()));

        ImageView age_icon = findViewById(R.id.iv_age);
        String age_filename = "";

        // Uses the same age codes as the label, mapped to a drawable name for the age icon. Unlike
        // the label, an unknown code falls back to the dark-age icon.
        switch (build.getAge()) {
            case "0":
                age_filename = "age_dark";
                break;
            case "1":
                age_filename = "age_feudal";
                break;
            case "2":
                age_filename = "age_castle";
                break;
            case "3":
                age_filename = "age_imperial";
                break;
            default:
                age_filename = "age_dark";

        }

        age_icon.setImageResource(getResourceId(age_filename, "drawable", getPackageName()));
    }

    /**
     * Parses the whole raw builds resource into a list each time it runs, then picks one entry
     * from it.
     */
    private void initializeData() {

        InputStream inputStream = getResources().openRawResource(R.raw.builds);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        Gson gson = new Gson();

        // The anonymous TypeToken subclass carries the generic List<Build> type to Gson, which a
        // plain class literal cannot express.
        ArrayList<Build> builds = gson.fromJson(reader, new TypeToken<List<Build>>() {
        }.getType());
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The loop has no break, so when several entries share a name and age the last one wins.
        // With no match, build stays null.
        for (Build s : builds) {
            if(s.getName().equals(build_intent) && s.getAge().equals(age_intent)){
                build = s;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The home item is the up arrow enabled in onCreate, and it is handled like the back
        // button.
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
     * Resolves a resource id from its name, type folder and package. getIdentifier returns 0 for
     * an unknown name, and -1 comes back only when the lookup throws.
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
     * Pauses the banner before the activity pauses. onResume resumes it after the activity
     * resumes, and onDestroy destroys it before teardown.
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
