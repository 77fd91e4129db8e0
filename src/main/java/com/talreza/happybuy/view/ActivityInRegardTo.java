package com.talreza.happybuy.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.talreza.happybuy.BuildConfig;
import com.talreza.happybuy.R;
import com.talreza.happybuy.databinding.InRegardToBinding;
import com.talreza.happybuy.presenter.ActivityInRegardToP;
import com.talreza.happybuy.presenter.Viewport;

/**
 * About screen: shows the app version and the contact-service text.
 */
public class ActivityInRegardTo extends Active<InRegardToBinding,ActivityInRegardToP> {

    @Override
    protected ActivityInRegardToP initPresenter() {
        return new ActivityInRegardToP(new Viewport() {
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_in_regard_to);

        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView)toolbar.findViewById(android.R.id.text1)).setText(R.string.inRegardTo);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getBinding().setVersion(BuildConfig.VERSION_NAME);
        getBinding().setContactService(getString(R.string.contactService));
    }
}
