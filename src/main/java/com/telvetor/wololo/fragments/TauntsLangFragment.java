/*
 * Fills a list of 42 Taunt objects from the page number kept in the fragment's arguments and binds
 * them through TauntsAdapter. Each Taunt is built from the page and its number and supplies the
 * sound name. The page lives in the argument Bundle, so a recreated fragment rebuilds the same
 * page. A tap resolves that name to a raw resource at run time and plays it with a new
 * MediaPlayer.
 */
package com.telvetor.wololo.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvetor.wololo.R;
import com.telvetor.wololo.adapters.TauntsAdapter;
import com.telvetor.wololo.interfaces.ItemClickListener;
import com.telvetor.wololo.models.Taunt;

import java.util.ArrayList;

/**
 * One language page of taunts: taunts 1 to 42 of that language. A click plays the taunt's sound.
 */
public class TauntsLangFragment extends Fragment implements ItemClickListener {

    /**
     * Key that newInstance writes the page under and onCreateView reads it from.
     */
    private static final String ARG_PAGE = "page";
    /**
     * Every language page shows this same count.
     */
    private static final int TAUNT_COUNT = 42;

    /**
     * Outlives the view, and onCreateView can run again on the same instance, so the list is
     * cleared before each refill; without that the rows would double to 84.
     */
    private ArrayList<Taunt> taunts = new ArrayList<>();

    public TauntsLangFragment() {
    }

    /**
     * Page 1 to 5 as PagerAdapter passes it: English, German, Spanish, French, Italian.
     */
    public static TauntsLangFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        TauntsLangFragment fragment = new TauntsLangFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_units, container, false);

        int page = getArguments().getInt(ARG_PAGE);
        taunts.clear();
        // Numbering starts at 1, so the row at position 0 is taunt 1 and position 41 is taunt 42.
        for (int number = 1; number <= TAUNT_COUNT; number++) {
            taunts.add(new Taunt(page, number));
        }

        RecyclerView recyclerView = view.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation()));
        recyclerView.setHasFixedSize(true);
        TauntsAdapter adapter = new TauntsAdapter(taunts);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view, int position) {
        // getSound names a raw resource such as "de_07". A new player is created on every tap,
        // and released once it has played.
        int resId = getResources().getIdentifier(taunts.get(position).getSound(), "raw",
                getActivity().getPackageName());
        MediaPlayer mp = MediaPlayer.create(getActivity().getApplication(), resId);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        // The completion listener is attached before start, so even a very short sound ends in
        // release.
        mp.start();
    }
}
