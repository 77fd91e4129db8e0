/*
 * Shows a list of Home.Scene entries as image-over-text rows, each with a square cover image
 * loaded by Glide and its category name below. It extends RecyclerView.Adapter directly and keeps
 * its own context, list and click listener. update swaps the list and redraws every row.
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
import com.talreza.happybuy.model.Home;

import java.util.List;

public class PrefectureAdapter extends RecyclerView.Adapter {
    private View.OnClickListener clickListener;
    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows and onBindViewHolder is never
     * reached.
     */
    private List<Home.Scene> list;

    public PrefectureAdapter(Context context, List<Home.Scene> list, View.OnClickListener clickListener) {
        this.context = context;
        this.list = list;
        this.clickListener = clickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewH(LayoutInflater.from(context).inflate(R.layout.up_image_below_text, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The row view carries its position as id and its Home.Scene as tag. The shared
        // View.OnClickListener can then tell which row was tapped from the view it receives.
        viewHolder.itemView.setId(i);
        viewHolder.itemView.setTag(list.get(i));
        Glide.with(context).load(list.get(i).getCoverImg()).into(((ViewH) viewHolder).imageView);
        ((ViewH) viewHolder).textView.setText(list.get(i).getCatName());
    }

    private class ViewH extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Width and height both become the margin40 dimension, so the cover is square whatever
            // size the layout declared.
            layoutParams.height = layoutParams.width = (int) context.getResources().getDimension(R.dimen.margin40);
            textView = itemView.findViewById(R.id.text);
            // Rows get no click handling when the adapter was built with a null listener.
            if (clickListener != null) itemView.setOnClickListener(clickListener);
        }
    }

    public void update(List<Home.Scene> list) {
        this.list = list;
        // No change range is given, so every visible row is rebound against the new list.
        notifyDataSetChanged();
    }
}
