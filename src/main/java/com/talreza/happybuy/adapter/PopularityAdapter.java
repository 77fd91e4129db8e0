/*
 * Fills a horizontal strip with Home.Good items, each an image above a one-line name. update swaps
 * the list and rebinds everything. The single click listener is set on every item view, which
 * carries its good as the tag and its position as the id.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Home;
import com.talreza.happybuy.utils.ScreenMetrics;

import java.util.List;

public class PopularityAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Home.Good> list;
    /**
     * Shared by all item views; when null, items are not clickable.
     */
    private View.OnClickListener clickListener;

    public PopularityAdapter(Context context, List<Home.Good> list, View.OnClickListener clickListener) {
        this.context = context;
        this.list = list;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewH(LayoutInflater.from(context).inflate(R.layout.linear_up_image_below_text, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return list == null? 0:list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The id and tag let the shared listener tell which good was tapped.
        viewHolder.itemView.setId(i);
        viewHolder.itemView.setTag(list.get(i));
        Glide.with(context).load(list.get(i).getSrc()).into(((ViewH) viewHolder).imageView);
        ((ViewH) viewHolder).textView.setText(list.get(i).getGoodsName());
    }

    public void update(List<Home.Good> list){
        this.list = list;
        notifyDataSetChanged();
    }

    private class ViewH extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            int margin = (int) context.getResources().getDimension(R.dimen.margin8);
            // Fits three images per screen after eight margins. With a first getScreenWH value of
            // 1080 and a margin of 24, the width is (1080 - 192) / 3 = 296.
            layoutParams.width = (ScreenMetrics.getScreenWH(context)[0] - margin * 8)/3;
            itemView.setPadding(margin,0,margin,0);
            textView = itemView.findViewById(R.id.text);
            layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // The name is fixed at twelve margins wide (288 with a margin of 24) and cut to one
            // ellipsized line.
            layoutParams.width = margin * 12;
            textView.setSingleLine(true);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            if (clickListener !=null ){itemView.setOnClickListener(clickListener);}
        }
    }
}
