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
import com.talreza.happybuy.databinding.RealNameBinding;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.presenter.ActivityRealNameAuthenticationP;
import com.talreza.happybuy.presenter.Viewport;

/**
 * Real-name authentication. The presenter reads the user from the intent under this class's name
 * and returns RESULT_OK on success.
 */
public class ActivityRealNameAuthentication extends Active<RealNameBinding,ActivityRealNameAuthenticationP> {

    public void onClick(View view) {
        if (view.getId()==R.id.textCommit){
            if (TextUtils.isEmpty(getBinding().getName())){
                Toast.makeText(this,getBinding().editRealName.getHint(),Toast.LENGTH_SHORT).show();
            }else if (TextUtils.isEmpty(getBinding().getIdentityCard())){
                Toast.makeText(this,getBinding().editIdentityCardNumber.getHint(),Toast.LENGTH_SHORT).show();
            }else {
                getPresenter().push(this,getBinding().getName().trim(),getBinding().getIdentityCard().trim());
            }
        }
    }

    @Override
    protected ActivityRealNameAuthenticationP initPresenter() {
        return new ActivityRealNameAuthenticationP(new Viewport() {
        });
    }

    /**
     * Request code 0, on whose RESULT_OK ActivitySetting marks the user certified.
     */
    public static final void skipActivity(Activity activity, UserInfo userInfo){
        Intent intent = new Intent(activity,ActivityRealNameAuthentication.class);
        intent.putExtra(ActivityRealNameAuthentication.class.getName(),userInfo);
        activity.startActivityForResult(intent,0);
    }

    public static final void skipActivity(Fragment fragment, UserInfo userInfo){
        Intent intent = new Intent(fragment.getContext(),ActivityRealNameAuthentication.class);
        intent.putExtra(ActivityRealNameAuthentication.class.getName(),userInfo);
        fragment.startActivityForResult(intent,0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_real_name_authentication);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView)toolbar.findViewById(android.R.id.text1)).setText(R.string.realNameAuthentication);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The phone is only shown: isFocusable stays null, which keeps editPhone unfocusable.
        final UserInfo userInfo = getIntent().getParcelableExtra(getClass().getName());
        if (userInfo!=null&&userInfo.getUser()!=null){
            getBinding().setPhone(userInfo.getUser().getMobilePhone());
        }
    }
}
