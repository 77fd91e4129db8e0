/*
 * Shows goods cards with the base paging footer. Each card has an image, a name, a price and an
 * optional award line. The image width is fixed once from screen metrics, and a click passes the
 * bound goods item, stored as the row tag, to the click listener.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Cargos;
import com.talreza.happybuy.utils.ScreenMetrics;

import java.util.List;

public class CargosAdapter extends Adaptor {

    /**
     * Half of the first value returned by ScreenMetrics.getScreenWH, applied as the width of each
     * card image.
     */
    private int width;

    public CargosAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
        width = ScreenMetrics.getScreenWH(context)[0] / 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return viewType==0?new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_newest_goods, viewGroup, false)):super.onCreateViewHolder(viewGroup,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        // The footer position fails this test and is left to the base bind.
        if(getList().size()>i){
            Cargos.Goods.Data data = (Cargos.Goods.Data) getList().get(i);
            viewHolder.itemView.setTag(data);
            Glide.with(getContext()).load(data.getImages()).into(((ViewH) viewHolder).imageView);
            ((ViewH) viewHolder).textView.setText(data.getName());
            ((ViewH) viewHolder).textPrice.setText(((ViewH) viewHolder).textPrice.getTag().toString()+data.getPrice());
            // Pay type 2 formats awardAt with getPrice()+getAtPrice(), and pay type 1 uses
            // getAtPrice() only. Any other type shows the reward total only when both reward
            // fields are positive. Otherwise the line is hidden, which also clears what a recycled
            // holder showed.
            if(2==data.getPayType()){
                ((ViewH) viewHolder).textAwardAt.setVisibility(View.VISIBLE);
                ((ViewH) viewHolder).textAwardAt.setText(getContext().getString(R.string.awardAt,data.getPrice()+data.getAtPrice()));
            }else if(1==data.getPayType()){
                ((ViewH) viewHolder).textAwardAt.setVisibility(View.VISIBLE);
                ((ViewH) viewHolder).textAwardAt.setText(getContext().getString(R.string.awardAt,data.getAtPrice()));
            }else if(data.getRewardTotal()>0&&data.getRewardOnes()>0){
                ((ViewH) viewHolder).textAwardAt.setVisibility(View.VISIBLE);
                ((ViewH) viewHolder).textAwardAt.setText(getContext().getString(R.string.awardAt,data.getRewardTotal()+""));
            }else{
                ((ViewH) viewHolder).textAwardAt.setVisibility(View.GONE);
            }
        }
    }

    private class ViewH extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        TextView textPrice;
        TextView textAwardAt;
        public ViewH(@NonNull View itemView)  {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            textView = itemView.findViewById(R.id.text);
            textPrice = itemView.findViewById(R.id.textPrice);
            // The currency sign is kept in the tag, and each bind prefixes the price with it.
            textPrice.setTag(getContext().getString(R.string.signRmb));
            textAwardAt = itemView.findViewById(R.id.textAwardAt);
            textView.setGravity(Gravity.LEFT);
            textView.setPadding(8, 0, 0, 0);
            // The image's existing layout params are edited in place, setting their width to the
            // computed value and clearing their margins.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            params.width = width;
            params.setMargins(0, 0, 0, 0);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked at click time, so one set after holders exist still
                    // receives clicks.
                    if (getClickListener() != null)
                        getClickListener().onClick(v.getTag());
                }
            });
        }
    }
}
