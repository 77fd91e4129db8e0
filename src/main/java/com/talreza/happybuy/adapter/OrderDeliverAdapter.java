/*
 * Shows a list of orders in a RecyclerView, one item_order row per order, with each row holding a
 * nested horizontal list of that order's goods. onBindViewHolder tags each row view with its
 * order, fills in the shop name, status and a summary, then hands the goods to the nested adapter.
 * Taps on the row or on any goods item are reported to the click listener with that tagged order.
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

public class OrderDeliverAdapter extends Adaptor {

	public OrderDeliverAdapter(Context context, List list, Adaptor.ClickListener clickListener) {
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
        // The tag is rewritten on every bind because holders are recycled, so click handlers that
        // read it get the order now shown, not the one the holder was created for.
        holder.itemView.setTag(getList().get(position));
		
		// The cast assumes every list entry is an Order.Orders.Data. The summary passes the goods
		// count and total money into the sumTo format: an order with 3 goods totalling 59.9 is
		// formatted with 3 and 59.9.
		Order.Orders.Data item = (Order.Orders.Data)getList().get(position);
		((ViewH)holder).textShopName.setText(item.getSupplierName());
		((ViewH)holder).textState.setText(item.getOrderStatus());
		((ViewH)holder).textSum.setText(getContext().getString(R.string.sumTo, item.getGoods().size(), item.getTotalMoney()));
		((Adaptor)((ViewH)holder).recycler.getAdapter()).refresh(item.getGoods(),true);
	}
	
	private class ViewH extends RecyclerView.ViewHolder {
		public TextView textShopName;
		public TextView textState;
		public TextView textSum;
		public TextView text;

		private RecyclerView recycler;

		public ViewH(@NonNull final View itemView) {
			super(itemView);
			textShopName = itemView.findViewById(R.id.textShopName);
			textState = itemView.findViewById(R.id.textState);
			textSum = itemView.findViewById(R.id.textSum);
			text = itemView.findViewById(R.id.text);

			recycler = itemView.findViewById(R.id.recycler);
			recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
			recycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
			// The goods item's own object is ignored, so a goods tap reports the whole order from
			// the row tag.
			recycler.setAdapter(new GoodsAdapter(getContext(), null, new Adaptor.ClickListener() {
				@Override public void onClick(Object object) {
					if(getClickListener() != null) {
						getClickListener().onClick(itemView.getTag()); }}}));

			// The listener is checked only once, when the holder is created. A holder made while
			// it was null never gets a row click handler.
			if(getClickListener() != null) {
				itemView.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View view) {
						getClickListener().onClick(view.getTag()); }});}
		}
	}
}
