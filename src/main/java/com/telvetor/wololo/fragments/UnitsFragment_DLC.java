/*
 * Shows the DLC unit list: unit records are parsed with Gson from a raw JSON resource, sorted by
 * name, and handed to a UnitsAdapter inside a vertical RecyclerView with dividers. The fragment is
 * its own click listener, so a tap asks the host MainActivity for an interstitial and then opens
 * DLC_ActivityUnit with that unit's name. A search field in the options menu passes each query to
 * the adapter's filter. Each onResume reloads the data into a fresh adapter.
 */
package com.telvetor.wololo.fragments;

import android.content.Intent;
import android.content.res.Resources;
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvetor.wololo.R;
import com.telvetor.wololo.activities.DLC_ActivityUnit;
import com.telvetor.wololo.activities.MainActivity;
import com.telvetor.wololo.adapters.UnitsAdapter;
import com.telvetor.wololo.interfaces.ItemClickListener;
import com.telvetor.wololo.models.Unit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UnitsFragment_DLC extends Fragment implements ItemClickListener {

    private UnitsAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Replaced, not refilled, by each initializeData call, so an adapter built earlier keeps
     * pointing at the old list.
     */
    private ArrayList<Unit> units;

    public UnitsFragment_DLC() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_units, container, false);

        // Must run before the adapter below is built, because the adapter takes this list at
        // construction.
        initializeData();
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView
                .getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
        // re-measuring itself on each change.
        recyclerView.setHasFixedSize(true);
        adapter = new UnitsAdapter(units);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);
        // Without this the fragment's onCreateOptionsMenu is never called and the search field
        // never appears.
        setHasOptionsMenu(true);
        return view;
    }

    // When an item is clicked -> send the unit name to the Detail Activity

    @Override
    public void onClick(View view, int position) {
        ((MainActivity) getActivity()).showInterstitial();
        Intent i = new Intent(getActivity(), DLC_ActivityUnit.class);
        // position is an index into units, so it must follow the order the adapter shows. The cast
        // above requires the host to be a MainActivity, or it throws ClassCastException.
        i.putExtra("unit", units.get(position).getName());
        startActivity(i);
    }

    // Search for Units

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_search, menu);
        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        searchView.setQueryHint("Search...");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled, so SearchView skips its default
                // action; clearing focus also hides the keyboard.
                adapter.filter(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke; returning false lets SearchView also run its default
                // suggestion handling.
                adapter.filter(newText);
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // Fill Model with data from local JSON file

    private void initializeData() {
        Resources res = getResources();
        // The anonymous TypeToken keeps the generic List<Unit> type, so Gson builds Unit objects
        // rather than maps, and for a List type Gson creates an ArrayList, which fits the field.
        InputStream inputStream = res.openRawResource(R.raw.dlc_units);
        InputStreamReader inputReader = new InputStreamReader(inputStream);
        BufferedReader bufReader = new BufferedReader(inputReader);
        Gson gson = new Gson();
        Type type = new TypeToken<List<Unit>>() {
        }.getType();
        // An empty resource makes fromJson return null, and the sort below then throws
        // NullPointerException.
        units = gson.fromJson(bufReader, type);
        try {
            // Closing the BufferedReader also closes the wrapped reader and resource stream; a
            // failure here is only logged because parsing has already finished.
            bufReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Sort units after name
        Collections.sort(units, new Comparator<Unit>() {
            @Override
            public int compare(Unit o1, Unit o2) {
                // Case-sensitive ordering by UTF-16 code: "Zebra" sorts before "archer" since 'Z'
                // is 90 and 'a' is 97. A unit with a null name throws here.
                return o1.getName().compareTo(o2.getName());
            }
        });

    }

    // Reload the unit data (sorted by name) when the fragment resumes
    @Override
    public void onResume() {
        super.onResume();
        // Re-reads and re-sorts the resource into a new units list, and hands that list to a new
        // adapter, so that the adapter filters the same list that taps index.
        initializeData();
        // recyclerView was assigned in onCreateView, which runs before onResume, so it is set
        // here; the click listener must be attached again because it belonged to the replaced
        // adapter.
        adapter = new UnitsAdapter(units);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);

    }
}
