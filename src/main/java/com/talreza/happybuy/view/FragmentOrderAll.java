/*
 * Lists all orders in one vertical list, with no status string passed to the presenter. The
 * presenter is built with a callback whose fill hands each fetched list to the adapter and hides
 * the loading indicator. onCreateView builds the list at most once, then on every call shows the
 * loading indicator and asks the presenter to pull. Tapping a row opens that order's detail
 * screen.
 */
package com.talreza.happybuy.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.OrderAdapter;
import com.talreza.happybuy.databinding.IndentBinding;
import com.talreza.happybuy.model.Order;
import com.talreza.happybuy.presenter.FragmentOrderAllP;
import com.talreza.happybuy.utils.RecycleViewDivider;

import java.util.List;

public class FragmentOrderAll extends Debris<IndentBinding, FragmentOrderAllP> {

    /**
     * Nothing in this class changes it from 1, so every fill call passes true as refresh's second
     * argument.
     */
    private int page = 1;

    private OrderAdapter adapter;

    @Override
    protected FragmentOrderAllP initPresenter() {
        return new FragmentOrderAllP(new FragmentOrderAllP.OrderView() {

            @Override
            public void fill(List list) {
                adapter.refresh(list, 1 == page);
                hideLoading();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view tree is built only when the base call returns null; otherwise the layout
        // already held by getLayout() is reused, while the loading indicator and pull below still
        // run on each call.
        if (super.onCreateView(inflater, container, savedInstanceState) == null) {
            setBinding(inflater.inflate(R.layout.fragment_order, container, false));

            SwipeRefreshLayout refresh = getLayout().findViewById(R.id.swipeRefresh);

            // With pull-to-refresh switched off, this class reloads only through the pull at the
            // end of onCreateView.
            refresh.setEnabled(false);

            RecyclerView recycler = getLayout().findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recycler.addItemDecoration(new RecycleViewDivider(
                    getContext(),
                    LinearLayoutManager.VERTICAL,
                    (int) getResources().getDimension(R.dimen.margin4),
                    0xFFF4F4F4
            ));
            recycler.setAdapter(adapter = new OrderAdapter(getContext(), null,
                    new Adaptor.ClickListener() {
                        @Override
                        public void onClick(Object o) {
                            // The adapter's click object is cast to Order.Orders.Data before the
                            // detail screen is opened.
                            ActivityOrderDetail.skipActivity(getContext(), (Order.Orders.Data) o);
                        }
                    }));
        }

        displayLoading(getString(R.string.hardToLoad));
        // The null second argument is where the sibling order tabs pass a status string such as
        // "101".
        getPresenter().pull(getContext(), null);
        return getLayout();
    }

}
