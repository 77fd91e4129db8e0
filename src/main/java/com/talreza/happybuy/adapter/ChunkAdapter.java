/*
 * Shows platforms, each as a Glide-loaded logo beside its username, with no footer row. A click
 * passes the row's platform item to the click listener.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talreza.happybuy.R;
import com.talreza.happybuy.model.RingSourceChainInfo;

import java.util.List;

public class ChunkAdapter extends Adaptor {

    public ChunkAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @Override
    public int getItemCount() {
        // The count is just the list size with no footer, so the base bind only sets the view id.
        return getList() == null ? 0 : getList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_left_image_right_text, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        RingSourceChainInfo.Platforms platforms = (RingSourceChainInfo.Platforms) getList().get(i);
        // The click handler passes this tag to the listener, so the listener receives the
        // Platforms item.
        viewHolder.itemView.setTag(platforms);
        Glide.with(getContext()).load(platforms.getLogo()).into(((ViewH) viewHolder).image);
        ((ViewH) viewHolder).textName.setText(platforms.getUsername());
    }

    private class ViewH extends RecyclerView.ViewHolder {
        ImageView image;
        TextView textName;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            textName = itemView.findViewById(R.id.textName);
            // The handler is attached only when a listener exists at holder creation. Later
            // setClickListener calls do not reach holders already built.
            if (getClickListener() != null) itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getClickListener().onClick(v.getTag());
                }
            });
        }
    }
}
