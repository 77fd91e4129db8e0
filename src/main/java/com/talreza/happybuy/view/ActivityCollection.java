/*
 * Shows the favourites list and manages its edit mode. onCreate builds the toolbar and list and
 * takes the user from the Intent or from storage; with a user, it shows the loading dialog and
 * asks the presenter to pull. The presenter answers through fill, which fills the adapter and
 * leaves edit mode. In edit mode, row clicks and the check-all box add rows to or remove them from
 * the presenter's delete queue, and the delete button pushes that queue. The edit field is shared
 * by the click listener, the menu and the swipe refresh switch.
 */
package com.talreza.happybuy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.CollectionAdapter;
import com.talreza.happybuy.databinding.CollectionBinding;
import com.talreza.happybuy.model.Collection;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.ActivityCollectionP;

/**
 * The user's favourites. In edit mode every row has a check box, and the checked ones (or all)
 * are deleted; otherwise a row opens its goods page.
 */
public class ActivityCollection extends Active<CollectionBinding, ActivityCollectionP> implements View.OnClickListener {

    private CollectionAdapter adapter;
    private boolean edit;
    private UserInfo user;

    /**
     * Without a user (the cart's bridge starts it with a plain Intent) the stored login is used.
     */
    public static void skipActivity(Context context, UserInfo user) {
        Intent intent = new Intent(context, ActivityCollection.class);
        // The extra key is the class name, which onCreate reads back with getClass().getName(); a
        // null user is allowed and leads to the stored login.
        intent.putExtra(ActivityCollection.class.getName(), user);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCollectionP initPresenter() {
        return new ActivityCollectionP(new ActivityCollectionP.CollectionView() {
            @Override
            public void fill(Collection collection) {
                // Each result ends both the loading dialog and the swipe spinner, so neither stays
                // on after any reply.
                hideLoading();
                getBinding().swipeRefresh.setRefreshing(false);
                // A null collection passes a null list on to the adapter.
                adapter.refresh(collection == null ? null : collection.getCollects(), true);
                // Every result resets edit mode, so checks never refer to rows from an older list.
                edit(false);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_collection);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(android.R.id.text1);
        // The label of the My tab's favourites entry.
        title.setText(getResources().getStringArray(R.array.plateText)[6]);
        setSupportActionBar(toolbar);
        // The up arrow is handled by Active.onOptionsItemSelected, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getBinding().checkboxAll.setOnClickListener(this);
        getBinding().textDelete.setOnClickListener(this);

        getBinding().recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The support library's divider, not the project's utils class of the same name.
        getBinding().recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter is assigned inside the argument; the listener reads the field only on a
        // click, when it is already set.
        getBinding().recycler.setAdapter(adapter = new CollectionAdapter(this, null, new Adaptor.ClickListener() {
            @Override
            public void onClick(Object data) {
                // In edit mode the row hands over its Collects, otherwise its goods id.
                if (edit) {
                    getPresenter().delete((Collection.Collects) data);
                    // The check-all box follows the adapter, so checking the last unchecked row
                    // also ticks it.
                    getBinding().setCheckAll(adapter.isAll());
                } else {
                    // The goods id is appended as the id parameter of the web goods page.
                    ActivityWeb.startActivity(ActivityCollection.this,
                            TacticsApp.webHost() + "index/info?platform_link=1&id=" + data);
                }
            }
        }));

        user = getIntent().getParcelableExtra(getClass().getName());
        if (user == null) {
            user = ActivityWeb.storedUser(this);
        }
        // Without a user, there is no refresh listener, no first load and no edit menu item, and
        // the list stays empty.
        if (user != null) {
            getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh uses the same token and user id as the first load.
                    getPresenter().pull(ActivityCollection.this, user.getToken(), user.getUser().getUserId());
                }
            });
            displayLoading(getString(R.string.hardToLoad));
            // The loading dialog shown just before is closed in fill.
            getPresenter().pull(this, user.getToken(), user.getUser().getUserId());
        }
        // Runs even without a user, putting the adapter in its plain mode and turning off swipe
        // refresh.
        edit(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkboxAll:
                // The box's new state drives every row.
                checkAll(getBinding().checkboxAll.isChecked());
                break;
            case R.id.textDelete:
                displayLoading(getString(R.string.hardToLoad));
                // Sends the queued rows; this branch reads user, which is set whenever the edit
                // menu item exists.
                getPresenter().push(this, user.getToken(), user.getUser().getUserId());
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 0 switches the edit mode; there is nothing to edit without a user.
        if (user != null) {
            // invalidateOptionsMenu in edit() rebuilds this item, so the icon follows the current
            // mode.
            menu.add(Menu.NONE, 0, Menu.NONE, R.string.itemEdit)
                    .setIcon(edit ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_menu_edit)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 0 is the edit item added in onCreateOptionsMenu.
        if (item.getItemId() == 0) {
            edit(!edit);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Enters or leaves the edit mode, with nothing checked either way.
     */
    private void edit(boolean edit) {
        this.edit = edit;
        // Unchecks any row still checked and passes it to the presenter again, so the queue
        // empties together with the boxes.
        checkAll(false);
        // Edit mode starts with every box shown unchecked, and plain mode hides them.
        adapter.setRemove(edit ? CollectionAdapter.ALL_CANCELLED : CollectionAdapter.CONCEAL);
        getBinding().setIsEdit(edit ? 1 : 0);
        // A reload would leave the presenter's queue pointing at replaced rows.
        getBinding().swipeRefresh.setEnabled(!edit && user != null);
        // Rebuilds the menu so the item shows the close or edit icon.
        invalidateOptionsMenu();
    }

    /**
     * Checks or unchecks every row, keeping the presenter's delete queue equal to the checked rows.
     */
    private void checkAll(boolean check) {
        // Null before the first load; only the adapter and the check-all box are updated then.
        Collection collection = getPresenter().getData();
        if (collection != null) {
            for (Collection.Collects collects : collection.getCollects()) {
                // Only rows whose state changes go to the presenter. With three rows and one
                // already checked, checkAll(true) passes the other two, so no row is queued twice.
                if (collects.isDelete() != check) {
                    collects.setDelete(check);
                    getPresenter().delete(collects);
                }
            }
        }
        // Switches the adapter to its all-checked or all-unchecked state for drawing the boxes.
        adapter.setRemove(check ? CollectionAdapter.CHECK_ALL : CollectionAdapter.ALL_CANCELLED);
        getBinding().setCheckAll(check);
    }
}
