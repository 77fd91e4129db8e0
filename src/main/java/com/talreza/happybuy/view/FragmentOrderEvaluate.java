/*
 * Lists orders for the status string "103" and offers a per-order action that either opens a
 * rating web page or the order detail. The presenter's fill callback replaces the adapter rows and
 * hides the loading indicator. Unlike the sibling tabs, onCreateView only builds the view; data is
 * pulled on every onResume and whenever the tab becomes visible. Tapping a row itself always opens
 * the detail screen.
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
import com.talreza.happybuy.adapter.OrderEvaluateAdapter;
import com.talreza.happybuy.databinding.IndentBinding;
import com.talreza.happybuy.model.Order;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.FragmentOrderEvaluateP;
import com.talreza.happybuy.utils.RecycleViewDivider;

import java.util.List;

public class FragmentOrderEvaluate extends Debris<IndentBinding, FragmentOrderEvaluateP> {

    /**
     * Never changes here, so every refresh replaces the list rather than appending.
     */
    private int page = 1;

    private OrderEvaluateAdapter adapter;

    @Override
    protected FragmentOrderEvaluateP initPresenter() {
        return new FragmentOrderEvaluateP(new FragmentOrderEvaluateP.OrderEvaluateView() {

            @Override
            public void fill(List list) {
                adapter.refresh(list, 1 == page);
                hideLoading();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The list is wired only when the base call returns null; no pull happens here, since
        // onResume follows and fetches the data.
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
            recycler.setAdapter(adapter = new OrderEvaluateAdapter(getContext(), null,
                    new OrderEvaluateAdapter.ClickListener() {
                        @Override
                        public void onClick(Object o) {
                            ActivityOrderDetail.skipActivity(getContext(), (Order.Orders.Data) o);
                        }

                        @Override
                        public void childView(Object object) {
                            Order.Orders.Data values = (Order.Orders.Data) object;
                            // A getIsRate() of 0 opens the rating page; any other value falls
                            // through to the detail screen. For example, an order with id 57 opens
                            // webHost() + "/myOrder/rate?platform_link=1&id=57".
                            if (values.getIsRate()==0){
                                ActivityWeb.startActivity(getContext(),  TacticsApp.webHost()+ "/myOrder/rate?platform_link=1&id=" + values.getId());
                            }else{
                                ActivityOrderDetail.skipActivity(getContext(), values);
                            }

                        }
                    }));
        }

        return getLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the rating page or detail screen reloads the
        // list; no loading indicator is shown for this pull.
        getPresenter().pull(getContext(), "103");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skipped while no presenter exists yet; otherwise the loading indicator is shown and the
        // same "103" pull runs each time the tab is shown.
        if (isVisibleToUser && getPresenter() != null) {
            displayLoading(getString(R.string.hardToLoad));
            getPresenter().pull(getContext(), "103");
        }
    }
}
