/*
 * Inherits the parent's loading, sorting, search and tap handling unchanged and swaps only the two
 * hooks, so any change to that flow in CivsFragment reaches this list too.
 */
package com.telvetor.wololo.fragments;

import com.telvetor.wololo.R;
import com.telvetor.wololo.activities.DLC_ActivityCivilization;

/**
 * The same list as CivsFragment over the dlc_civs JSON. Clicks open DLC_ActivityCivilization.
 */
public class CivsFragment_DLC extends CivsFragment {

    public CivsFragment_DLC() {
    }

    @Override
    protected int rawJson() {
        return R.raw.dlc_civs;
    }

    @Override
    protected Class<?> detailActivity() {
        return DLC_ActivityCivilization.class;
    }
}
