/*
 * Parses the buildings JSON into a list field each time the view is created, sorts it, and builds
 * the adapter from that same list. The adapter's filtering and onClick both work on that field,
 * which is why the tapped position picks the right building. A tap asks the host MainActivity for
 * an ad, then passes the building's name and age to the detail screen. Search text goes to
 * adapter.filter on every change and again on submit.
 */
package com.telvetor.wololo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvetor.wololo.R;
import com.telvetor.wololo.activities.ActivityBuild;
import com.telvetor.wololo.activities.MainActivity;
import com.telvetor.wololo.adapters.BuildsAdapter;
import com.telvetor.wololo.interfaces.ItemClickListener;
import com.telvetor.wololo.models.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the buildings read from the raw builds JSON, sorted by name. Clicks open ActivityBuild,
 * and the action bar search filters the list through the adapter.
 */
public class BuildsFragment extends Fragment implements ItemClickListener {

    /**
     * Assigned in onCreateView before setHasOptionsMenu is called there, so the search listener
     * never finds it null.
     */
    private BuildsAdapter adapter;
    /**
     * Replaced by a newly parsed list every time onCreateView runs; onClick reads from it by
     * position.
     */
    private ArrayList<Build> builds;

    public BuildsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Shares the units layout; only its R.id.rv list is looked up here.
        View view = inflater.inflate(R.layout.fragment_units, container, false);

        // Must run before the adapter is built, because the adapter is constructed from this list.
        initializeData();
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation()));
        recyclerView.setHasFixedSize(true);
        // The adapter filters builds itself, so positions always index the list that is shown.
        adapter = new BuildsAdapter(builds);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);
        // Requested only after the adapter exists, since the search listener added in
        // onCreateOptionsMenu calls adapter.filter.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * The adapter calls this with the row's position in the list as currently filtered. The cast
     * below needs MainActivity as host, and the ad is requested before the detail screen starts.
     */
    @Override
    public void onClick(View view, int position) {
        ((MainActivity) getActivity()).showInterstitial();
        Intent i = new Intent(getActivity(), ActivityBuild.class);
        // One name can stand under several ages, so the age picks the entry too.
        i.putExtra("build", builds.get(position).getName());
        i.putExtra("age", builds.get(position).getAge());
        startActivity(i);
    }

    /**
     * Adds the search item to the activity's menu next to the section items. A submit filters the
     * same text a second time and also takes focus away, which closes the keyboard.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_search, menu);
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint("Search...");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.filter(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText);
                // Returning false leaves the text change to the SearchView's default handling
                // after the filter has run.
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Gson reads the whole resource as an array of Build. The reader is then closed, and the list
     * is sorted by String.compareTo, which is case-sensitive, so "Zebra" sorts before "apple".
     * Names that compare equal keep their order from the file, because Collections.sort is stable.
     */
    private void initializeData() {
        InputStream inputStream = getResources().openRawResource(R.raw.builds);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        builds = new Gson().fromJson(reader, new TypeToken<List<Build>>() {
        }.getType());
        // A failed close is only logged; the list has already been parsed by then.
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Collections.sort(builds, new Comparator<Build>() {
            @Override
            public int compare(Build o1, Build o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });
    }
}
