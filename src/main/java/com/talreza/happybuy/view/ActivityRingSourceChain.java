/*
 * Shows a member's account summary and a two-column grid of platforms, all built from a
 * RingSourceChainInfo passed as an intent extra keyed by this class's name. The summary holds the
 * username, avatar, and total, usable and frozen amounts. The presenter holds that info, and the
 * click handlers pass it on to the screens they open. Another screen can call resultActivity to
 * return an updated info. onActivityResult then stores it in the presenter and rewrites the
 * summary labels.
 */
package com.talreza.happybuy.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.ChunkAdapter;
import com.talreza.happybuy.databinding.RingSourceChainBinding;
import com.talreza.happybuy.model.RingSourceChainInfo;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.ActivityRingSourceChainP;
import com.talreza.happybuy.utils.DividerItemDecoration;

public class ActivityRingSourceChain extends Active<RingSourceChainBinding,ActivityRingSourceChainP> {
    /**
     * Only textAccount is bound unconditionally; the other three are found only when the passed
     * info is non-null.
     */
    private TextView textAccount,textTotalAt,textUsable,textFreeze;
    /**
     * Created in onCreate only when info is present; the presenter's fill callback refreshes it.
     */
    private ChunkAdapter chunkAdapter;

    @Override
    protected ActivityRingSourceChainP initPresenter() {
        // The info is read from the extra under this class's name, the same key skipActivity
        // writes.
        return new ActivityRingSourceChainP(new ActivityRingSourceChainP.RingSourceChainView() {
            @Override
            public void fill() {
                chunkAdapter.refresh(null,true);
            }
        },getIntent().<RingSourceChainInfo>getParcelableExtra(getClass().getName()));
    }

    public static final void skipActivity(Context context, RingSourceChainInfo ringSourceChainInfo){
        Intent intent = new Intent(context,ActivityRingSourceChain.class);
        intent.putExtra(ActivityRingSourceChain.class.getName(),ringSourceChainInfo);
        context.startActivity(intent);
    }

    /**
     * Called from another activity: it finishes that activity with RESULT_OK and the info under
     * this class's name, the key onActivityResult reads back.
     */
    public static final void resultActivity(Activity activity,RingSourceChainInfo ringSourceChainInfo){
        Intent intent = new Intent();
        intent.putExtra(ActivityRingSourceChain.class.getName(),ringSourceChainInfo);
        activity.setResult(Activity.RESULT_OK,intent);
        activity.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(R.layout.activity_ring_source_chain);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView)toolbar.findViewById(android.R.id.text1)).setText(R.string.ringSourceChainCenter);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 2,2,0xFFF4F4F4));

        textAccount = findViewById(R.id.textAccount);
        // Returns the info handed to the presenter in initPresenter, or null if the extra was
        // absent.
        final RingSourceChainInfo ringSourceChainInfo = (RingSourceChainInfo) getPresenter().getData();

        // Without info, the amount labels and the adapter are left unset.
        if (ringSourceChainInfo != null) {
            // Each label is the value, line breaks, then the view's tag as its caption.
            textAccount.setText(ringSourceChainInfo.getMember().getUsername()+"\n"+textAccount.getTag());
            getBinding().setImageHead(ringSourceChainInfo.getMember().getAvatar());

            textTotalAt = findViewById(R.id.textTotalAt);
            // The parentheses combine at and frozenAt before the separators and caption are
            // appended. With numeric values 30 and 20, the label starts with 50.
            textTotalAt.setText((ringSourceChainInfo.getMember().getAt()+ringSourceChainInfo.getMember().getFrozenAt())+"\n\n"+textTotalAt.getTag());
            textUsable = findViewById(R.id.textUsable);
            textUsable.setText((ringSourceChainInfo.getMember().getAt())+"\n\n"+textUsable.getTag());
            textFreeze = findViewById(R.id.textFreeze);
            textFreeze.setText((ringSourceChainInfo.getMember().getFrozenAt())+"\n\n"+textFreeze.getTag());

            // The grid is filled from the info's platform list, and each cell click opens a web
            // page.
            recyclerView.setAdapter(chunkAdapter = new ChunkAdapter(this, ringSourceChainInfo.getPlatforms(), new Adaptor.ClickListener() {
                @Override
                public void onClick(Object data) {
                    // The first platform opens the built-in page, the others their own login page
                    ActivityWeb.startActivity(ActivityRingSourceChain.this,(ringSourceChainInfo.getPlatforms().get(0).equals(data)?TacticsApp.webHost()+"ATC/atJl?supplier_id=173698&platform_link=1":((RingSourceChainInfo.Platforms)data).getLoginUrl()+"?platform_link=1"));
                }
            }));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK and a non-null intent updates the screen.
        if (requestCode==0&&Activity.RESULT_OK==resultCode&&data!=null){
            RingSourceChainInfo ringSourceChainInfo = data.getParcelableExtra(getClass().getName());
            // Replacing the presenter data makes later clicks pass the updated info rather than
            // the one from the launch intent.
            getPresenter().setData(ringSourceChainInfo);
            textAccount.setText(ringSourceChainInfo.getMember().getUsername()+"\n"+textAccount.getTag());
            getBinding().setImageHead(ringSourceChainInfo.getMember().getAvatar());

            textTotalAt.setText((ringSourceChainInfo.getMember().getAt()+ringSourceChainInfo.getMember().getFrozenAt())+"\n\n"+textTotalAt.getTag());
            textUsable.setText((ringSourceChainInfo.getMember().getAt())+"\n\n"+textUsable.getTag());
            textFreeze.setText((ringSourceChainInfo.getMember().getFrozenAt())+"\n\n"+textFreeze.getTag());
        }
    }

    public void onClick(View view) {
        switch(view.getId()){
            case R.id.imageHead:
                // Each destination gets the current presenter data, so it reflects any update from
                // onActivityResult.
                ActivityUserInfo.skipActivity(this,(RingSourceChainInfo)getPresenter().getData());
                break;
            case R.id.textForWelfare:
                ActivityAtConvert.skipActivity(this,(RingSourceChainInfo)getPresenter().getData());
                break;
            case R.id.textforService:
                // The service entry only shows its tag text.
                Toast.makeText(this,view.getTag().toString(),Toast.LENGTH_SHORT).show();
                break;
            case R.id.textForGoods:
                ActivityShop.skipActivity(this,(RingSourceChainInfo)getPresenter().getData());
                break;
            case R.id.textDetail:
                // Only the token is passed here, not the whole info.
                ActivityAtDetail.skipActivity(this,((RingSourceChainInfo)getPresenter().getData()).getToken());
                break;
        }
    }
}
