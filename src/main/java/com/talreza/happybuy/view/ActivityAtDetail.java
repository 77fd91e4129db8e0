/*
 * Paged list of At detail records for the token passed through skipActivity. The first load,
 * pull-to-refresh and the adapter's load-more each call the presenter's pull with the token, a
 * fixed 0 and a page number. fill then hides both loading indicators and hands the rows to the
 * adapter. The page field ties these together, because fill uses it to decide how refresh treats
 * the new rows.
 */
package com.talreza.happybuy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.AtDetailAdapter;
import com.talreza.happybuy.databinding.RecyclerBinding;
import com.talreza.happybuy.presenter.ActivityAtDetailP;

import java.util.List;

@SuppressWarnings("all")
public class ActivityAtDetail extends Active<RecyclerBinding,ActivityAtDetailP> {
    private AtDetailAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Current page: set to 1 on the first load and on refresh, and incremented before each
     * load-more request.
     */
    private int page;

    public static final void skipActivity(Context context, String token){
        Intent intent=new Intent(context,ActivityAtDetail.class);
        intent.putExtra(ActivityAtDetail.class.getName(),token);
        context.startActivity(intent);
    }

    @Override protected ActivityAtDetailP initPresenter() {
        return new ActivityAtDetailP(new ActivityAtDetailP.AtDetailView() {
            @Override public void fill(List data) {
                hideLoading();
                swipeRefresh.setRefreshing(false);
                // The second argument is true only when page is 1, as after the first load or a
                // refresh; later pages pass false.
                adapter.refresh(data, 1 == page);
            }
        });
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_recycler);
        //设置自定义Toolbar
        final Toolbar toolbar= findViewById(R.id.toolbar);
        TextView tv= toolbar.findViewById(android.R.id.text1);
        tv.setText(R.string.atDetail);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        swipeRefresh=findViewById(R.id.swipeRefresh);
        swipeRefresh.setEnabled(true);
        // The token is read under the class-name key that skipActivity writes, and both listeners
        // below capture it.
        final String token=getIntent().getStringExtra(getClass().getName());
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                getPresenter().pull(ActivityAtDetail.this,
                        token,0, page =1);
            }
        });
        final RecyclerView recyclerView=
                findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter=new AtDetailAdapter(this, null, new Adaptor.ClickListener() {
            @Override public void onClick(Object data) {

            }
        }));
        adapter.setLoadMoreListener(new Adaptor.LoadMoreListener() {
            @Override public void load() {
                getPresenter().pull(ActivityAtDetail.this,
                        token,0,++page);
            }
        });
        displayLoading(getString(R.string.hardToLoad));
        getPresenter().pull(this,token,0, page =1);
    }
}
