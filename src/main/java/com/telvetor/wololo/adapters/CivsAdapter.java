/*
 * Lists civilisations in a RecyclerView with a name and a circular image found by the civ's u_img
 * resource name, and supports name search. The constructor keeps the given list for display plus a
 * snapshot copy. filter refills the displayed list from the snapshot and notifies the view. Clicks
 * on a row reach the listener from setClickListener with that row's adapter position.
 */
package com.telvetor.wololo.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvetor.wololo.R;
import com.telvetor.wololo.interfaces.ItemClickListener;
import com.telvetor.wololo.models.Civ;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CivsAdapter extends RecyclerView.Adapter<CivsAdapter.CivViewHolder> {

    /**
     * Held by reference and changed by filter, so the list the caller passed changes along with
     * the display.
     */
    private List<Civ> civs;
    private Context context;
    /**
     * Items as they were at construction; filter always starts from these, not from the currently
     * displayed list.
     */
    private List<Civ> listCopy = new ArrayList<>();
    private ItemClickListener clickListener;

    public CivsAdapter(@NonNull List<Civ> civs) {
        this.civs = civs;
        listCopy.addAll(civs);
    }

    @Override
    public CivViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_civ, parent, false);
        // Kept for resource lookups in onBindViewHolder, which RecyclerView only calls after a
        // holder has been created here.
        context = parent.getContext();
        return new CivViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CivViewHolder holder, int position) {
        Civ civ = civs.get(position);
        holder.getTextView().setText(civ.getName());
        holder.getImageView().setImageResource(getResourceId(civ.getU_img(), "drawable", context.getPackageName()));
    }

    @Override
    public int getItemCount() {
        return civs.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    class CivViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * findViewById infers CircleImageView for this field, so the R.id.imageView view in
         * row_civ must be one or the cast fails. The getter exposes it as a plain ImageView.
         */
        private CircleImageView imageView;
        private TextView textView;

        CivViewHolder(View itemView) {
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
            // The position indexes the current filtered list, so a listener should look the item
            // up there.
            if (clickListener != null) clickListener.onClick(view, getAdapterPosition());
        }
    }

    /**
     * Returns the drawable id for the given name. If the lookup throws, it prints the stack trace
     * and returns -1.
     */
    private int getResourceId(String pVariableName, String pResourcename, String pPackageName) {
        try {
            return context.getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Lowercases both sides and keeps names containing the query, so "az" matches a name
     * containing "Az". An empty query brings back every item in snapshot order.
     */
    public void filter(String query) {
        civs.clear();
        if (query.isEmpty()) {
            civs.addAll(listCopy);
        } else {
            query = query.toLowerCase();

            for (Civ civ : listCopy) {
                if (civ.getName().toLowerCase().contains(query)) {
                    civs.add(civ);
                }
            }
        }

        notifyDataSetChanged();
    }
}
