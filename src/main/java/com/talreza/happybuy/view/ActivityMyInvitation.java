/*
 * Shows the user's invitation code and the list of invited people, loaded through
 * ActivityMyInvitationP. skipActivity puts the UserInfo in the intent under this class's name.
 * onCreate reads it back, fires the first pull, and links both pull-to-refresh and load-more to
 * that same request. The presenter's fill callback ends the loading display, writes the code line
 * into the binding and passes the list to the adapter. The copy button reads the code from the
 * presenter's stored Invitation, so it needs a load to have finished.
 */
package com.talreza.happybuy.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.InvitationAdapter;
import com.talreza.happybuy.databinding.MyInvitationBinding;
import com.talreza.happybuy.model.Invitation;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.presenter.ActivityMyInvitationP;

public class ActivityMyInvitation extends Active<MyInvitationBinding, ActivityMyInvitationP> {

    public static final void skipActivity(Context context, UserInfo user) {
        Intent intent = new Intent(context, ActivityMyInvitation.class);
        intent.putExtra(ActivityMyInvitation.class.getName(), user);
        context.startActivity(intent);
    }

    @Override
    protected ActivityMyInvitationP initPresenter() {
        return new ActivityMyInvitationP(new ActivityMyInvitationP.MyInvitationView() {
            @Override
            public void fill(Invitation invitation) {
                // Both indicators are cleared first, so a null reply still ends the loading state.
                hideLoading();
                swipeRefresh.setRefreshing(false);
                if(invitation != null){
                    // The code line is the label resource, then a colon and a space, then the code
                    // itself.
                    getBinding().setCode(getString(R.string.myInvitaionCode) + ": " + invitation.getMyInviteCode());
                    // page is never reassigned in this class, so this always passes true.
                    adapter.refresh(invitation.getInvites(), 1 == page);
                    // The adapter is marked over after every non-null reply, whether the reply
                    // came from refresh or from load-more.
                    adapter.setOver(true);
                }
            }
        });
    }

    @SuppressWarnings("deprecated")
    public void onClick(View view){
        switch (view.getId()){
            case R.id.textClickCopy:
                // The clip has a null label and holds the code as plain text. The cast assumes
                // getData already holds an Invitation.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, ((Invitation) getPresenter().getData()).getMyInviteCode());
                clipboard.setPrimaryClip(clipData);
                Toast.makeText(this, getString(R.string.copySuccess), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private int page = 1;
    private InvitationAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_my_invitation);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(android.R.id.text1);
        toolbarTitle.setText(R.string.myInvitaion);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        swipeRefresh = findViewById(R.id.swipeRefresh);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Row clicks do nothing, because the adapter gets a listener with an empty body.
        recycler.setAdapter(adapter = new InvitationAdapter(this, null, new Adaptor.ClickListener() {
            @Override
            public void onClick(Object o) {

            }
        }));
        // The key matches the one skipActivity writes only while the runtime class is
        // ActivityMyInvitation itself.
        final UserInfo user = getIntent().getParcelableExtra(getClass().getName());
        // With no user in the intent, nothing loads and neither refresh nor load-more is wired.
        if(user != null){
            swipeRefresh.setEnabled(true);
            displayLoading(getString(R.string.hardToLoad));
            getPresenter().pull(this, user.getToken(), user.getUser().getUserId());
            // Refresh reuses the token and user id captured from the intent for the first request.
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getPresenter().pull(ActivityMyInvitation.this, user.getToken(), user.getUser().getUserId());
                }
            });
            // Load-more sends the same request as refresh. No page number is passed: the reply is
            // the whole list, so fill marks the adapter over and the footer asks for no more.
            adapter.setLoadMoreListener(new Adaptor.LoadMoreListener() {
                @Override
                public void load() {
                    getPresenter().pull(ActivityMyInvitation.this, user.getToken(), user.getUser().getUserId());
                }
            });
        }
    }
}
