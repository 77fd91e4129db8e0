/*
 * Lists orders as item_order rows, each with a supplier name, status, a summary line and a nested
 * vertical RecyclerView of the order's goods shown by GoodsAdapter. The nested list and its
 * adapter are created once per holder; each bind stores the order as the row tag and hands the
 * order's goods to the nested adapter through refresh. A tap on the row or on any goods row inside
 * it reports the whole order to the ClickListener.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Order;

import java.util.List;

public class OrderAdapter extends Adaptor {

    public OrderAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setTag(getList().get(position));
        // sumTo is formatted below with the number of goods and the order's total money.
        Order.Orders.Data order = (Order.Orders.Data) getList().get(position);
        ((ViewH) holder).textShopName.setText(order.getSupplierName());
        ((ViewH) holder).textState.setText(order.getOrderStatus());
        ((ViewH) holder).textSum.setText(getContext().getString(R.string.sumTo,order.getGoods().size(),order.getTotalMoney()));
        ((Adaptor) ((ViewH) holder).recycler.getAdapter()).refresh(order.getGoods(), true);
    }

    private class ViewH extends RecyclerView.ViewHolder {
        private RecyclerView recycler;
        public TextView textShopName;
        public TextView textState;
        public TextView textSum;
        public TextView text;
        public ViewH(@NonNull View itemView) {
            super(itemView);
            textShopName = itemView.findViewById(R.id.textShopName);
            textState = itemView.findViewById(R.id.textState);
            textSum = itemView.findViewById(R.id.textSum);
            text = itemView.findViewById(R.id.text);
            recycler = itemView.findViewById(R.id.recycler);
            // Layout manager, divider and adapter are set here rather than in bind, because adding
            // a decoration on every bind would stack dividers on recycled rows.
            recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recycler.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
            // GoodsAdapter starts with a null list and shows no rows until bind supplies goods;
            // its listener is non-null, so every goods row gets a click handler.
            recycler.setAdapter(new GoodsAdapter(getContext(), null, new ClickListener() {
                @Override
                public void onClick(Object data) {
                    if(getClickListener()!=null){
                        // The tapped goods item is ignored; the order stored on this row's
                        // itemView is reported instead, and only if the outer listener is set at
                        // tap time.
                        getClickListener().onClick(itemView.getTag());
                    }
                }
            }));
            // A direct tap on the order row also reports its tag, the bound order.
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
