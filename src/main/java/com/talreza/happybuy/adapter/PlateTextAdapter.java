/*
 * Shows a list of String arrays, each as an icon, a caption and an optional count badge, with a
 * "hot" marker on the first item only. Context, list and click listener come from the Adaptor base
 * class. Each item view is tagged with its array, and that array is what the click listener
 * receives.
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

import java.util.List;

public class PlateTextAdapter extends Adaptor {

    /**
     * Icon width in pixels from the margin32 dimension, applied to every holder's image.
     */
    private int width;

    public PlateTextAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
        width = (int) context.getResources().getDimension(R.dimen.margin32);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_plate, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        viewHolder.itemView.setId(i);
        viewHolder.itemView.setTag(getList().get(i));
        // Entry 0 is the image source, and the caption is entries 1 and 2 joined with no
        // separator: {icon, "A", "B"} shows "AB".
        String[] strings = (String[]) getList().get(i);
        Glide.with(getContext()).load(strings[0]).into(((ViewH) viewHolder).image);
        ((ViewH) viewHolder).imageHot.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        ((ViewH) viewHolder).text.setText(strings[1] + strings[2]);
        // Length is checked first so entry 3 is read only when it exists. Arrays of three or fewer
        // entries, or with "0" as entry 3, hide the badge; {icon, "A", "B", "5"} shows "5".
        if (3 >= strings.length || "0".equals(strings[3])) {
            ((ViewH) viewHolder).textSum.setVisibility(View.GONE);
        }else {
            ((ViewH) viewHolder).textSum.setVisibility(View.VISIBLE);
            ((ViewH) viewHolder).textSum.setText(strings[3]);
        }
    }

    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }

    private class ViewH extends RecyclerView.ViewHolder {

        ImageView image,imageHot;
        TextView text;
        TextView textSum;

        public ViewH(@NonNull final View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgeIcon);
            imageHot = itemView.findViewById(R.id.imageHot);
            textSum = itemView.findViewById(R.id.textSum);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();
            layoutParams.width = width;

            text = itemView.findViewById(R.id.text);
            // The listener is attached only if one exists when the holder is created; it receives
            // the tagged String array.
            if (getClickListener() !=null){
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
