/*
 * Settings menu that sends taps to other screens, shows the bound phone in masked form, and logs
 * out. The UserInfo arrives as an extra keyed by this class's name from skipActivity. Results from
 * child screens either mark the stored UserInfo as certified (request 0) or replace the shown
 * phone (request 1).
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talreza.happybuy.R;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.databinding.SettingBinding;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.presenter.Presenter;

public class ActivitySetting extends Active<SettingBinding,Presenter> {

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.textPersonalInformation:
                startActivity(new Intent(this, ActivityPersonalInfo.class));
                break;
            case R.id.textRealNameAuthentication:
                // Passes on the UserInfo extra this screen was started with.
                ActivityRealNameAuthentication.skipActivity(this,getIntent().getParcelableExtra(getClass().getName()));
                break;
            case R.id.textShippingAddress:
                startActivity(new Intent(this, ActivityShippingAddress.class));
                break;
            case R.id.textBindingPhone:
                // The phone is set only after a bind (status 1, from onCreate) or after a phone
                // result. Empty means none is bound, so the verify screen opens; otherwise the
                // button's tag text is shown.
                if (TextUtils.isEmpty(getBinding().getPhone())){
                    ActivityVerifyPhone.skipActivity(this,getIntent().getParcelableExtra(getClass().getName()));
                }else {
                    Toast.makeText(this,view.getTag().toString(),Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.textChangePassword:
                startActivity(new Intent(this,ActivityResetPassword.class));
                break;
            case R.id.textInRegardTo:
                startActivity(new Intent(this,ActivityInRegardTo.class));
                break;
            case R.id.textLogout:
                // Login opens, the stored user entry is cleared, then this screen finishes so Back
                // does not return to it.
                startActivity(new Intent(this,ActivityLogin.class));
                Xml.inputString(this,UserInfo.class.getName(),null);
                finish();
                break;
        }
    }

    /**
     * Started from the fragment with request code 0, so the result goes to that fragment.
     */
    public static final void skipActivity(Fragment fragment, UserInfo userInfo){
        Intent intent = new Intent(fragment.getContext(),ActivitySetting.class);
        intent.putExtra(ActivitySetting.class.getName(),userInfo);
        fragment.startActivityForResult(intent,0);
    }

    @Override
    protected Presenter initPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_setting);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView)toolbar.findViewById(android.R.id.text1)).setText(R.string.setting);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        final UserInfo userInfo = getIntent().getParcelableExtra(getClass().getName());
        // Masking runs only with a user present whose mobile bind status is 1 and whose number is
        // non-empty.
        if (userInfo!=null&&userInfo.getUser()!=null){
            if (1==userInfo.getUser().getMobileBindStatus()){
                String phone = userInfo.getUser().getMobilePhone();
                if (!TextUtils.isEmpty(phone)){
                    // Keeps the first three and last three characters, so "13812345678" shows as
                    // "138****678".
                    getBinding().setPhone(phone.substring(0,3)+"****"+phone.substring(phone.length()-3,phone.length()));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (Activity.RESULT_OK==resultCode){
            switch (requestCode){
                case 0:
                    // Request 0 marks the cert status as 1. The changed UserInfo is put back on
                    // the intent, so later reads of the extra see it.
                    UserInfo userInfo = getIntent().getParcelableExtra(getClass().getName());
                    userInfo.getUser().setIsCertStatus(1);
                    getIntent().putExtra(getClass().getName(),userInfo);
                    break;
                case 1:
                    if (data!=null){
                        // Request 1 reads the new phone under this class's name and masks it the
                        // same way as in onCreate.
                        String phone = data.getStringExtra(getClass().getName());
                        if (!TextUtils.isEmpty(phone)){
                            getBinding().setPhone(phone.substring(0,3)+"****"+phone.substring(phone.length()-3,phone.length()));
                        }
                    }
                    break;
            }
        }
    }
}
