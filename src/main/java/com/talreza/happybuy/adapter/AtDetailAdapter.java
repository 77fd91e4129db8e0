/*
 * Lists account records with the base paging footer. Each row shows a heading, the record message
 * and its time, plus the value with two decimals. Positive values use the shiftTo string and a
 * purple-tinted colour, while zero and negative values use rollOut and black.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.model.AtDetail;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AtDetailAdapter extends Adaptor {

    public AtDetailAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return viewType==0?new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_atdetail, viewGroup, false)):super.onCreateViewHolder(viewGroup,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        // The footer position has no record, and the base bind has already handled it.
        if(getList().size()==i)return;
        AtDetail.Data data = (AtDetail.Data) getList().get(i);
        String msg="AT"+getContext().getString(0F<data.getValue()?R.string.shiftTo:R.string.rollOut);
        // getTime() is treated as seconds, and multiplying by 1000L gives epoch milliseconds in
        // long arithmetic. The format uses the device's default time zone.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(data.getTime() * 1000L));
        SpannableString at =new SpannableString(msg+"\n"+data.getMsg()+"\n"+time);
        // The spans start just after the first newline. With a 3-char heading, a 4-char message
        // and a 19-char time, the text is 28 long and the start is 28-4-19-1=4, so only the
        // heading keeps the default colour and size.
        at.setSpan(new ForegroundColorSpan(0xff202020)
                ,at.length()-data.getMsg().length()-time.length()-"\n".length(),at.length()
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        at.setSpan(new AbsoluteSizeSpan( (int) getContext().getResources().getDimension(R.dimen.text12))
                ,at.length()-data.getMsg().length()-time.length()-"\n".length(),at.length()
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ((ViewH) viewHolder).textAt.setText(at);
        ((ViewH) viewHolder).textSum.setText(new DecimalFormat("0.00").format(data.getValue()));
        ((ViewH) viewHolder).textSum.setTextColor(0F<data.getValue()?0xff7a1c7a:Color.BLACK);
    }

    private class ViewH extends RecyclerView.ViewHolder {
        private TextView textSum;
        private TextView textAt;
        public ViewH(@NonNull View itemView) {
            super(itemView);
            textAt=itemView.findViewById(R.id.textAt);
            textSum=itemView.findViewById(R.id.textSum);
        }
    }
}
