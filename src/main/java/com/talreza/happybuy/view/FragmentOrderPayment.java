/*
 * Lists orders for the status string "100" and lets the user pay for one by picking a payment
 * method from a dialog. The chosen index, the order and this fragment go to the presenter's
 * pullPayment. On every resume the result from WXPayEntryActivity.showResult is checked, and a
 * result of 0 removes a row and moves the flow on, through a NextStep if one was set or otherwise
 * by switching ActivityOrder to page 2. The loading indicator is hidden only through the
 * presenter's dismissLoad callback.
 */
package com.talreza.happybuy.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.OrderPaymentAdapter;
import com.talreza.happybuy.databinding.IndentBinding;
import com.talreza.happybuy.model.Order;
import com.talreza.happybuy.presenter.FragmentOrderPaymentP;
import com.talreza.happybuy.utils.RecycleViewDivider;
import com.talreza.happybuy.wxapi.WXPayEntryActivity;

import java.util.List;

public class FragmentOrderPayment extends Debris<IndentBinding, FragmentOrderPaymentP> {

    private int page = 1;

    private OrderPaymentAdapter adapter;

    /**
     * Optional hook for what happens after a result of 0 in onResume; when null the host activity
     * is used instead.
     */
    private NextStep nextStep;

    @Override
    protected FragmentOrderPaymentP initPresenter() {
        return new FragmentOrderPaymentP(new FragmentOrderPaymentP.OrderView() {
            @Override
            public void fill(List list) {
                // Unlike the sibling tabs, fill does not hide the loading indicator; only
                // dismissLoad does.
                adapter.refresh(list, 1 == page);
            }

            @Override
            public void dismissLoad() {
                hideLoading();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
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
            // Read once so each dialog item's position matches the index later passed to
            // pullPayment.
            final String[] paymentWay = getResources().getStringArray(R.array.payment);
            recycler.setAdapter(adapter = new OrderPaymentAdapter(getContext(), null,
                    new OrderPaymentAdapter.ClickListener() {
                        @Override
                        public void onClick(Object o) {
                            ActivityOrderDetail.skipActivity(getContext(), (Order.Orders.Data) o);
                        }

                        @Override
                        public void childView(final Object object) {
                            // Each tap on a row's child view opens a fresh list dialog of the
                            // payment method names.
                            new AlertDialog.Builder(getContext())
                                    .setItems(paymentWay, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            displayLoading(getString(R.string.hardToLoad));
                                            // which is the zero-based position of the tapped
                                            // entry, so the second name in R.array.payment gives
                                            // 1; the dialog is dismissed and the loading indicator
                                            // shown before the request starts.
                                            getPresenter().pullPayment(FragmentOrderPayment.this, (Order.Orders.Data) object, which);
                                        }
                                    }).create().show();
                        }
                    }));
        }

        // Fetched without showing a loading indicator; this tab has no setUserVisibleHint reload,
        // so the list is pulled only here.
        getPresenter().pull(getContext(), "100");
        return getLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not only after a payment dialog; only a result of 0 changes
        // anything.
        if (WXPayEntryActivity.showResult(getContext()) == 0) {
            adapter.removePosition();
            // A NextStep set by the host takes priority; otherwise the host must be an
            // ActivityOrder for the cast, and it is switched to page 2.
            if (nextStep!=null){
                nextStep.next();
            }else {
                ((ActivityOrder) getActivity()).setPage(2);
            }
        }
    }

    public void setNextStep(NextStep nextStep) {
        this.nextStep = nextStep;
    }

    /**
     * Also used by FragmentOrderShipped, where it likewise replaces the ActivityOrder fallback.
     */
    public interface NextStep {
        void next();
    }
}
