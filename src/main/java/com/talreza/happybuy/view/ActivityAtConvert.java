/*
 * Screen for converting an entered At value, using a RingSourceChainInfo passed in by
 * skipActivity. onCreate shows the member's usable and frozen amounts, each as a coloured number
 * line above the label text stored in the view's tag. The confirm button parses the input as a
 * float and hands it to the presenter's pushConvert, showing a loading dialog that the presenter
 * ends through dismissLoad. The menu's only item opens the detail list with the info's token.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talreza.happybuy.R;
import com.talreza.happybuy.databinding.AtConvertBinding;
import com.talreza.happybuy.model.RingSourceChainInfo;
import com.talreza.happybuy.presenter.ActivityAtConvertP;

public class ActivityAtConvert extends Active<AtConvertBinding,ActivityAtConvertP> {

    public static final void skipActivity(Activity activity, RingSourceChainInfo info){
        final Intent intent=new Intent(activity,ActivityAtConvert.class);
        intent.putExtra(ActivityAtConvert.class.getName(),info);
        activity.startActivityForResult(intent,0);
    }

    @Override protected ActivityAtConvertP initPresenter() {
        return new ActivityAtConvertP(
                new ActivityAtConvertP.AtConvertView() {
                    @Override public void dismissLoad() {
                        hideLoading();
                    }
                },
                getIntent().getParcelableExtra(getClass().getName()));
    }

    public void onClick(View v) {
        if(v.getId()==R.id.textConfirmChange)
            try{
                // Empty input and input that Float.valueOf cannot parse both show the message
                // stored in the button's tag.
                if(!TextUtils.isEmpty(getBinding().getAt())){
                    displayLoading(getString(R.string.hardToLoad));
                    // Loading is shown before the call, and the presenter's dismissLoad callback
                    // hides it.
                    getPresenter().pushConvert(this,Float.valueOf(getBinding().getAt()));
                }else Toast.makeText(this,v.getTag().toString(),Toast.LENGTH_LONG).show();
            }catch(NumberFormatException e){
                e.printStackTrace();
                Toast.makeText(this,v.getTag().toString(),Toast.LENGTH_LONG).show();
            }
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_at_convert);
        //设置自定义Toolbar
        final Toolbar toolbar= findViewById(R.id.toolbar);
        TextView tv= toolbar.findViewById(android.R.id.text1);
        tv.setText(R.string.forWelfare);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        final RingSourceChainInfo info=getPresenter().getData();
        if(info!=null){
            final TextView textUsable=
                    findViewById(R.id.textUsable);
            // The amount plus a newline forms the first part, and only that range, 0 to
            // str.length(), gets the colour span. The tag text follows uncoloured on the next
            // line.
            String str=info.getMember().getAt()+"\n";
            SpannableString spannableString=
                    new SpannableString(str+textUsable.getTag());
            spannableString.setSpan(new ForegroundColorSpan(0xFFFA5252),
                    0,str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textUsable.setText(spannableString);

            final TextView textFreeze=
                    findViewById(R.id.textFreeze);
            // The frozen amount is built the same way, reusing str.
            str=info.getMember().getFrozenAt()+"\n";
            final SpannableString spannableString1=
                    new SpannableString(str+textFreeze.getTag());
            spannableString1.setSpan(new ForegroundColorSpan(0xFFFA5252),
                    0,str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textFreeze.setText(spannableString1);
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // The single item gets the default id 0, which onOptionsItemSelected matches.
        menu.add(R.string.detail);
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==0){
            // The token comes from the same info that was passed to skipActivity.
            ActivityAtDetail.skipActivity(this, getPresenter().getData().getToken());
        }
        return super.onOptionsItemSelected(item);
    }
}
