/*
 * Hosts the order lists in a ViewPager of five fragments, with a TabLayout kept in step with it.
 * The screen opens on the tab whose index skipActivity put in the intent. That index is kept in
 * page: onCreate reads it from the intent, onPause saves the current tab, and onResumeFragments
 * selects it again. setPage changes the index used at the next resume, while next switches the tab
 * at once.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.PageAdapter;
import com.talreza.happybuy.databinding.OrderBinding;
import com.talreza.happybuy.presenter.ActivityOrderP;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class ActivityOrder extends Active<OrderBinding, ActivityOrderP> {

    @Override
    protected ActivityOrderP initPresenter() {
        return null;
    }

    public static void skipActivity(Fragment fragment, int page){
        Intent intent = new Intent(fragment.getContext(), ActivityOrder.class);
        intent.putExtra(ActivityOrder.class.getName(), page);
        fragment.startActivity(intent);
    }

    private TabLayout tabLayout;
    private ViewPager viewPager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_order);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(android.R.id.text1);
        toolbarTitle.setText(R.string.myOrder);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);
        // The order of the fragments must match the order of the orderState strings, since tab i
        // is bound to page i.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FragmentOrderAll());
        fragments.add(new FragmentOrderPayment());
        fragments.add(new FragmentOrderDeliver());
        fragments.add(new FragmentOrderShipped());
        fragments.add(new FragmentOrderEvaluate());
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments));
        // These two listeners keep the pager and the tabs in sync in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        initTabSpec(tabLayout, getResources().getStringArray(R.array.orderState));
        // A missing extra gives 0, the first tab. Any index must be below the number of tabs, or
        // getTabAt returns null and select fails.
        page = getIntent().getIntExtra(getClass().getName(), 0);
    }

    private void  initTabSpec(TabLayout tableLayout, @NonNull String... tabs){
        for(int i = 0; i < tabs.length; i++){
            // The view is inflated with a null parent, so the root's layout params are not
            // applied. The text view's compound drawables are then cleared.
            View tabview = LayoutInflater.from(this).inflate(R.layout.up_image_text, null);
            TextView textview = tabview.findViewById(R.id.text);
            textview.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textview.setText(tabs[i]);
            // This assumes the layout starts with no tabs, so the new tab lands at index i. Adding
            // the first tab also selects it.
            tableLayout.addTab(tableLayout.newTab());
            tableLayout.getTabAt(i).setCustomView(tabview);
        }
    }

    private int page;
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // This runs after the fragments resume, both on first show and on each return, and
        // restores the tab saved in page.
        tabLayout.getTabAt(page).select();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The current tab is saved here so the same tab is selected again on return.
        page = tabLayout.getSelectedTabPosition();
    }

    /**
     * This only stores the index; the tab changes at the next onResumeFragments.
     */
    public void setPage(int page){
        this.page = page;
    }
    /**
     * Selects tab page immediately, so the index must be a valid tab.
     */
    public void next(int page){
        tabLayout.getTabAt(page).select();
    }
}
