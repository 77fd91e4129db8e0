/*
 * Shows saved goods with no footer and an optional tick mode for choosing items to delete.
 * setRemove picks the mode, which hides the checkboxes, forces every tick off or on, or shows each
 * item's own flag. The forced modes write the flag into each item as it is bound. count tracks
 * ticked items so isAll can compare it with the row count.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Collection;

import java.util.List;

public class CollectionAdapter extends Adaptor {

    /**
     * CONCEAL hides the checkboxes. ALL_CANCELLED unticks every item and CHECK_ALL ticks every item.
     */
    public final static byte CONCEAL =0,ALL_CANCELLED=1,CHECK_ALL=2;
    /**
     * Internal mode after a manual tick that follows ALL_CANCELLED or CHECK_ALL. Each row shows its
     * item's own delete flag.
     */
    private final static byte PITCH_ON=-1;
    /**
     * Number of ticked items. setRemove resets it, and each manual tick or untick moves it by one.
     */
    private int count;
    /**
     * Current mode, starting at 0, which is CONCEAL.
     */
    private byte remove;

    public CollectionAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return viewType==0?new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_collection, viewGroup, false)):super.onCreateViewHolder(viewGroup,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The base bind is not used, and the id holds the position so the click handler can find
        // the item.
        viewHolder.itemView.setId(i);
        viewHolder.itemView.setTag(getList().get(i));
        Collection.Collects collects = (Collection.Collects) getList().get(i);
        // ALL_CANCELLED and CHECK_ALL rewrite each item's delete flag every time the item is bound.
        switch (remove) {
            case PITCH_ON:
                // Every tick mode makes the row unclickable, so only the checkbox raises clicks
                // and the handler's cast of v to CheckBox holds.
                viewHolder.itemView.setClickable(false);
                ((ViewH) viewHolder).checkbox.setVisibility(View.VISIBLE);
                ((ViewH) viewHolder).checkbox.setChecked(collects.isDelete());
                break;
            case CONCEAL:
                viewHolder.itemView.setClickable(true);
                // In CONCEAL the tag becomes the goods id, so the listener receives the id instead
                // of the item.
                viewHolder.itemView.setTag(collects.getGoodsId());
                ((ViewH) viewHolder).checkbox.setVisibility(View.GONE);
                break;
            case ALL_CANCELLED:
                viewHolder.itemView.setClickable(false);
                ((ViewH) viewHolder).checkbox.setVisibility(View.VISIBLE);
                collects.setDelete(false);
                ((ViewH) viewHolder).checkbox.setChecked(false);
                break;
            case CHECK_ALL:
                viewHolder.itemView.setClickable(false);
                ((ViewH) viewHolder).checkbox.setVisibility(View.VISIBLE);
                collects.setDelete(true);
                ((ViewH) viewHolder).checkbox.setChecked(true);
                break;
        }
        Glide.with(getContext()).load(collects.getNewImages()).into(((ViewH) viewHolder).imageGoods);
        ((ViewH) viewHolder).textName.setText(collects.getName());
        ((ViewH) viewHolder).textPrice.setText(((ViewH) viewHolder).textPrice.getTag()+collects.getPrice());
    }

    private class ViewH extends RecyclerView.ViewHolder {
        private CheckBox checkbox;
        private ImageView imageGoods;
        private TextView textName;
        private TextView textPrice;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            imageGoods =itemView.findViewById(R.id.imageGoods);
            textName = itemView.findViewById(R.id.textName);
            textPrice = itemView.findViewById(R.id.textPrice);
            textPrice.setTag(getContext().getString(R.string.signRmb));
            if (getClickListener() != null) {
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ticks are recorded only in a tick mode, and in CONCEAL the click goes
                        // straight to the listener.
                        if (remove != CONCEAL) {
                            ((Collection.Collects) getList().get(itemView.getId())).setDelete(((CheckBox)v).isChecked());
                            if (remove == ALL_CANCELLED || remove == CHECK_ALL) {
                                // Leaving ALL_CANCELLED or CHECK_ALL keeps later binds from
                                // rewriting the flag that was just ticked or unticked.
                                remove = PITCH_ON;
                            }
                            // For example, after CHECK_ALL on 5 items count is 5, and unticking
                            // one gives 4, so isAll() turns false.
                            if (((Collection.Collects) getList().get(itemView.getId())).isDelete()) {
                                count++;
                            } else {
                                count--;
                            }
                        }
                        getClickListener().onClick(itemView.getTag());
                    }
                };
                // One handler serves both the row and the checkbox. It is installed only if a
                // listener existed when the holder was built, and without it ticks change neither
                // flags nor count.
                itemView.setOnClickListener(onClickListener);
                checkbox.setOnClickListener(onClickListener);
            }
        }
    }
    public void setRemove(byte remove) {
        this.remove = remove;
        switch (remove) {
            // ALL_CANCELLED zeroes count and CHECK_ALL sets it to the row count, matching the
            // flags the next binds write. Other modes leave it unchanged.
            case ALL_CANCELLED:count=0;break;
            case CHECK_ALL:count = getItemCount();break;
        }
        // Rebinding all rows applies the new mode to each visible row.
        notifyDataSetChanged();
    }
    public boolean isAll() {
        return getItemCount() == count;
    }
}
