/*
 * Lists Notice.Inform messages in item_notice rows showing an image, title, time and read state.
 * Each holder finds its views once and, if a ClickListener exists when it is built, wires a row
 * click that passes the row's tag. Bind stores the bound item as that tag, so a tap reports the
 * item currently shown, then fills the four views.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Notice;

import java.util.List;

public class NoticeAdapter extends Adaptor {


    public NoticeAdapter(Context context, List list, ClickListener clickListener) {
        super(context, list, clickListener);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return getList() == null ? 0 : getList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewH(LayoutInflater.from(getContext()).inflate(R.layout.item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's click handler reads this tag at tap time, so a recycled row reports its new
        // item.
        holder.itemView.setTag(getList().get(position));
        Notice.Inform inform = (Notice.Inform) getList().get(position);
        // Glide loads the image asynchronously into this holder's ImageView.
        Glide.with(getContext()).load(inform.getImage()).into(((ViewH) holder).image);
        ((ViewH) holder).textTitle.setText(inform.getTitle());
        ((ViewH) holder).textTime.setText(inform.getTime());
        ((ViewH) holder).textState.setText(inform.getIsRead());
    }

    private class ViewH extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView textTitle;
        private TextView textTime;
        private TextView textState;


        public ViewH(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            textTitle = itemView.findViewById(R.id.textTitle);
            textTime = itemView.findViewById(R.id.textTime);
            textState = itemView.findViewById(R.id.textState);
            // Rows built while no listener is present get no click handler at all.
            if(getClickListener()!=null){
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
