/*
 * Lists Invitation.Invites records in the item_atdetail layout: the invited phone number with its
 * registration time below, and a star count followed by a localized partner label. getItemCount is
 * not overridden, so the row count and any view type other than 0 come from Adaptor. Bind casts
 * the holder of every list position to ViewH, so those positions must use view type 0.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Invitation;

import java.util.List;

public class InvitationAdapter extends Adaptor {


    public InvitationAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 gets this adapter's row; other types are created by Adaptor.
        return viewType == 0 ?
                new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_atdetail, parent, false)) :
                super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A position equal to the list size has no invite; return after the base bind rather than
        // call get() past the end.
        if (getList().size() == position) {
            return;
        }
        Invitation.Invites invites = (Invitation.Invites) getList().get(position);
        SpannableString spannableString = new SpannableString(invites.getMobilePhone() + "\n" + invites.getRegTime());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff202020);
        // Both spans start at the phone number's length, which is the newline, so a number of
        // length 11 leaves indices 0 to 10 unstyled and restyles only the time.
        spannableString.setSpan(colorSpan, invites.getMobilePhone().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // getDimension returns pixels, which the one-argument AbsoluteSizeSpan constructor
        // expects; the cast drops any fraction.
        int size = (int) getContext().getResources().getDimension(R.dimen.text12);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
        spannableString.setSpan(sizeSpan, invites.getMobilePhone().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ((ViewH) holder).account.setText(spannableString);
        ((ViewH) holder).partner.setText(invites.getStar() + ((ViewH) holder).partner.getTag());
    }

    private class ViewH extends RecyclerView.ViewHolder {

        private TextView account;
        private TextView partner;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            account = itemView.findViewById(R.id.textAt);
            partner = itemView.findViewById(R.id.textSum);
            // The partner label is fetched once here and appended to the star count on each bind.
            partner.setTag(getContext().getString(R.string.partner));
            partner.setTextColor(0xffFEA43B);
        }

    }

}
