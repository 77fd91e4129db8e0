/*
 * Lists the orders the presenter returns for the status string "101", reusing the FragmentOrderAll
 * presenter and view callback. fill hides the loading indicator and hands the list to the adapter.
 * The list is fetched once from onCreateView and again each time the tab becomes visible, so
 * switching back to the tab always reloads it. Tapping a row opens that order's detail screen.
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
import com.talreza.happybuy.adapter.OrderDeliverAdapter;
import com.talreza.happybuy.databinding.IndentBinding;
import com.talreza.happybuy.model.Order;
import com.talreza.happybuy.presenter.FragmentOrderAllP;
import com.talreza.happybuy.utils.RecycleViewDivider;

import java.util.List;

public class FragmentOrderDeliver extends Debris<IndentBinding, FragmentOrderAllP> {

    /**
     * Stays 1 in this class, so refresh is always told to replace its rows.
     */
    private int page = 1;

    private OrderDeliverAdapter adapter;

    @Override
    protected FragmentOrderAllP initPresenter() {
        return new FragmentOrderAllP(new FragmentOrderAllP.OrderView() {

            @Override
            public void fill(List list) {
                hideLoading();
                adapter.refresh(list, 1 == page);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated and wired only when the base call returns null; otherwise the
        // existing layout is returned after the pull below.
        if (super.onCreateView(inflater, container, savedInstanceState) == null) {
            setBinding(inflater.inflate(R.layout.fragment_order, container, false));

            SwipeRefreshLayout refresh = getLayout().findViewById(R.id.swipeRefresh);

            refresh.setEnabled(false);

            RecyclerView recycler = getLayout().findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recycler.addItemDecoration(new RecycleViewDivider(
                    getContext(),
                    LinearLayoutManager.VERTICAL,
                    (int) getResources().getDimension(R.dimen.margin4),
                    0xFFF4F4F4
            ));
            recycler.setAdapter(adapter = new OrderDeliverAdapter(getContext(), null,
                    new Adaptor.ClickListener() {
                        @Override
                        public void onClick(Object o) {
                            ActivityOrderDetail.skipActivity(getContext(), (Order.Orders.Data) o);
                        }
                    }));
        }

        // No loading indicator is shown for this first pull, unlike setUserVisibleHint, though
        // fill still calls hideLoading when the data arrives.
        getPresenter().pull(getContext(), "101");
        return getLayout();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter check skips the reload while getPresenter() still returns null, so the
        // hint can arrive before the fragment is set up without failing; a hint of false does
        // nothing beyond the base call.
        if (isVisibleToUser && getPresenter() != null) {
            displayLoading(getString(R.string.hardToLoad));
            getPresenter().pull(getContext(), "101");
        }
    }
}
