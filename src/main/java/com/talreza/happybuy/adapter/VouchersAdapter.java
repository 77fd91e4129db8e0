/*
 * Lists voucher entries as a three-line description beside a "+" amount. Each holder fixes its
 * text sizes and the amount colour once. Binding builds type, message and time into one spannable
 * text with the time part greyed. A position equal to the list size gets only the Adaptor binding,
 * and this class sets no click handling.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Voucher;

import java.util.List;

public class VouchersAdapter extends Adaptor {
    public VouchersAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_atdetail, viewGroup, false));
    }

    private class ViewH extends RecyclerView.ViewHolder {
        private TextView textSign, textSum;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            textSign = itemView.findViewById(R.id.textAt);
            textSign.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text12));
            textSum = itemView.findViewById(R.id.textSum);
            // A fixed ARGB colour with full alpha, the same for every row.
            textSum.setTextColor(0xFFFEA43B);
            textSum.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text16));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        // Position i equal to the list size has no voucher, so binding stops before
        // getList().get(i) would go out of range.
        if (getList().size() == i) return;
        Voucher.VouchersList voucher = (Voucher.VouchersList) getList().get(i);
        SpannableString spannableString = new SpannableString(voucher.getCType() + "\n" + voucher.getMsg() + "\n" + voucher.getTime());
        // The grey span starts at the second newline, whose index is type length + 1 + message
        // length. For example, type "AB", message "xyz" and time "9" give "AB\nxyz\n9", with the
        // span running from 6 to 8 over the newline and the time.
        spannableString.setSpan(new ForegroundColorSpan(0xFF808080), voucher.getCType().length() + 1 + voucher.getMsg().length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ((ViewH) viewHolder).textSign.setText(spannableString);
        ((ViewH) viewHolder).textSum.setText("+" + voucher.getVoucher());
    }
}
