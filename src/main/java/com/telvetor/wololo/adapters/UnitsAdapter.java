/*
 * Lists units in a RecyclerView with a name and a circular image resolved by name from the app's
 * drawables, with name search. The caller's list is displayed and also copied into a snapshot.
 * filter rebuilds the displayed list from the snapshot and calls notifyDataSetChanged. Row clicks
 * pass through each view holder to the listener from setClickListener, with the adapter position.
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
import com.telvetor.wololo.models.Unit;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UnitsAdapter extends RecyclerView.Adapter<UnitsAdapter.UnitViewHolder> {

    /**
     * The same object the caller passed; filter changes it in place.
     */
    private List<Unit> units;
    private Context context;
    /**
     * Snapshot taken once in the constructor; every filter pass reads from it.
     */
    private List<Unit> listCopy = new ArrayList<>();
    private ItemClickListener clickListener;

    public UnitsAdapter(@NonNull List<Unit> units) {
        this.units = units;
        listCopy.addAll(units);
    }

    @Override
    public UnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_unit, parent, false);
        // Saved for onBindViewHolder and getResourceId. Binding always follows holder creation, so
        // the field is set by then.
        context = parent.getContext();
        return new UnitViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UnitViewHolder holder, int position) {
        Unit unit = units.get(position);
        holder.getTextView().setText(unit.getName());
        // The unit's img string is looked up as a drawable name in this app's package.
        holder.getImageView().setImageResource(getResourceId(unit.getImg(), "drawable", context.getPackageName()));
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    class UnitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * findViewById infers CircleImageView here, so R.id.imageView in row_unit must be one.
         */
        private CircleImageView imageView;
        private TextView textView;

        UnitViewHolder(View itemView) {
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
            if (clickListener != null) clickListener.onClick(view, getAdapterPosition());
        }
    }

    /**
     * context.getResources() is inside the try, so if context is still null the
     * NullPointerException is caught and -1 is returned after the trace is printed. Otherwise it
     * returns the id for the given name, type and package.
     */
    public int getResourceId(String pVariableName, String pResourcename, String pPackageName) {
        try {
            return context.getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Keeps units whose lowercased name contains the lowercased query; "KNIGHT" becomes "knight"
     * and matches any name containing "Knight". An empty query restores every item in snapshot
     * order.
     */
    public void filter(String query) {
        units.clear();
        if (query.isEmpty()) {
            units.addAll(listCopy);
        } else {
            query = query.toLowerCase();

            for (Unit unit : listCopy) {
                if (unit.getName().toLowerCase().contains(query)) {
                    units.add(unit);
                }
            }
        }

        notifyDataSetChanged();
    }
}
