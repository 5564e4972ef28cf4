/*
 * Renders a list of taunts in a RecyclerView, each row showing the taunt text beside a round red
 * badge with its number. It has no filtering or resource lookup; the list given to the constructor
 * is displayed as is. Row clicks reach the listener set with setClickListener, along with the
 * row's adapter position.
 */
package com.telvetor.wololo.adapters;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.telvetor.wololo.R;
import com.telvetor.wololo.interfaces.ItemClickListener;
import com.telvetor.wololo.models.Taunt;

import java.util.List;

public class TauntsAdapter extends RecyclerView.Adapter<TauntsAdapter.TauntViewHolder> {

    private List<Taunt> taunts;
    private ItemClickListener clickListener;

    public TauntsAdapter(@NonNull List<Taunt> taunts) {
        // Held by reference, so changes the caller makes to this list only show after a notify
        // call on the adapter.
        this.taunts = taunts;
    }

    @Override
    public TauntViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_taunt, parent, false);
        return new TauntViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TauntViewHolder holder, int position) {
        Taunt taunt = taunts.get(position);
        holder.getTextView().setText(taunt.getText());

        // The badge is drawn from the number itself, so taunt 11 shows "11" in a red circle with
        // no image resource needed.
        TextDrawable drawable = TextDrawable.builder()
                .buildRound(Integer.toString(taunt.getNumber()), Color.RED);

        holder.getImageView().setImageDrawable(drawable);
    }

    @Override
    public int getItemCount() {
        return taunts.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    class TauntViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView imageView;
        private TextView textView;
        
        TauntViewHolder(View itemView) {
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
            // Clicks before a listener is set are dropped. The position comes from
            // getAdapterPosition, which RecyclerView reports as NO_POSITION when the row is not
            // bound.
            if (clickListener != null) clickListener.onClick(view, getAdapterPosition());
        }
    }
}
