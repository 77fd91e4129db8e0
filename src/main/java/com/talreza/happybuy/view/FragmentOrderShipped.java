/*
 * Lists orders for the status string "102" and lets the user act on one through a row's child
 * view, which sends the order to the presenter's push. The presenter reports back through two
 * callbacks: fill hides the loading indicator and replaces the adapter rows, and next moves the
 * flow on. next uses a NextStep from setNextStep when present, otherwise it calls next(4) on the
 * hosting ActivityOrder. The list is pulled once from onCreateView and again each time the tab
 * becomes visible.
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
import com.talreza.happybuy.adapter.OrderShippedAdapter;
import com.talreza.happybuy.databinding.IndentBinding;
import com.talreza.happybuy.model.Order;
import com.talreza.happybuy.presenter.FragmentOrderShippedP;
import com.talreza.happybuy.utils.RecycleViewDivider;

import java.util.List;

public class FragmentOrderShipped extends Debris<IndentBinding, FragmentOrderShippedP> {

    /**
     * Remains 1 here, so every refresh replaces the rows.
     */
    private int page = 1;

    private OrderShippedAdapter adapter;

    /**
     * Reuses the NextStep type declared in FragmentOrderPayment; null means the ActivityOrder
     * fallback in next is used.
     */
    private FragmentOrderPayment.NextStep nextStep;

    @Override
    protected FragmentOrderShippedP initPresenter() {
        return new FragmentOrderShippedP(new FragmentOrderShippedP.OrderShippedView() {
            @Override
            public void fill(List list) {
                hideLoading();
                adapter.refresh(list, 1 == page);
            }

            @Override
            public void next() {
                // A set NextStep wins; otherwise the host must be an ActivityOrder for the cast,
                // and it receives next(4).
                if (nextStep!=null){
                    nextStep.next();
                }else {
                    ((ActivityOrder) getActivity()).next(4);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views are inflated and wired only when the base call returns null; otherwise the
        // existing layout is returned after the pull.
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
            recycler.setAdapter(adapter = new OrderShippedAdapter(getContext(), null,
                    new OrderShippedAdapter.ClickListener() {
                        @Override
                        public void onClick(Object o) {
                            ActivityOrderDetail.skipActivity(getContext(), (Order.Orders.Data) o);
                        }

                        @Override
                        public void childView(Object object) {
                            // The child view's object is cast to Order.Orders.Data and passed to
                            // push; any move to the next step comes back through the next callback
                            // above.
                            getPresenter().push(getContext(), (Order.Orders.Data) object);
                        }
                    }));
        }

        // This first pull shows no loading indicator, unlike the visibility reload below.
        getPresenter().pull(getContext(), "102");
        return getLayout();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skipped while getPresenter() is null; otherwise each time the tab is shown the loading
        // indicator appears and "102" is pulled again.
        if (isVisibleToUser && getPresenter() != null) {
            displayLoading(getString(R.string.hardToLoad));
            getPresenter().pull(getContext(), "102");
        }
    }

    public void setNextStep(FragmentOrderPayment.NextStep nextStep) {
        this.nextStep = nextStep;
    }
}
