/*
 * Base class for the app's list adapters. It holds a backing list, a click listener and an
 * end-of-data flag, and adds one footer row after the items. Pages arrive through refresh, which
 * sets the flag when a page is empty. Binding the footer at position list.size() then either shows
 * the end state or shows the progress bar and asks the LoadMoreListener for more. Subclasses build
 * item holders for view type 0 and leave type 1 to this class.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talreza.happybuy.R;

import java.util.ArrayList;
import java.util.List;

public abstract class Adaptor extends RecyclerView.Adapter {
    private List list;
    private ClickListener clickListener;
    private LoadMoreListener loadMoreListener;
    /**
     * Set by refresh when a page is null or empty, or by setOver; while true, binding the footer
     * never calls load().
     */
    private boolean over;
    private Context context;

    public Adaptor(Context context, List list, ClickListener clickListener) {
        this.context = context;
        this.list = list;
        this.clickListener = clickListener;
    }

    public interface LoadMoreListener {
        void load();
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer, and a null list gives zero rows with no footer. Subclasses
        // that show no footer override this to return size() only.
        return getList() == null ? 0 : getList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Item rows keep the default type, which RecyclerView.Adapter reports as 0, and the footer
        // at position size() gets 1. Subclasses test viewType==0 to choose their item holder.
        return list.size() > position ? super.getItemViewType(position) : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new FooterViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.loading, viewGroup, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The view id holds the row position so subclass click handlers can look the item up with
        // getId().
        viewHolder.itemView.setId(i);
        if (list.size() == i) {
            // When over is set, only the progress bar is hidden and the hint text stays. Otherwise
            // the spinner is shown and load() runs on every bind of the footer, so it can be asked
            // again before a page arrives. With no LoadMoreListener the footer is left untouched.
            if (over) {
                ((FooterViewHolder) viewHolder).setTextHint("做app是有底线的");
                ((FooterViewHolder) viewHolder).setVisibility(View.GONE);
            } else if (getItemCount() - 1 == i && getLoadMoreListener() != null) {
                ((FooterViewHolder) viewHolder).setTextHint("玩命加载中...");
                ((FooterViewHolder) viewHolder).setVisibility(View.VISIBLE);
                getLoadMoreListener().load();
            }
        }
    }

    /**
     * @param data       刷新数据集
     * @param override 是否清除原数据
     */
    public void refresh(List data, boolean override) {
        // A null or empty page marks the end, so the next footer bind hides the spinner instead of
        // loading.
        over = (data == null || data.size() == 0);
        if (list == null || override) {
            // The passed list object itself is kept, so later appends and empty() act on the
            // caller's list.
            list = data;
            notifyDataSetChanged();
        } else {
            int start = list.size();
            if (data != null) list.addAll(data);
            // Inserts from the first appended row. For example, 10 old rows plus 5 new rows start
            // at position 10. The footer after them is bound again, to ask for more or show the end.
            notifyItemRangeInserted(start, list.size() - start);
            notifyItemChanged(list.size());
        }
    }

    public void addSingle(List<Object> data) {
        // A null data list sets the backing list to null, which leaves zero rows. Otherwise items
        // already present by equals() are skipped, so adding the same page twice adds nothing.
        if (list == null || data == null) {
            list = data;
        } else {
            for (Object o : data) {
                if (!list.contains(o)) {
                    list.add(o);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void addSingle(Object item) {
        if (list == null) {
            list = new ArrayList<>();
            list.add(item);
        } else {
            if (!list.contains(item)) {
                list.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public void empty() {
        // Clears the held list object before dropping it, so a list shared with a caller is
        // emptied too. The adapter then reports zero rows and no footer.
        if (list != null) list.removeAll(list);
        list = null;
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    protected LoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public boolean isOver() {
        return over;
    }

    public void setOver(boolean over) {
        this.over = over;
    }

    public void setList(List list) {
        this.list = list;
    }

    public List getList() {
        return list;
    }

    protected class FooterViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar progressBar;
        private TextView text;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setBackgroundColor(Color.TRANSPARENT);
            progressBar = itemView.findViewById(R.id.progressBar);
            text = itemView.findViewById(R.id.text);
        }


        /**
         * Only the progress bar changes, and the hint text keeps its visibility.
         */
        public void setVisibility(int visibility) {
            progressBar.setVisibility(visibility);
        }

        public void setTextHint(String text) {
            this.text.setText(text);
        }
    }

    public interface ClickListener<Type> {
        void onClick(Type t);
    }
}
