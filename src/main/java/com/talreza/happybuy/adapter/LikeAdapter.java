/*
 * Fills a list of Home.ThinkLike.DataX items with item_newest_goods cards: a Glide image, name,
 * price and an optional award line. The holder sizes the image once from the screen metrics; each
 * bind fills the text and decides the award line from the pay type and reward fields. The bound
 * item is kept as the row tag so a tap hands it to the ClickListener.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Home;
import com.talreza.happybuy.utils.ScreenMetrics;

import java.util.List;

public class LikeAdapter extends Adaptor {


    public LikeAdapter(Context context, List<Home.ThinkLike.DataX> list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LikeViewHold(LayoutInflater.from(getContext()).inflate(R.layout.item_newest_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row's view id is replaced by its adapter position, and the item is stored as the tag
        // the click listener passes on.
        holder.itemView.setId(position);
        holder.itemView.setTag(getList().get(position));
        // The price text is prefixed with textPrice's own tag through toString, so that view needs
        // a non-null tag.
        Home.ThinkLike.DataX data = (Home.ThinkLike.DataX) getList().get(position);
        Glide.with(getContext()).load(data.getImages()).into(((LikeViewHold) holder).imageView);
        ((LikeViewHold) holder).textView.setText(data.getName());
        ((LikeViewHold) holder).textPrice.setText(((LikeViewHold) holder).textPrice.getTag().toString() + data.getPrice());
        // The award text depends on the pay type: type 2 formats awardAt from price plus at-price,
        // type 1 from at-price alone. A recycled row shows the line again unless hidden below.
        ((LikeViewHold) holder).textAwardAt.setVisibility(View.VISIBLE);
        if(2==data.getPayType()){
            ((LikeViewHold) holder).textAwardAt.setText(getContext().getString(R.string.awardAt, data.getPrice()+data.getAtPrice()));
        }else if(1==data.getPayType()){
            ((LikeViewHold) holder).textAwardAt.setText(getContext().getString(R.string.awardAt, data.getAtPrice()));
        }else{
            // For any other pay type the line shows rewardTotal only when both rewardTotal and
            // rewardOnes are above zero; rewardTotal 5 with rewardOnes 0 hides it.
            if(0<data.getRewardTotal() && 0 < data.getRewardOnes()) {
                ((LikeViewHold) holder).textAwardAt.setText(getContext().getString(R.string.awardAt, "" + data.getRewardTotal()));
            }else{
                ((LikeViewHold) holder).textAwardAt.setVisibility(View.GONE);//无奖励时隐藏
            }

        }
    }

    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }

    private class LikeViewHold extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;
        TextView textPrice;
        TextView textAwardAt;

        public LikeViewHold(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);

            textPrice = itemView.findViewById(R.id.textPrice);
            textAwardAt = itemView.findViewById(R.id.textAwardAt);//奖励内容和数量

            // The layout params are changed in place; only the image height is set, the width is
            // left to the layout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();

            int margin = (int) getContext().getResources().getDimension(R.dimen.margin8);
            // Half the first value from ScreenMetrics.getScreenWH, with integer division, minus
            // margin8: 1080 and a 16 px margin give 540 - 16 = 524.
            params.height = ScreenMetrics.getScreenWH(getContext())[0] / 2 - margin;
            textView = itemView.findViewById(R.id.text);
            // A listener absent when the holder is built leaves the row without a click handler.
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
