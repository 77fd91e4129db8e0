/*
 * Lists orders with one action button per row, whose label depends on the order's rating flag,
 * next to a shop name, status, goods summary and a nested horizontal goods list. Taps on the row
 * or on a goods item go to onClick with the order. Taps on the button go to childView of the
 * nested ClickListener.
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

public class OrderEvaluateAdapter extends Adaptor {

	public OrderEvaluateAdapter(Context context, List list, ClickListener clickListener) {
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
		// Both click paths read the order from this row tag, so it must be set here. It is set
		// again on every bind because holders are recycled.
		holder.itemView.setTag(getList().get(position));
		
		Order.Orders.Data item = (Order.Orders.Data) getList().get(position);
		((ViewH) holder).textShopName.setText(item.getSupplierName());

		((ViewH) holder).textState.setText(item.getOrderStatus());
		((ViewH) holder).textSum.setText(getContext().getString(R.string.sumTo, item.getGoods().size(), item.getTotalMoney()));
		((Adaptor) ((ViewH) holder).recycler.getAdapter()).refresh(item.getGoods(), true);

		// Rated orders show "view details" (kept in the tag) instead of "evaluate"
		if(item.getIsRate() != 0) {
			((ViewH) holder).text.setText(((ViewH) holder).text.getTag().toString());}
		else {
			((ViewH) holder).text.setText(getContext().getString(R.string.immediateEvaluation));}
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
			// The text view's tag holds the viewDetails label for onBindViewHolder to swap in. The
			// evaluation label set next is overwritten on every bind.
			text.setTag(getContext().getString(R.string.viewDetails));
			text.setText(getContext().getString(R.string.immediateEvaluation));

			recycler = itemView.findViewById(R.id.recycler);
			recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
			recycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
			// The goods object is ignored, so a goods tap reports the row's order and not the
			// goods item.
			recycler.setAdapter(new GoodsAdapter(getContext(), null, new Adaptor.ClickListener() {
				@Override public void onClick(Object object) {
					if(getClickListener() != null) {
						getClickListener().onClick(itemView.getTag());}}}));

			if(getClickListener() != null) {
				View.OnClickListener clickListener = new View.OnClickListener() {
					@Override public void onClick(View view) {
						// One listener serves both the row and the button, and they are told apart
						// by view id. The button path reads itemView's tag because the button's
						// own tag is the label string. The cast needs the listener to implement
						// the nested ClickListener, which is what the constructor's parameter type
						// asks for.
						if(view.getId() != R.id.text) {
							getClickListener().onClick(view.getTag());}
						else {
							((ClickListener)getClickListener()).childView(itemView.getTag());}}};
				itemView.setOnClickListener(clickListener);
				text.setOnClickListener(clickListener);}}}

	/**
	 * Adds childView, which receives the order whose action button was tapped.
	 */
	public interface ClickListener extends Adaptor.ClickListener {
		void childView(Object object); }
}
