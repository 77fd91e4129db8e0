/*
 * Base fragment that keeps one inflated layout with its data binding, a presenter and a loading
 * dialog across view recreation. onCreateView creates the presenter from initPresenter and returns
 * the stored layout, which stays null until a subclass inflates one and hands it to setBinding.
 * Subclasses use that null to decide whether to build their views. onDestroy unbinds the binding
 * and dismisses the dialog.
 */
package com.talreza.happybuy.view;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.presenter.Presenter;

public class Debris<Binding extends ViewDataBinding, P extends Presenter> extends Fragment {

    private AlertDialog loading;

    private Binding binding;

    private View layout;

    private P presenter;

    /**
     * Subclasses override this; the default gives no presenter, so getPresenter returns null.
     */
    protected P initPresenter(){

        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A layout kept from an earlier view is detached from its old parent before it is
        // returned, because a view can have only one parent when the container adds it again.
        if(layout!=null){

            ViewGroup viewGroup= (ViewGroup)layout.getParent();
            if(viewGroup!=null){

                viewGroup.removeView(layout);
            }
        }

        // The presenter is made again on every onCreateView call and replaces the previous one.
        presenter= initPresenter();

        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(binding != null){

            binding.unbind();
        }
        if(loading!=null){

            loading.dismiss();
        }
    }

    protected void displayLoading(CharSequence msg){

        // The dialog is built once, and msg sets its text only on that first build, so later calls
        // show the same dialog with the first message.
        if(loading== null){

            ConstraintLayout loadingView  = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.loading, null);
            if(msg != null){
                // Child 1 of the loading layout is the message text view; when msg is null it
                // stays as the layout defines it.
                loadingView.getChildAt(1).setVisibility(View.VISIBLE);
                ((TextView) loadingView.getChildAt(1)).setText(msg);
            }

            loading = new AlertDialog.Builder(getContext(), R.style.loadingGrayLevel)
                    .setView(loadingView)
                    .create();
            loading.setCanceledOnTouchOutside(false);

            loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
        }
        loading.show();
    }

    protected void hideLoading(){

        if(loading!=null&&loading.isShowing()){

            loading.dismiss();
        }
    }

    public void setLayout(View layout) {
        this.layout = layout;
    }

    public View getLayout() {
        return layout;
    }

    public void setBinding(View layout){

        this.layout= layout;
        binding= DataBindingUtil.bind(layout);
    }

    public Binding getBinding(){

        return binding;
    }

    public P getPresenter(){

        return presenter;
    }
}
