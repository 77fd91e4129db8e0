/*
 * Shows area regions as plain single-line rows without the base footer, and hands the clicked
 * view's tag to the click listener.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Area;

import java.util.List;

public class AreaAdapter extends Adaptor {

    public AreaAdapter(Context context, List<Area.Region> list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @Override
    public int getItemCount() {
        // The count is just the list size with no footer row, so the footer branch of the base
        // bind never runs.
        return getList() == null ? 0 : getList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.support_simple_spinner_dropdown_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Only sets the view id, because position i is always below the list size here.
        super.onBindViewHolder(viewHolder, i);
        ((ViewH) viewHolder).textView.setTag(getList().get(i));
        ((ViewH) viewHolder).textView.setText(((Area.Region) getList().get(i)).getRegionName());
    }

    private class ViewH extends RecyclerView.ViewHolder {
        public  TextView textView;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            textView =
                    itemView.findViewById(android.R.id.text1);
            textView.setBackgroundColor(Color.WHITE);
            // The listener is checked when the holder is created, so a listener set later leaves
            // holders already built without click handling.
            if (getClickListener() != null)
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getClickListener().onClick(v.getTag());
                    }
                });
        }
    }
}
