package com.telvetor.wololo.interfaces;

import android.view.View;

/**
 * Item click interface for RecyclerView
 */
public interface ItemClickListener {

    /**
     * Receives the clicked row view and its adapter position.
     */
    void onClick(View view, int position);
}
