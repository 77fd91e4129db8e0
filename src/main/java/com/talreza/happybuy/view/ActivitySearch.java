/*
 * Search screen with a saved history list and a hot-term list. History is read as a JSON string
 * list from Xml storage, keyed by this class's name, in onCreate. It grows with each typed or
 * hot-term search, is cleared by imageDelete, and is written back in onStop. Hot terms come from
 * the presenter's pull, which calls fill. Every search opens ActivityGoods with a ThreeType that
 * carries only the name.
 */
package com.talreza.happybuy.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.TextAdapter;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.databinding.SearchBinding;
import com.talreza.happybuy.model.Sort;
import com.talreza.happybuy.presenter.ActivitySearchP;
import com.talreza.happybuy.utils.FlowLayoutManager;

import java.util.List;

public class ActivitySearch extends Active<SearchBinding,ActivitySearchP> {
    /**
     * Assigned in onCreate before pull runs, and used by search taps, hot-term taps, delete and
     * onStop.
     */
    private TextAdapter recordAdapter;

    public void onClick(View view) {
        switch(view.getId()){
            case R.id.textSearch:
                // Trimmed, so input made only of spaces counts as empty.
                String search = ((EditText)findViewById(R.id.editSearch)).getText().toString().trim();
                if (!TextUtils.isEmpty(search)){
                    skip(search);
                    // The history section is shown because the list now holds at least one entry.
                    getBinding().setIsRecord(true);
                    recordAdapter.addSingle(search);
                }else {
                    Toast.makeText(this,getString(R.string.pleaseEnterTheGoodsYouWantToPurchase),Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imageDelete:
                recordAdapter.empty();
                getBinding().setIsRecord(false);
                // Storing null removes the saved history.
                Xml.inputString(this,getClass().getName(),null);
                break;
            case R.id.imageBack:
                finish();
                break;
        }
    }

    /**
     * Only the name is set on the ThreeType; the other arguments to ActivityGoods are null.
     */
    private void skip(String name){
        Sort.ThreeType threeType = new Sort.ThreeType();
        threeType.setName(name);
        ActivityGoods.skipActivityGoods(this,threeType,null,null);
    }

    @Override
    protected ActivitySearchP initPresenter() {
        return  new ActivitySearchP(new ActivitySearchP.SearchView() {
            @Override
            public void fill() {
                // The hot list is set up only when the presenter reports data, using that data as
                // a raw List.
                RecyclerView recyclerView = findViewById(R.id.recyclerHot);
                recyclerView.setLayoutManager(new FlowLayoutManager());
                recyclerView.setAdapter(new TextAdapter(ActivitySearch.this, (List) getPresenter().getData(), new Adaptor.ClickListener() {
                    @Override
                    public void onClick(Object data) {
                        skip(data.toString());
                        // Tapping a hot term also records it in the history, like a typed search.
                        getBinding().setIsRecord(true);
                        recordAdapter.addSingle(data);
                    }
                }));
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_search);

        // Gson returns null when nothing is stored, so the list may be null.
        List<String> list = new Gson().fromJson(Xml.outputString(this,getClass().getName()),new TypeToken<List<String>>() {}.getType());
        // The history section is visible only when the list has at least one entry.
        getBinding().setIsRecord((list!=null&&list.size()>0));
        RecyclerView recyclerView = findViewById(R.id.recyclerRecord);
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(recordAdapter = new TextAdapter(this, list, new Adaptor.ClickListener() {
            @Override
            public void onClick(Object data) {
                // Tapping a history entry searches again but does not add it to the list a second
                // time.
                skip(data.toString());
            }
        }));

        // Called after recordAdapter is assigned, because hot-term clicks from fill add to it.
        getPresenter().pull(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // History is saved whenever the screen leaves view, not after each search.
        writeJson(recordAdapter.getList());
    }

    private void writeJson(List<String> list){
        // A null list writes nothing, so whatever is already stored stays.
        if (list==null){
            return;
        }

        Xml.inputString(this,getClass().getName(),new Gson().toJson(list));
    }
}
