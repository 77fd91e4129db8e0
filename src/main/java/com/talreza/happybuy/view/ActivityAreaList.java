/*
 * Drill-down region picker that the add-address screen starts for a result. It loads the top level
 * with pull(this,1,1), and each tap records the chosen region and pulls its children at the next
 * level. When the presenter calls fill with null data there is no deeper level, and the chosen
 * path is sent back through ActivityAddAddress.returnActivity. Back, from the toolbar home button
 * or the back key, removes the last choice and shows the previous level again from the presenter's
 * stored data.
 */
package com.talreza.happybuy.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.AreaAdapter;
import com.talreza.happybuy.databinding.RecyclerBinding;
import com.talreza.happybuy.model.Area;
import com.talreza.happybuy.presenter.ActivityAreaListP;

import java.util.ArrayList;
import java.util.List;

public class ActivityAreaList extends Active<RecyclerBinding,ActivityAreaListP> {
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    /**
     * Regions chosen so far, top level first; its size is how many levels the user has gone down.
     */
    private ArrayList<Area.Region>areaList;
    /**
     * A scrollbar position is recorded per tap; nothing in this class reads the list back.
     */
    private List<Integer>positions;

    @Override protected ActivityAreaListP initPresenter() {
        return new ActivityAreaListP(new ActivityAreaListP.AreaListView() {
            @Override public void fill(List data) {
                hideLoading();
                ((AreaAdapter)recyclerView.getAdapter())
                        .refresh(data,true);
                ((LinearLayoutManager)recyclerView.getLayoutManager()).
                        scrollToPositionWithOffset(0,0);
                // fill runs for every level load, and null data marks that the last tapped region
                // has no children, which ends the pick with the collected path.
                if(data==null){
                    ActivityAddAddress.returnActivity(ActivityAreaList.this,areaList);
                }
            }
        });
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_recycler);
        //设置自定义Toolbar
        final Toolbar toolbar= findViewById(R.id.toolbar);
        TextView tv= toolbar.findViewById(android.R.id.text1);
        tv.setText(R.string.area);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        swipeRefresh= findViewById(R.id.swipeRefresh);
        swipeRefresh.setEnabled(false);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
            }
        });
        recyclerView= findViewById(R.id.recycler);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(this,
                        LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(
                new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new AreaAdapter(ActivityAreaList.this, null, new Adaptor.ClickListener() {
            @Override public void onClick(Object data) {
                ActivityAreaList.this.displayLoading(getString(R.string.hardToLoad));
                if(areaList==null)
                    areaList=new ArrayList<>();
                areaList.add((Area.Region)data);
                positions.add(recyclerView.getVerticalScrollbarPosition());
                // The level passed is the path size plus one: after the first tap the path holds
                // one region, so level 2 is requested.
                getPresenter().pull(ActivityAreaList.this,
                        ((Area.Region) data).getRegionId(),areaList.size()+1);
            }
        }));
        displayLoading(getString(R.string.hardToLoad));
        // positions is created before the first pull, and items only appear after a pull returns,
        // so it exists before any tap adds to it.
        positions=new ArrayList<>();
        // The first load passes 1 for both the region id and the level arguments.
        getPresenter().pull(this,1,1);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            if(areaList!=null&&areaList.size()>0){
                // The presenter's data is read at the index equal to the number of remaining
                // choices. For example, going back from two choices leaves one, so entry 1 is
                // shown again.
                areaList.remove(areaList.size()-1);
                List<Area>list=(List<Area>)getPresenter().getData();
                ((AreaAdapter)recyclerView.getAdapter()).
                        refresh(list.get(areaList.size()).getList(),true);
            }else finish();
        }
        // Returns false in both branches, so the item is reported as not handled.
        return false;
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped while a choice remains, so the key steps back one level instead of
        // closing the picker; with no choices the default back behaviour applies.
        if(KeyEvent.KEYCODE_BACK==keyCode&&areaList!=null&&areaList.size()>0){
            areaList.remove(areaList.size()-1);
            List<Area>list=(List<Area>)getPresenter().getData();
            ((AreaAdapter)recyclerView.getAdapter()).
                    refresh(list.get(areaList.size()).getList(),true);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
