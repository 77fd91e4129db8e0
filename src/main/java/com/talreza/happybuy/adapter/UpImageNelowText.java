/*
 * Shows Home.Good entries as a goods image over a single-line, ellipsized name. Each holder sizes
 * its image height from the screen width so that two items fit across with padding.
 * onBindViewHolder loads the image with Glide and stores the Home.Good as the row's tag and its
 * position as id. Taps pass that tag to the Adaptor click listener.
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

public class UpImageNelowText extends Adaptor {
    public UpImageNelowText(Context context, List<Home.Good> groups, ClickListener clickListener) {
        super(context, groups, clickListener);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHold(LayoutInflater.from(getContext()).inflate(R.layout.linear_up_image_below_text, viewGroup, false));
    }

    private class ViewHold extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            //根据屏幕宽度设置图片高度
            imageView = itemView.findViewById(R.id.image);
            // The cast requires the image's parent in linear_up_image_below_text to be a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            int padding = (int) getContext().getResources().getDimension(R.dimen.margin8);
            // The height is the screen width less six margin8 paddings, halved. With 1080 px and
            // 16 px padding this gives (1080 - 96) / 2 = 492 px, and integer division drops any
            // odd pixel.
            layoutParams.height = (ScreenMetrics.getScreenWH(getContext())[0] - (padding * 6)) / 2;
            itemView.setPadding(padding, 0, padding, 0);
            textView = itemView.findViewById(R.id.text);
            textView.setSingleLine(true);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // The listener is checked once, when the holder is built; if there is none, rows are
            // not clickable.
            if (getClickListener() != null) itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getClickListener().onClick(v.getTag());
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // This binding does not call Adaptor's onBindViewHolder, so it sets the id and tag itself.
        viewHolder.itemView.setId(i);
        viewHolder.itemView.setTag(getList().get(i));
        Home.Good good = (Home.Good) getList().get(i);
        Glide.with(getContext()).load(good.getSrc()).into(((ViewHold) viewHolder).imageView);
        ((ViewHold) viewHolder).textView.setText(good.getGoodsName());
    }

    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }
}
