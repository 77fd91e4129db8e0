/*
 * Lists orders with a payment button on each row and a nested horizontal list of the order's
 * goods. Row taps and goods taps go to onClick with the order. A button tap records the row's
 * adapter position and calls childView. After that, removePosition can drop that order from the
 * list and redraw it.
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

public class OrderPaymentAdapter extends Adaptor {
	public OrderPaymentAdapter(Context context, List list, ClickListener clickListener) {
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
		// The tag is rewritten on each bind so that taps report the order currently shown in this
		// recycled holder.
		holder.itemView.setTag(getList().get(position));
		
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
			
			// The payment label is the same for every row, so it is set once here and not in
			// onBindViewHolder.
			text.setText(getContext().getString(R.string.immediatePayment));
			recycler = itemView.findViewById(R.id.recycler);
			recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
			recycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
			recycler.setAdapter(new GoodsAdapter(getContext(), null, new Adaptor.ClickListener() {
				@Override public void onClick(Object object) {
					if(getClickListener() != null) {
						getClickListener().onClick(itemView.getTag()); }}}));

			if(getClickListener() != null) {
				View.OnClickListener clickListener = new View.OnClickListener() {
					@Override public void onClick(View view) {
						// The button is told apart by view id, and its path uses itemView's tag
						// because the order lives there. The cast needs the listener to implement
						// the nested ClickListener.
						if(view.getId() != R.id.text) {
							getClickListener().onClick(view.getTag());}
						else {
							// Remember the order being paid so removePosition() can drop it
							position = getAdapterPosition();
							((ClickListener)getClickListener()).childView(itemView.getTag());}}};
				itemView.setOnClickListener(clickListener);
				text.setOnClickListener(clickListener);}}}

	public interface ClickListener extends Adaptor.ClickListener {
		void childView(Object object); }

	/**
	 * A value of -1 means no button has been tapped. getAdapterPosition also returns -1
	 * (NO_POSITION) for an unbound holder, and the range check in removePosition rejects it.
	 */
	private int position = -1;
	/**
	 * Removes the entry at the recorded index and redraws the whole list. With 3 orders and
	 * position 2 the list drops to 2 entries, while an index at or beyond the current size is
	 * skipped. The list given to the constructor must support remove.
	 */
	public void removePosition() {
		if(-1 < position && position < getList().size()) {
			getList().remove(position);
			notifyDataSetChanged(); }}
}
