/*
 * Lists Integral.IntegralOrder records in the item_atdetail layout, with a left text block and a
 * right-hand value. The holder sets text sizes and the value color once; each bind builds a
 * three-line span of type, message and time and shows the integral amount as text. No click
 * listener is attached to these rows.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Integral;

import java.util.List;

public class IntegralAdapter extends Adaptor {


    public IntegralAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_atdetail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A position equal to the list size has no element, so the bind returns after the base
        // bind instead of reading past the end.
        if (getList().size() == position) {
            return;
        }
        Integral.IntegralOrder integral = (Integral.IntegralOrder) getList().get(position);
        SpannableString spannableString = new SpannableString(integral.getIntegralType()+"\n"+integral.getMsg()+"\n"+integral.getTime());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff808080);
        // The grey span starts at type length + 1 + message length, the newline before the time;
        // for type "Sign" and message "ok" that is 4 + 1 + 2 = 7, so only the time line turns
        // grey.
        spannableString.setSpan(colorSpan, integral.getIntegralType().length() + 1 + integral.getMsg().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ((ViewH) holder).textSign.setText(spannableString);
        ((ViewH) holder).textSum.setText(integral.getIntegral() + "");
    }

    private class ViewH extends RecyclerView.ViewHolder {

        private TextView textSign;
        private TextView textSum;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            textSign = itemView.findViewById(R.id.textAt);
            // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            textSign.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text12));
            textSum = itemView.findViewById(R.id.textSum);
            textSum.setTextColor(0xffFEA43B);
            textSum.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text16));
        }

    }

}
