/*
 * Shows parent categories as a single-selection list with no footer. The selected row is indented
 * and marked selected, and tapping a row moves the selection and reports that row's category.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Sort;

import java.util.List;

public class ClassAdapter extends Adaptor {
    /**
     * Position of the selected row. It starts at 0, so the first category is selected before any
     * tap.
     */
    private int position = 0;
    private int marginLeft;

    public ClassAdapter(Context context, List<Sort.ParentType> list, ClickListener clickListener) {
        super(context, list, clickListener);
        marginLeft = (int) context.getResources().getDimension(R.dimen.margin4);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_class_name, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The base bind is not called, so the id is set here, and the click handler reads it to
        // learn the tapped position.
        Sort.ParentType parentType = (Sort.ParentType) getList().get(i);
        viewHolder.itemView.setId(i);
        viewHolder.itemView.setTag(getList().get(i));
        ((ViewH) viewHolder).textView.setText(parentType.getName());
        // The cast needs the text's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ViewH) viewHolder).textView.getLayoutParams();
        params.setMargins(position == i ? marginLeft : 0, 0, 0, 0);
        ((ViewH) viewHolder).textView.setSelected(position == i);
    }

    private class ViewH extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            // Fixed width of 30 times the margin4 size; for example, 8 px gives 240 px.
            params.width = marginLeft * 30;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = itemView.getId();
                    // Rebinds every row, so the previously selected row loses its margin and
                    // selected state before the listener runs.
                    notifyDataSetChanged();
                    if (getClickListener() != null)
                        getClickListener().onClick(v.getTag());
                }
            });
        }
    }
}
