package com.talreza.happybuy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.CargosAdapter;
import com.talreza.happybuy.databinding.GoodsBinding;
import com.talreza.happybuy.model.Cargos;
import com.talreza.happybuy.model.Sort;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.ActivityGoodsP;

import java.util.List;

/**
 * Goods of a category, a search word or a supplier, two per row, sorted by default, price or AT
 * and paged through the list's footer.
 */
public class ActivityGoods extends Active<GoodsBinding, ActivityGoodsP> implements View.OnClickListener {

    /**
     * The sort keys sent as goods_list's sort; the default order sends none.
     */
    private static final String PRICE_UP = "price_asc", PRICE_DOWN = "price_desc", AT_UP = "at_asc", AT_DOWN = "at_desc";

    private CargosAdapter adapter;
    private String sort;
    private int page;

    public static void skipActivityGoods(Context context, Sort.ThreeType threeType, String title, String supplierId) {
        Intent intent = new Intent(context, ActivityGoods.class);
        intent.putExtra(ActivityGoods.class.getName(), threeType);
        intent.putExtra("title", title);
        intent.putExtra("supplierId", supplierId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityGoodsP initPresenter() {
        return new ActivityGoodsP(getIntent().<Sort.ThreeType>getParcelableExtra(getClass().getName()),
                getIntent().getStringExtra("title"),
                getIntent().getStringExtra("supplierId"),
                new ActivityGoodsP.GoodsView() {
                    @Override
                    public void fill() {
                        List<Cargos.Goods.Data> list = getPresenter().getData().getGoods().getData();
                        adapter.refresh(list, 1 == page);
                        getBinding().setIsNoData(adapter.getList() == null || adapter.getList().isEmpty());
                    }

                    @Override
                    public void dismissLoad() {
                        hideLoading();
                        getBinding().swipeRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_goods);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(android.R.id.text1);
        // Home sections name their title; categories and searches show their own name.
        title.setText(getPresenter().getTitle() != null ? getPresenter().getTitle()
                : getPresenter().getThreeType() != null ? getPresenter().getThreeType().getName() : null);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getBinding().textDefault.setOnClickListener(this);
        getBinding().textPrice.setOnClickListener(this);
        getBinding().imageUpPrice.setOnClickListener(this);
        getBinding().imageDownPrice.setOnClickListener(this);
        getBinding().textAt.setOnClickListener(this);
        getBinding().imageUpAt.setOnClickListener(this);
        getBinding().imageDownAt.setOnClickListener(this);

        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        getBinding().recycler.setLayoutManager(layoutManager);
        getBinding().recycler.setAdapter(adapter = new CargosAdapter(this, null, new Adaptor.ClickListener() {
            @Override
            public void onClick(Object data) {
                ActivityWeb.startActivity(ActivityGoods.this,
                        TacticsApp.webHost() + "index/info?platform_link=1&id=" + ((Cargos.Goods.Data) data).getId());
            }
        }));
        // The footer row spans both columns.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 1 ? 2 : 1;
            }
        });
        adapter.setLoadMoreListener(new Adaptor.LoadMoreListener() {
            @Override
            public void load() {
                getPresenter().pull(ActivityGoods.this, sort, ++page);
            }
        });
        getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().pull(ActivityGoods.this, sort, page = 1);
            }
        });
        sort(null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textDefault:
                sort(null);
                break;
            case R.id.textPrice:
                // Tapping the price again turns its order round.
                sort(PRICE_UP.equals(sort) ? PRICE_DOWN : PRICE_UP);
                break;
            case R.id.imageUpPrice:
                sort(PRICE_UP);
                break;
            case R.id.imageDownPrice:
                sort(PRICE_DOWN);
                break;
            case R.id.textAt:
                sort(AT_UP.equals(sort) ? AT_DOWN : AT_UP);
                break;
            case R.id.imageUpAt:
                sort(AT_UP);
                break;
            case R.id.imageDownAt:
                sort(AT_DOWN);
                break;
        }
    }

    /**
     * Marks the chosen control and loads the first page in that order.
     */
    private void sort(String sort) {
        this.sort = sort;
        mark(getBinding().textDefault, sort == null);
        mark(getBinding().textPrice, PRICE_UP.equals(sort) || PRICE_DOWN.equals(sort));
        mark(getBinding().imageUpPrice, PRICE_UP.equals(sort));
        mark(getBinding().imageDownPrice, PRICE_DOWN.equals(sort));
        mark(getBinding().textAt, AT_UP.equals(sort) || AT_DOWN.equals(sort));
        mark(getBinding().imageUpAt, AT_UP.equals(sort));
        mark(getBinding().imageDownAt, AT_DOWN.equals(sort));
        displayLoading(getString(R.string.hardToLoad));
        getPresenter().pull(this, sort, page = 1);
    }

    /**
     * The chosen controls show in full, the others faded.
     */
    private void mark(View view, boolean chosen) {
        view.setAlpha(chosen ? 1f : 0.4f);
    }
}
