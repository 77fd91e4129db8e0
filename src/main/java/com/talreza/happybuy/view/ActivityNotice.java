/*
 * Lists notices for the user given in the intent, loaded through ActivityNoticeP, and opens a
 * notice's detail page in ActivityWeb when a row is tapped. onCreate only builds the list.
 * onResume reads the user, wires refresh and row clicks, and requests page 1, so the list reloads
 * each time the screen comes back to the front. Replies arrive through fill, which ends both
 * loading indicators and hands the list to the adapter.
 */
package com.talreza.happybuy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.NoticeAdapter;
import com.talreza.happybuy.databinding.RecyclerBinding;
import com.talreza.happybuy.model.Notice;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.ActivityNoticeP;

public class ActivityNotice extends Active<RecyclerBinding, ActivityNoticeP> {

    public static final void skipActivity(Context context, UserInfo user) {
        Intent intent = new Intent(context, ActivityNotice.class);
        intent.putExtra(ActivityNotice.class.getName(), user);
        context.startActivity(intent);
    }

    @Override
    protected ActivityNoticeP initPresenter() {
        return new ActivityNoticeP(new ActivityNoticeP.NoticeView() {
            @Override
            public void fill(Notice notice) {
                swipeRefresh.setRefreshing(false);
                hideLoading();
                if(notice != null){
                    // page is set to 1 before every pull in this class, so this always passes
                    // true.
                    adapter.refresh(notice.getList(), 1 == page);
                }
            }
        });
    }

    private int page = 1;
    private NoticeAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_recycler);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(android.R.id.text1);
        toolbarTitle.setText(R.string.notice);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        swipeRefresh = findViewById(R.id.swipeRefresh);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // No click listener is given here; onResume attaches one once a user is known.
        recycler.setAdapter(adapter = new NoticeAdapter(this, null, null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is read on every resume rather than once, and the listeners are replaced each
        // time with new ones that hold this user.
        final UserInfo user = getIntent().getParcelableExtra(getClass().getName());
        if(user != null){
            swipeRefresh.setEnabled(true);
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh resets page to 1 inside the call itself, before the request goes
                    // out.
                    getPresenter().pull(ActivityNotice.this, user.getToken(), user.getUser().getUserId(), page = 1);
                }
            });
            adapter.setClickListener(new Adaptor.ClickListener() {
                @Override
                public void onClick(Object o) {
                    // Rows are treated as Notice.Inform, and the id goes into the query after
                    // platform_link=1. For example, id 7 gives the web host followed by
                    // user/noticeDetail?platform_link=1&id=7.
                    ActivityWeb.startActivity(ActivityNotice.this,
                            TacticsApp.webHost() + "user/noticeDetail?platform_link=1&id=" + ((Notice.Inform)o).getId());
                }
            });
            adapter.setLoadMoreListener(new Adaptor.LoadMoreListener() {
                @Override
                public void load() {
                }
            });
            // The loading display is shown on every resume, since each resume starts a fresh
            // request.
            displayLoading(getString(R.string.hardToLoad));
            getPresenter().pull(this, user.getToken(), user.getUser().getUserId(), page = 1);
        }
    }
}
