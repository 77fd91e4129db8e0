/*
 * Goods category browser built from the presenter's Sort data. onCreate pulls the data. The first
 * fill builds three lists: the top-level list, a horizontal strip holding the first top-level
 * item, and a three-column grid of third-level types. Later fills only refresh the grid. Tapping a
 * top-level item puts it alone in the strip and pulls data for its id, and tapping a grid item
 * opens the goods list for that type with the data's supplier id. The presenter ends the loading
 * dialog through dismissLoad.
 */
package com.talreza.happybuy.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.ClassAdapter;
import com.talreza.happybuy.adapter.KindAdapter;
import com.talreza.happybuy.adapter.RaceTextAdapter;
import com.talreza.happybuy.databinding.ClassificationBinding;
import com.talreza.happybuy.model.Sort;
import com.talreza.happybuy.presenter.ActivityClassificationP;

import java.util.ArrayList;
import java.util.List;

public class ActivityClassification extends Active<ClassificationBinding,ActivityClassificationP> {
    private RecyclerView recyclerKind;
    private RecyclerView recyclerRace;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_classification);
        //设置自定义Toolbar
        final Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tv = toolbar.findViewById(android.R.id.text1);
        tv.setText(R.string.goodsCategory);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        displayLoading(getString(R.string.hardToLoad));
        getPresenter().pull(this);
    }

    @Override
    protected ActivityClassificationP initPresenter() {
        return new ActivityClassificationP(
                new ActivityClassificationP.ClassificationView() {
                    @Override
                    public void fill() {
                        // recyclerRace stays null until the first fill, so it marks whether the
                        // lists have been built yet.
                        if (recyclerRace == null) {
                            initClass(getPresenter().getData().getParentType());
                              // initClass has already filled the strip with the full list; this
                              // second initKind replaces its adapter with one holding only the
                              // first top-level item, so getParentType must not be empty.
                              List<Sort.ParentType> list = new ArrayList<>();
                              list.add(getPresenter().getData().getParentType().get(0));
                              initKind(list);
                            initRace(getPresenter().getData().getThreeType());
                        } else
                            ((RaceTextAdapter) recyclerRace.getAdapter())
                                    .refresh(getPresenter().getData().getThreeType(), true);
                    }

                    @Override
                    public void dismissLoad() {
                        hideLoading();
                    }
                });
    }

    private void initClass(List<Sort.ParentType> parentType) {
        final RecyclerView recyclerClass =
                findViewById(R.id.recyclerClass);
        recyclerClass.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Sets recyclerKind so the click handler below has a strip to refresh.
        initKind(parentType);
        recyclerClass.setAdapter(new ClassAdapter(this, parentType, new Adaptor.ClickListener() {
            @Override
            public void onClick(Object data) {
                List<Sort.ParentType> ls = new ArrayList<>();
                ls.add((Sort.ParentType) data);
                ActivityClassification.this.
                        displayLoading(getString(R.string.hardToLoad));
                ((KindAdapter) recyclerKind.getAdapter()).
                        refresh(ls, true);
                getPresenter().pull(ActivityClassification.this,
                        ((Sort.ParentType) data).getId());
            }
        }));
    }

    private void initKind(List<Sort.ParentType> parentType) {
        recyclerKind = findViewById(R.id.recyclerKind);
        recyclerKind.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerKind.setAdapter(new KindAdapter(this, parentType, null));
    }

    private void initRace(List<Sort.ThreeType> threeType) {
        recyclerRace = findViewById(R.id.recyclerRace);
        // Three columns per row.
        recyclerRace.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerRace.setAdapter(new RaceTextAdapter(this, threeType, new Adaptor.ClickListener() {
            @Override
            public void onClick(Object data) {
                // Passes the tapped type, null, and the supplier id from the presenter's current
                // data.
                ActivityGoods.skipActivityGoods(ActivityClassification.this,
                        (Sort.ThreeType) data, null,
                        getPresenter().getData().getSupplierId());
            }
        }));
    }
}
