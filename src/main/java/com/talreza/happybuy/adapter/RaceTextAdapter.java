/*
 * Lays out Sort.ThreeType entries as a circular photo with a one-line name below. Items are sized
 * so that four fit in the width left after a fixed strip. The constructor derives an item width
 * and margin from the screen width once, each ViewH applies them, and onBindViewHolder loads the
 * photo through Glide at that size. Taps hand the row's tag, the bound ThreeType, to the Adaptor
 * click listener.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Sort;
import com.talreza.happybuy.utils.ScreenMetrics;

import java.util.List;

public class RaceTextAdapter extends Adaptor {
    /**
     * Starts as the margin4 dimension and is then replaced by the derived spacing around each
     * image.
     */
    private float margin;
    private int width;

    public RaceTextAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
        margin = context.getResources().getDimension(R.dimen.margin4);
        // With margin4 = m, a strip of 23m is set aside and 16m more is taken off, so the items
        // share the screen width minus 39m. For example, m = 8 px on a 1080 px screen gives right
        // 184 and width 1080 - 184 - 128 = 768.
        int right = (int) (23 * margin);
        float screenWidth = ScreenMetrics.getScreenWH(context)[0];
        width = (int) (screenWidth - right - ((4 + 12) * margin));
        // The 39m taken away becomes the spacing, (1080 - 768) / 16 = 19.5 px in the example, and
        // 768 / 4 = 192 px goes to each item.
        margin = (screenWidth - width) / 16;
        width = width / 4;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.up_image_below_text, viewGroup, false));
    }

    private class ViewH extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            image.setImageResource(R.mipmap.image_default);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();
            layoutParams.width = width;
            // The cast binds before the multiply, so the top margin is twice the truncated margin:
            // 19 * 2 = 38 px in the example, with 19 px on the other sides.
            layoutParams.setMargins((int) margin, (int) margin * 2, (int) margin, (int) margin);
            text = itemView.findViewById(R.id.text);
            text.setMaxLines(1);
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);
            layoutParams = (ConstraintLayout.LayoutParams) text.getLayoutParams();
            layoutParams.width = width;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is set in onBindViewHolder, so a tap reports the ThreeType currently
                    // bound to this row.
                    if (getClickListener() != null)
                        getClickListener().onClick(v.getTag());
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        viewHolder.itemView.setId(i);
        viewHolder.itemView.setTag(getList().get(i));
        // The cast assumes every entry is a Sort.ThreeType. Glide decodes the photo at width by
        // width before the circle crop, so the bitmap matches the image view.
        Sort.ThreeType threeType = (Sort.ThreeType) getList().get(i);
        // The default image is the placeholder: the recycled row's old bitmap goes back to Glide's
        // pool when the new load starts, so it can't stay on screen.
        Glide.with(getContext()).load(threeType.getPhotos()).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL).override(width, width).
                apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.image_default)).into(((ViewH) viewHolder).image);
        ((ViewH) viewHolder).text.setText(threeType.getName());
    }

    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }
}
