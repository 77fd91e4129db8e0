/*
 * Shows stores with a logo, a name, a shopkeeper line and a visitor and goods line whose numbers
 * are coloured red. View type 0 gets this class's store row. Any other view type, and binding at a
 * position equal to the list size, are left to Adaptor alone, so that slot receives no store data.
 * Row taps pass the bound Store.Lists tag to the Adaptor click listener.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Store;

import java.util.List;

public class StoreAdapter extends Adaptor {
    public StoreAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only type 0 is built here; other types come from Adaptor's onCreateViewHolder, and those
        // holders are not ViewH.
        if (viewType == 0) return new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_store, viewGroup, false));
        else return super.onCreateViewHolder(viewGroup, viewType);
    }

    private class ViewH extends RecyclerView.ViewHolder {
        ImageView image;
        TextView textName, textShopkeeper, textVisitorVolume;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            textName = itemView.findViewById(R.id.textName);
            textShopkeeper = itemView.findViewById(R.id.textShopkeeper);
            textVisitorVolume = itemView.findViewById(R.id.textVisitorVolume);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getClickListener() != null)
                        getClickListener().onClick(v.getTag());
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        // Position i equal to the list size has no entry, so binding stops here before
        // getList().get(i) would go out of range.
        if (getList().size() == i) return;
        viewHolder.itemView.setTag(getList().get(i));
        Store.Lists store = (Store.Lists) getList().get(i);
        Glide.with(getContext()).load(store.getLogo()).into(((ViewH) viewHolder).image);
        ((ViewH) viewHolder).textName.setText(store.getSupplierName());
        ((ViewH) viewHolder).textShopkeeper.setText(getContext().getString(R.string.shopkeeper) + ": " + store.getUserName());
        String left = getContext().getString(R.string.visitorVolume);
        // Three trailing spaces separate the view count from the goods part, and they fall inside
        // the first red span.
        String mid = left + store.getViews() + "   ";
        String right = getContext().getString(R.string.commodity);
        String share = getContext().getString(R.string.share);
        // Example: left "V:", views 35, share "S", goods 12, right "x" gives "V:35   S12x", 11
        // characters.
        SpannableString ss = new SpannableString(mid + share + store.getGoodsNum() + right);
        // In the example the first span covers indexes 2 to 7, that is "35   ", from the end of
        // left to the end of mid.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), android.R.color.holo_red_light)), left.length(), mid.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The second span starts after share and ends before right: indexes 8 to 10, just "12" in
        // the example.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), android.R.color.holo_red_light)), mid.length() + share.length(), ss.length() - right.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ((ViewH) viewHolder).textVisitorVolume.setText(ss);
    }
}
