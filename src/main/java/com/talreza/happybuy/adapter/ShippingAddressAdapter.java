/*
 * Lists saved shipping addresses, each row showing the consignee, the phone number and a full
 * address. Every row stores its Address.UserAddress as tag at bind time, and the holder's edit and
 * delete buttons read that tag when tapped. Both buttons report through the single Adaptor
 * ClickListener and are told apart by the argument: the address id for delete, the whole
 * UserAddress for edit.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Address;

import java.util.List;

public class ShippingAddressAdapter extends Adaptor {
    public ShippingAddressAdapter(Context context, List<Address.UserAddress> list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @Override
    public int getItemCount() {
        return getList() == null ? 0 : getList().size();
    }

    @Override@NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_shipping_address, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Runs the Adaptor binding first; the tag set next is what the button handlers read later.
        super.onBindViewHolder(viewHolder, i);
        viewHolder.itemView.setTag(getList().get(i));
        Address.UserAddress userAddress = (Address.UserAddress) getList().get(i);
        // The address line joins province, city, district and street with no separator, so parts
        // "P", "C", "D" and "12 Road" show as "PCD12 Road".
        if (userAddress != null) {
            ((ViewH) viewHolder).consignee.setText(userAddress.getConsignee());
            ((ViewH) viewHolder).phone.setText(userAddress.getMobile());
            ((ViewH) viewHolder).address.setText((userAddress.getProvinceName() + userAddress.getCityName() + userAddress.getDistrictName() + userAddress.getAddress()));
        }
    }

    private class ViewH extends RecyclerView.ViewHolder {
        TextView consignee;
        TextView phone;
        TextView address;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            consignee = itemView.findViewById(R.id.textConsignee);
            phone = itemView.findViewById(R.id.textPhone);
            address = itemView.findViewById(R.id.textAddress);
            //删除和编辑点击事件
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // The tag is read at tap time rather than captured here, so the handler
                        // acts on the address currently bound to this recycled row.
                        case R.id.textDelete:getClickListener().onClick(((Address.UserAddress) itemView.getTag()).getAddressId());break;
                        case R.id.textEdit:getClickListener().onClick(itemView.getTag());break;
                    }
                }
            };
            // With no listener the buttons get no handler, which also keeps getClickListener()
            // from being used as null inside onClick.
            if (getClickListener() != null) {
                itemView.findViewById(R.id.textEdit).setOnClickListener(clickListener);
                itemView.findViewById(R.id.textDelete).setOnClickListener(clickListener);
            }
        }
    }
}
