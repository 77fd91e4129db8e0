/*
 * Lets the user change the nickname and avatar of the RingSourceChainInfo passed in under this
 * class's name. The presenter is built from that extra, and onCreate fills the binding with its
 * member's avatar and username. Tapping the portrait opens the gallery picker, and the picked
 * file's path replaces the shown avatar and is kept for saving. Save shows the loading dialog and
 * hands the path and nickname to the presenter, which calls dismissLoad to hide it.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.talreza.happybuy.R;
import com.talreza.happybuy.databinding.UserInfoBinding;
import com.talreza.happybuy.model.RingSourceChainInfo;
import com.talreza.happybuy.presenter.ActivityUserInfoP;
import com.talreza.happybuy.utils.FileHelper;

/**
 * Edits the chain nickname and avatar. The saved info goes back to ActivityRingSourceChain.
 */
public class ActivityUserInfo extends Active<UserInfoBinding, ActivityUserInfoP> implements View.OnClickListener {

    /**
     * The picked picture; empty while none is picked, which the presenter sends as no avatar.
     */
    private String portraitPath = "";

    /**
     * Request code 0: ActivityRingSourceChain takes the result only for it.
     */
    public static void skipActivity(Activity activity, RingSourceChainInfo info) {
        Intent intent = new Intent(activity, ActivityUserInfo.class);
        intent.putExtra(ActivityUserInfo.class.getName(), info);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected ActivityUserInfoP initPresenter() {
        return new ActivityUserInfoP(new ActivityUserInfoP.UserInfoView() {
            @Override
            public void dismissLoad() {
                // The presenter calls this to close the dialog opened on save.
                hideLoading();
            }
        }, getIntent().<RingSourceChainInfo>getParcelableExtra(getClass().getName()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_user_info);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getBinding().imagePortrait.setOnClickListener(this);
        getBinding().textSave.setOnClickListener(this);

        // The starting avatar and nickname come from the member of the info the presenter was
        // built with.
        RingSourceChainInfo info = getPresenter().getData();
        getBinding().setPortraitUrl(info.getMember().getAvatar());
        getBinding().setNickname(info.getMember().getUsername());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imagePortrait:
                // ACTION_PICK on external images answers with a content Uri in the result's data.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
                break;
            case R.id.textSave:
                displayLoading(getString(R.string.hardToLoad));
                // The nickname is read from the binding at tap time, so edits in the field are
                // sent, and portraitPath is still empty if no picture was picked.
                getPresenter().push(this, portraitPath, getBinding().getNickname());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the picture picked from the gallery.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            // The content Uri becomes a file path, which serves both the preview and the later
            // save.
            portraitPath = FileHelper.getFilePathFromContentUri(data.getData(), getContentResolver());
            getBinding().setPortraitUrl(portraitPath);
        }
    }
}
