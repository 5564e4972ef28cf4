/*
 * Shows a searchable list of Build records in a RecyclerView. Each row gives the name with an age
 * label and an image looked up by name among the app's drawables. The adapter displays the list
 * passed to its constructor and keeps a separate snapshot of its contents. filter rebuilds the
 * displayed list from that snapshot and redraws. Row clicks go through each view holder to the
 * listener set by setClickListener, reporting the adapter position.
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
import com.telvetor.wololo.models.Build;

import java.util.ArrayList;
import java.util.List;

public class BuildsAdapter extends RecyclerView.Adapter<BuildsAdapter.BuildViewHolder> {

    /**
     * The caller's own list, held by reference. filter clears and refills it in place, so the
     * caller sees the filtered contents too.
     */
    private List<Build> builds;
    private Context context;
    /**
     * Snapshot of the items at construction time and the source for every filter pass; later
     * changes to the caller's list do not reach it.
     */
    private List<Build> listCopy = new ArrayList<>();
    private ItemClickListener clickListener;

    public BuildsAdapter(@NonNull List<Build> builds) {
        this.builds = builds;
        listCopy.addAll(builds);
    }

    @Override
    public BuildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tech, parent, false);
        // Captured here because onBindViewHolder and getResourceId need a Context, and
        // RecyclerView always creates a holder before binding it.
        context = parent.getContext();
        return new BuildViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BuildViewHolder holder, int position) {
        Build build = builds.get(position);
        String extra = "";

        // Ages "0" to "3" add a label in parentheses; any other value leaves extra empty, so only
        // the name shows. For example, age "2" with name N displays "N (Castle Age)".
        switch (build.getAge()) {
            case "0":
                extra = " (Dark Age)";
                break;

            case "1":
                extra =  " (Feudal Age)";
                break;

            case "2":
                extra =  " (Castle Age)";
                break;

            case "3":
                extra =  " (Imperial Age)";
                break;
        }

        holder.getTextView().setText(String.format("%s%s", build.getName(), extra));
        holder.getImageView().setImageResource(getResourceId(build.getImg(), "drawable", context.getPackageName()));
    }

    @Override
    public int getItemCount() {
        return builds.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    class BuildViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;
        private TextView textView;

        BuildViewHolder(View itemView) {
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
            // getAdapterPosition is the index in the current, possibly filtered, list, so a
            // listener should read from that list rather than the snapshot.
            if (clickListener != null) clickListener.onClick(view, getAdapterPosition());
        }
    }

    /**
     * Resolves a resource name, such as the build's img string, to an id of the given type in the
     * given package; if the lookup throws, the stack trace is printed and -1 is returned.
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
     * Case-insensitive substring match on the name: query "ARCH" lowercases to "arch" and keeps
     * any item whose lowercased name contains it, in snapshot order. An empty query restores all
     * items, and a null query throws at isEmpty.
     */
    public void filter(String query) {
        builds.clear();
        if (query.isEmpty()) {
            builds.addAll(listCopy);
        } else {
            query = query.toLowerCase();

            for (Build build : listCopy) {
                if (build.getName().toLowerCase().contains(query)) {
                    builds.add(build);
                }
            }
        }

        notifyDataSetChanged();
    }
}
