/*
 * Shows technologies in a RecyclerView as name-only rows from the row_tech layout, with a
 * case-insensitive name search. The constructor keeps the caller's list for display and a
 * snapshot. filter empties the displayed list, refills it from the snapshot and redraws. Row
 * clicks go to the listener from setClickListener with the row's adapter position.
 */
package com.telvetor.wololo.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvetor.wololo.R;
import com.telvetor.wololo.interfaces.ItemClickListener;
import com.telvetor.wololo.models.Tech;

import java.util.ArrayList;
import java.util.List;

public class TechsAdapter extends RecyclerView.Adapter<TechsAdapter.TechViewHolder> {

    /**
     * The caller's list itself; filter clears and refills it, so the caller's copy changes too.
     */
    private List<Tech> techs;
    /**
     * Fixed at construction and read by each filter call, so items added to the caller's list
     * later never appear after a filter.
     */
    private List<Tech> listCopy = new ArrayList<>();
    private ItemClickListener clickListener;

    public TechsAdapter(@NonNull List<Tech> techs) {
        this.techs = techs;
        listCopy.addAll(techs);
    }

    @Override
    public TechViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tech, parent, false);
        return new TechViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TechViewHolder holder, int position) {
        Tech tech = techs.get(position);
        // Only the text is bound here; this adapter never sets the holder's image view.
        holder.getTextView().setText(tech.getName());
    }

    @Override
    public int getItemCount() {
        return techs.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    class TechViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;
        private TextView textView;

        TechViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            itemView.setOnClickListener(this);
        }

        TextView getTextView() {
            return textView;
        }

        ImageView getImageView() {
            return imageView;
        }

        @Override
        public void onClick(View view) {
            // The position refers to the displayed, possibly filtered, list, not the snapshot.
            if (clickListener != null) clickListener.onClick(view, getAdapterPosition());
        }
    }

    /**
     * Lowercases the query and each name and keeps items whose name contains the query, in
     * snapshot order. An empty string restores the full list, and null throws at isEmpty.
     */
    public void filter(String query) {
        techs.clear();
        if (query.isEmpty()) {
            techs.addAll(listCopy);
        } else {
            query = query.toLowerCase();

            for (Tech tech : listCopy) {
                if (tech.getName().toLowerCase().contains(query)) {
                    techs.add(tech);
                }
            }
        }

        notifyDataSetChanged();
    }
}
