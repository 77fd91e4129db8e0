/*
 * Base activity that fixes the order of setup. onCreate calls initPresenter, so the presenter
 * exists as soon as a subclass's super.onCreate returns. The binding exists only after the
 * subclass calls setBinding. The loading dialog is built on first use and reused afterwards.
 * onDestroy unbinds the binding and closes the dialog, so subclasses need not do either.
 */
package com.talreza.happybuy.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.presenter.Presenter;

/**
 * Base activity, the counterpart of {@link Debris}: it creates the presenter, holds the binding and
 * shows a loading dialog.
 */
public class Active<Binding extends ViewDataBinding, P extends Presenter> extends AppCompatActivity {

    private AlertDialog loading;

    private Binding binding;

    private P presenter;

    /**
     * The default returns null, so getPresenter() stays null in subclasses that do not override
     * this.
     */
    protected P initPresenter() {

        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any subclass code after its super.onCreate call, so a presenter that touches
        // getBinding() or the views here would find them unset.
        presenter = initPresenter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when setBinding was never called.
        if (binding != null) {

            binding.unbind();
        }
        // Closing the dialog here keeps a still-visible dialog from leaking its window when the
        // activity is destroyed.
        if (loading != null) {

            loading.dismiss();
        }
    }

    protected void displayLoading(CharSequence msg) {

        // The dialog is built once, so msg has effect only on the first call; later calls show the
        // same text.
        if (loading == null) {

            // Inflated without a parent because the dialog becomes its container.
            ConstraintLayout loadingView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.loading, null);
            if (msg != null) {
                // Child 1 of R.layout.loading is the message TextView.
                loadingView.getChildAt(1).setVisibility(View.VISIBLE);
                ((TextView) loadingView.getChildAt(1)).setText(msg);
            }

            loading = new AlertDialog.Builder(this, R.style.loadingGrayLevel)
                    .setView(loadingView)
                    .create();
            // A touch outside does not close it, but the back key still can, since cancelable is
            // left at its default.
            loading.setCanceledOnTouchOutside(false);
        }
        loading.show();
    }

    protected void hideLoading() {

        // The isShowing check makes repeated calls harmless.
        if (loading != null && loading.isShowing()) {

            loading.dismiss();
        }
    }

    public void setBinding(@LayoutRes int layoutId) {

        // Sets the activity's content view and keeps the generated binding for getBinding().
        binding = DataBindingUtil.setContentView(this, layoutId);
    }

    public Binding getBinding() {

        return binding;
    }

    public P getPresenter() {

        return presenter;
    }
}
