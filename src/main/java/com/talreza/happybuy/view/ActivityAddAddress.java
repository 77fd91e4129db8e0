/*
 * Screen for entering or editing a delivery address: consignee, phone, region and detailed
 * address. An optional existing address arrives as a parcelable extra keyed by the class name and
 * is handed to the presenter. When it is present, it prefills the binding and the region id list.
 * Tapping the region field opens the area picker for a result, and the picker sends back the
 * chosen regions through returnActivity, which replaces the id list. Saving validates the fields
 * and passes the ids and text to the presenter's push.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talreza.happybuy.R;
import com.talreza.happybuy.databinding.AddAddressBinding;
import com.talreza.happybuy.model.Address;
import com.talreza.happybuy.model.Area;
import com.talreza.happybuy.presenter.ActivityAddAddessP;
import com.talreza.happybuy.utils.Canonical;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class ActivityAddAddress extends Active<AddAddressBinding,ActivityAddAddessP> {
    /**
     * Region ids in order of selection (province, city and district when prefilled); saving needs
     * more than two entries.
     */
    private List<Integer> list;

    public void onClick(View v) {
        // Request code 0 here is the one onActivityResult checks for.
        if(v.getId()==R.id.editSare)
            startActivityForResult(
                    new Intent(this,ActivityAreaList.class),0);
    }

    @Override protected ActivityAddAddessP initPresenter() {
        // The edited address, or null for a new one, is read under the class-name key that
        // skipActivity writes.
        return new ActivityAddAddessP(getIntent().getParcelableExtra
                (getClass().getName()),
                null);
    }

    public static final void skipActivity(Activity context, Address.UserAddress address) {
        Intent intent=new Intent(context,ActivityAddAddress.class);
        intent.putExtra(ActivityAddAddress.class.getName(),address);
        context.startActivityForResult(intent,0);
    }

    /**
     * Called by the area picker on itself: it finishes that activity with the chosen regions under
     * this class's name key, which onActivityResult reads back through getClass().getName().
     */
    public static final void returnActivity(Activity context,ArrayList<Area.Region> data){
        Intent intent=new Intent();
        intent.putExtra(ActivityAddAddress.class.getName(),data);
        context.setResult(RESULT_OK,intent);
        context.finish();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_add_address);
        //设置自定义Toolbar
        final Toolbar toolbar= findViewById(R.id.toolbar);
        TextView tv= toolbar.findViewById(android.R.id.text1);
        // A null presenter address means a new entry, so the title shows add rather than edit.
        tv.setText(getPresenter().getData()==null?
                R.string.addAddress:R.string.editAddress);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        list=new ArrayList<>();
        final Address.UserAddress address=getPresenter().getData();
        if(address!=null){
            getBinding().setConsignee(address.getConsignee());
            getBinding().setPhone(address.getMobile());
            // Region names are joined with no separator between them.
            getBinding().setSare(address.getProvinceName()+address.getCityName()+address.getDistrictName());
            getBinding().setDetailedAddress(address.getAddress());
            list.add(address.getProvince());
            list.add(address.getCity());
            list.add(address.getDistrict());
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==0&&RESULT_OK==resultCode){
            if (data!=null){
                final StringBuffer sare=new StringBuffer();
                final List<Area.Region>list= data.getParcelableArrayListExtra(getClass().getName());
                // The old ids are kept when the result list is empty, so an empty selection leaves
                // a prefilled region in place.
                if (list!=null&&list.size()>0)
                    this.list.clear();
                // Example: three returned regions append their three names in order to sare and
                // their three ids to the list.
                for(Area.Region area:list){
                    sare.append(area.getRegionName());
                    this.list.add(area.getRegionId());
                }
                getBinding().setSare(sare.toString());
            }
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // The single added item gets the default id 0, which onOptionsItemSelected tests for.
        menu.add(R.string.save);
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Checks run in order and stop at the first failure: empty consignee, then a phone that
        // fails Canonical.isMobile, then fewer than three region ids. For example, two ids
        // (province and city only) show the select-region toast.
        if(item.getItemId()==0){
            if(TextUtils.isEmpty(getBinding().getConsignee()))
                Toast.makeText(this,getString(R.string.pleaseFillInConsignee),Toast.LENGTH_LONG).show();
            else if(!Canonical.isMobile(getBinding().getPhone()))
                Toast.makeText(this,getString(R.string.pleaseEnterCorrectMobilePhoneNumber),Toast.LENGTH_LONG).show();
            else if(2>=list.size()) Toast.makeText(this,getString(R.string.pleaseSelectRegion),Toast.LENGTH_LONG).show();
            else getPresenter().push(
                    this,
                    list,
                    getBinding().getConsignee(),
                    getBinding().getPhone(),
                    getBinding().getDetailedAddress());
        }
        return super.onOptionsItemSelected(item);
    }
}
