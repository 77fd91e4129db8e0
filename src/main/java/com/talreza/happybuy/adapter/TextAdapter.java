/*
 * Renders each list entry as a rounded, padded text chip showing the entry's toString(), for lists
 * of any element type. Spacing comes from the margin4 dimension, read once in the constructor and
 * applied to each holder. Taps send the bound entry, stored as the row's tag, to the Adaptor click
 * listener.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talreza.happybuy.R;

import java.util.List;

public class TextAdapter extends Adaptor {
    /**
     * The margin4 dimension in pixels. For example, 2 px gives chip padding of 8 px left and right
     * and 2 px top and bottom.
     */
    private float padding;

    public TextAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
        padding = context.getResources().getDimension(R.dimen.margin4);
    }

    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_class_name, viewGroup, false));
    }

    private class ViewH extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            textView.setPadding((int) (4 * padding), (int) padding, (int) (4 * padding), (int) padding);
            // The rounded background wraps the text, whose height is set to wrap content just
            // below. That cast requires the text's parent in item_class_name to be a LinearLayout.
            textView.setBackgroundResource(R.drawable.frame_rectangle_rounded4_color_ff20);
            ((LinearLayout.LayoutParams) textView.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setBackgroundColor(Color.TRANSPARENT);
            // Only the left and bottom edges get padding, 4 × padding each, so chips sit apart
            // from the left edge and from the row below.
            itemView.setPadding((int) (4 * padding), 0, 0, (int) (4 * padding));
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
        viewHolder.itemView.setTag(getList().get(i));
        ((ViewH) viewHolder).textView.setText(getList().get(i).toString());
    }
}
