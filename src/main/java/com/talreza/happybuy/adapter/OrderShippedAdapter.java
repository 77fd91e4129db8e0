/*
 * Lists orders with a confirmReceipt-labelled button on each row and a nested horizontal list of
 * the order's goods. Row taps and goods taps go to onClick with the row's order. A button tap goes
 * to childView of the nested ClickListener with that same order.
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

public class OrderShippedAdapter extends Adaptor {
	public OrderShippedAdapter(Context context, List list, ClickListener clickListener) {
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
		// The tag is set on each bind because every click path reads the order from it, and it
		// must match the order now shown in the recycled holder.
		holder.itemView.setTag(getList().get(position));
		
		// The cast assumes each entry is an Order.Orders.Data. The summary fills the sumTo format
		// with the goods count and the total: 2 goods totalling 30 give the arguments 2 and 30.
		Order.Orders.Data item = (Order.Orders.Data) getList().get(position);

		((ViewH) holder).textShopName.setText(item.getSupplierName());
		((ViewH) holder).textState.setText(item.getOrderStatus());
		((ViewH) holder).textSum.setText(getContext().getString(R.string.sumTo, item.getGoods().size(), item.getTotalMoney()));
		((Adaptor) ((ViewH) holder).recycler.getAdapter()).refresh(item.getGoods(), true);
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

			// This setText overload takes a string resource id. The label is fixed for every row,
			// so the bind step never touches it.
			text.setText(R.string.confirmReceipt);
			recycler = itemView.findViewById(R.id.recycler);
			recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
			recycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
			// The goods object is ignored, so a goods tap reports the row's order.
			recycler.setAdapter(new GoodsAdapter(getContext(), null, new Adaptor.ClickListener() {
				@Override public void onClick(Object object) {
					if(getClickListener() != null) {
						getClickListener().onClick(itemView.getTag()); }}}));

			if(getClickListener() != null) {
				View.OnClickListener clickListener = new View.OnClickListener() {
					@Override public void onClick(View view) {
						// The button is told apart by view id, and its path reads itemView's tag.
						// The cast needs the listener to implement the nested ClickListener.
						if(view.getId() != R.id.text) {
							getClickListener().onClick(view.getTag());}
						else
						{
							((ClickListener)getClickListener()).childView(itemView.getTag());
						}}};
				itemView.setOnClickListener(clickListener);
				text.setOnClickListener(clickListener);
			}}}

	public interface ClickListener extends Adaptor.ClickListener {
		void childView(Object object); }
}
