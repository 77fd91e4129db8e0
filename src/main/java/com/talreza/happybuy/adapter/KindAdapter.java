/*
 * Lists Sort.ParentType names, one text row per item from item_class_name, with no click handling
 * or row tag.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Sort;

import java.util.List;

public class KindAdapter extends Adaptor {


    public KindAdapter(Context context, List<Sort.ParentType> list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass stands in for a
        // holder class.
        return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_class_name, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Without a holder class the text view is looked up on every bind; the background is reset
        // to white each time so recycled rows all show white.
        TextView text = holder.itemView.findViewById(R.id.text);
        text.setBackgroundColor(Color.WHITE);
        text.setText(( (Sort.ParentType)getList().get(position)).getName());
    }

    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }

}
