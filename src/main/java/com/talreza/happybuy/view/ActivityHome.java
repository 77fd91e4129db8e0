package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.talreza.happybuy.R;
import com.talreza.happybuy.databinding.HomeBinding;
import com.talreza.happybuy.presenter.ActivityHomeP;

/**
 * 首页: hosts the home, shopping cart and My tabs.
 */
public class ActivityHome extends Active<HomeBinding, ActivityHomeP> implements RadioGroup.OnCheckedChangeListener {

    private final Fragment[] fragments = new Fragment[3];

    /**
     * Opens the home screen on a tab (0 home, 1 shopping cart, 2 my), also when it already runs.
     */
    public static void skipActivity(Context context, int page) {
        Intent intent = new Intent(context, ActivityHome.class);
        intent.putExtra(ActivityHome.class.getName(), page);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityHomeP initPresenter() {
        return new ActivityHomeP(new ActivityHomeP.HomeView() {
            @Override
            public void fill() {
                // The home tab loads and shows its own content.
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_home);
        getBinding().radioGroup.setOnCheckedChangeListener(this);
        showPage(getIntent().getIntExtra(ActivityHome.class.getName(), 0));
        getPresenter().pull(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showPage(intent.getIntExtra(ActivityHome.class.getName(), 0));
    }

    private void showPage(int page) {
        getBinding().radioGroup.check(getBinding().radioGroup.getChildAt(page).getId());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int page = group.indexOfChild(group.findViewById(checkedId));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (fragments[page] == null) {
            fragments[page] = page == 0 ? new FragmentHead() : page == 1 ? new FragmentShoppingCart() : new FragmentMy();
            transaction.add(R.id.frame, fragments[page]);
        } else {
            transaction.show(fragments[page]);
        }
        transaction.commit();
    }
}
