/*
 * Shows the goods of one order as item_goods rows, using the same layout and span scheme as
 * CommodityAdapter but for Order.Orders.Data.Goods. Each row has a Glide-loaded image and a single
 * TextView built from the goods name, a second name, the quantity and the price with its unit.
 * OrderAdapter creates one of these per order row with a null list, which getItemCount treats as
 * empty until goods are supplied.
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
import com.talreza.happybuy.model.Order;

import java.util.List;

public class GoodsAdapter extends Adaptor {

    public GoodsAdapter(Context context, List list, ClickListener clickListener) {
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
        Order.Orders.Data.Goods goods = (Order.Orders.Data.Goods) getList().get(position);
        // Stored for the row click listener, which passes this tag on.
        holder.itemView.setTag(getList().get(position));
        Glide.with(getContext()).load(goods.getImages()).into(((ViewH) holder).imageGoods);
        // Index 0 holds the quantity label and 1 the unit, as set in the ViewH constructor.
        String[] tag = (String[]) ((ViewH) holder).textGoods.getTag();
        StringBuilder text = new StringBuilder();
        // The three lines are the goods name, getName() and the quantity as label, "X" and number;
        // the price line is added afterwards, so text.length() is the index of its newline.
        text.append(goods.getGoodsName()).append("\n")
                .append(goods.getName()).append("\n")
                .append(tag[0]).append("X").append(goods.getGoodsNumber())
        ;
        SpannableString spannableString = new SpannableString(text.toString() + "\n"
                + goods.getGoodsPrice() + tag[1]
        );
        ForegroundColorSpan grey = new ForegroundColorSpan(0xff808080);
        // Grey, smaller text starts at the newline after the goods name: a name of length 5 puts
        // the span start at index 5, leaving only the name unstyled, up to the end of the quantity
        // line.
        spannableString.setSpan(grey, goods.getGoodsName().length(), text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) getContext().getResources().getDimension(R.dimen.text12));
        spannableString.setSpan(sizeSpan, goods.getGoodsName().length(), text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan red = new ForegroundColorSpan(Color.RED);
        // Red covers the price line from its leading newline to the end.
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
            // Only two labels here, so the indices differ from CommodityAdapter's three-element
            // tag.
            textGoods.setTag(new String[]{getContext().getString(R.string.quantity), getContext().getString(R.string.unit)});
            if (getClickListener() != null) {
                // Clicks report the row's tag; in OrderAdapter's nested list the listener given
                // here ignores that value and reports the enclosing order instead.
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
