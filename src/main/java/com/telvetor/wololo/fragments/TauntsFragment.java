/*
 * Inflates a layout holding a ViewPager and gives it a PagerAdapter, which supplies the language
 * pages. Each page builds its own list and handles its own taps, so this fragment keeps no state
 * and never calls setHasOptionsMenu.
 */
package com.telvetor.wololo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvetor.wololo.R;
import com.telvetor.wololo.adapters.PagerAdapter;

/**
 * The taunts section: one tab a language, each page a TauntsLangFragment. It has no search.
 */
public class TauntsFragment extends Fragment {

    public TauntsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Unlike the list sections, this layout holds a pager rather than R.id.rv.
        View view = inflater.inflate(R.layout.fragment_taunts, container, false);

        ViewPager viewPager = view.findViewById(R.id.pager);
        // The pages live inside this fragment, so they belong to its child fragment manager.
        viewPager.setAdapter(new PagerAdapter(getChildFragmentManager(), getActivity()));
        return view;
    }
}
