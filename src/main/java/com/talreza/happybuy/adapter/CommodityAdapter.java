/*
 * Shows a list of OrderInfo.OrderGoods in item_goods rows, each with a Glide-loaded image and one
 * TextView of styled, multi-line text. Each holder reads three localized labels once in its
 * constructor and keeps them as the text view's tag, and each bind reads them back to build the
 * text. The bound item is stored as the row tag, so the row click listener passes that item to the
 * ClickListener.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talreza.happybuy.R;
import com.talreza.happybuy.model.OrderInfo;

import java.util.List;

public class CommodityAdapter extends Adaptor {

    public CommodityAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The click listener set in ViewH reads this tag at tap time, so a recycled row reports
        // the item now bound to it.
        holder.itemView.setTag(getList().get(position));
        OrderInfo.OrderGoods goods = (OrderInfo.OrderGoods) getList().get(position);
        Glide.with(getContext())
                .load(goods.getGoodsImages())
                .into(((ViewH) holder).imageGoods);
        // Index 0 is the specification label, 1 the quantity label and 2 the unit, in the order
        // ViewH stores them.
        String[] tag = (String[]) ((ViewH) holder).textGoods.getTag();
        StringBuilder text = new StringBuilder();
        text.append(goods.getGoodsName()).append("\n")
                .append(tag[0]).append(": ").append(goods.getSpecificationName())
                .append("\n")
                .append(tag[1]).append("X").append(goods.getGoodsNumber());
        // The price line is added outside the builder, so text.length() marks the newline before
        // it and splits the grey part from the red part.
        SpannableString spannableString = new SpannableString(text.toString() + "\n"
                + goods.getGoodsPrice() + tag[2]
        );
        ForegroundColorSpan grey = new ForegroundColorSpan(0xff808080);
        // Grey, smaller text runs from the end of the name to the end of the builder; for a name
        // "Tea" it starts at index 3, the first newline, so only the name keeps the default style.
        spannableString.setSpan(grey, goods.getGoodsName().length(), text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) getContext().getResources().getDimension(R.dimen.text12));
        spannableString.setSpan(sizeSpan, goods.getGoodsName().length(), text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan red = new ForegroundColorSpan(Color.RED);
        // Red covers the newline, price and unit that follow the builder's text.
        spannableString.setSpan(red, text.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ((ViewH) holder).textGoods.setText(spannableString);
    }

    private class ViewH extends RecyclerView.ViewHolder {

        ImageView imageGoods;
        TextView textGoods;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            imageGoods = itemView.findViewById(R.id.imageGoods);
            textGoods = itemView.findViewById(R.id.textGoods);
            // Labels are fetched once per holder here rather than on every bind.
            textGoods.setTag(new String[]{
                    getContext().getString(R.string.specification),
                    getContext().getString(R.string.quantity),
                    getContext().getString(R.string.unit)});
            // The listener is checked when the holder is built, so rows created while it is null
            // get no click handler.
            if (getClickListener() != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getClickListener().onClick(v.getTag());
                    }
                });
            }
        }
    }
}
