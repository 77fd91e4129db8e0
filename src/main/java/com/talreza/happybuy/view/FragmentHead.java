/*
 * Shows the home screen as a fragment whose presenter loads the home data and hands it back
 * through a view callback. The view is built only when the base class's onCreateView returns null.
 * In that case the layout is inflated, header clicks are wired, the vertical plate list is
 * created, the presenter's pull starts and a loading indicator is shown. When the presenter calls
 * fill, the home sections go to the plate adapter in one update and loading is hidden. A scroll
 * listener on the plate list shows a back-to-top image once the first row has moved up, and
 * tapping that image jumps back to row zero.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.PlateAdapter;
import com.talreza.happybuy.adapter.PopularityAdapter;
import com.talreza.happybuy.adapter.PrefectureAdapter;
import com.talreza.happybuy.databinding.HeadBinding;
import com.talreza.happybuy.model.Home;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.FragmentHeadP;

import java.util.ArrayList;
import java.util.List;

public class FragmentHead extends Debris<HeadBinding, FragmentHeadP> {

    private PrefectureAdapter prefectureAdapter;
    private PopularityAdapter popularityAdapter;
    private PlateAdapter plateAdapter;
    private TextSwitcher textSwitcher;
    private RecyclerView recyclerView;
    private FragmentCarousel fragmentCarousel;
    private ImageView imageTop;
    /**
     * Drives the text switcher rotation together with index; created only when that rotation has
     * entries to show.
     */
    private Handler handler;
    private int index;
    private List<Home.Ad> bannerList;

    /**
     * One listener shared by the header views; it dispatches on view id, so a view whose id has no
     * case does nothing when tapped.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.textClassification:
                    startActivity(new Intent(getContext(), ActivityClassification.class));
                    break;
                case R.id.textSearch:
                    startActivity(new Intent(getContext(), ActivitySearch.class));
                    break;
                case R.id.textSwitcher:
                    ActivityWeb.startActivity(getContext(),
                            TacticsApp.webHost() + "OrderBook/index?platform_link=1");
                    break;
                case R.id.imageTop:
                    ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(0, 0);
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only when the base returns null; otherwise the existing layout is returned as
        // is, so listeners and the presenter request are not repeated.
        if (super.onCreateView(inflater, container, savedInstanceState) == null) {
            // The binding is set first because every findViewById below goes through getLayout().
            setBinding(inflater.inflate(R.layout.fragment_head, container, false));
            getLayout().findViewById(R.id.textClassification).setOnClickListener(clickListener);
            getLayout().findViewById(R.id.textSearch).setOnClickListener(clickListener);
            imageTop = getLayout().findViewById(R.id.imageTop);
            imageTop.setOnClickListener(clickListener);

            // initPlate must run before pull so that plateAdapter and recyclerView already exist
            // when the presenter calls fill.
            initPlate();
            getPresenter().pull(getContext());
            // The indicator is hidden in the fill callback, which runs whether or not data
            // arrived.
            displayLoading(getString(R.string.hardToLoad));
        }
        return getLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 停掉板块适配器的定时消息
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (plateAdapter != null && plateAdapter.getHandler() != null) {
            plateAdapter.getHandler().removeMessages(2);
        }
    }

    @Override
    protected FragmentHeadP initPresenter() {
        return new FragmentHeadP(new FragmentHeadP.HeadView() {
            @Override
            public void fill(FragmentHeadP headPresenter) {
                // With null data only the indicator is cleared and the adapter keeps its rows.
                // Non-null data must also return non-null getBlocks() and getThinkLike(), because
                // getData() is called on both without a check.
                if (headPresenter.getData() != null) {
                    plateAdapter.update(headPresenter.getData().getAd(),
                            headPresenter.getData().getScene(),
                            headPresenter.getData().getBlocks().getData(),
                            headPresenter.getData().getGood(),
                            headPresenter.getData().getProducts(),
                            headPresenter.getData().getCloth(),
                            headPresenter.getData().getBag(),
                            headPresenter.getData().getEle(),
                            headPresenter.getData().getProtect(),
                            headPresenter.getData().getHomeLife(),
                            headPresenter.getData().getChild(),
                            headPresenter.getData().getThinkLike().getData());
                }
                hideLoading();
            }
        });
    }

    /**
     * Collects each ad's code in list order for the carousel; a null list gives an empty carousel.
     */
    private void initBanner(List<Home.Ad> list) {
        ArrayList<String> bannerList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                bannerList.add(list.get(i).getAdCode());
            }
        }
        FragmentCarousel fragmentCarousel = FragmentCarousel.newInstance(bannerList);
        fragmentCarousel.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's id is used as the index into list, so the carousel has to
                // give each page its position as id. The ad link gets "&platform_link=1" added.
                ActivityWeb.startActivity(getContext(), list.get(v.getId()).getAdLink() + "&platform_link=1");
            }
        });
        // commitAllowingStateLoss lets the replace go through even after the fragment state has
        // been saved, at the cost that it can be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.frameBanner, fragmentCarousel).commitAllowingStateLoss();
    }

    private void initPrefecture() {
        RecyclerView recycler = getLayout().findViewById(R.id.recyclerPrefecture);
        // Four-column grid; the adapter starts with null items and is filled later.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        prefectureAdapter = new PrefectureAdapter(getContext(), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tile's tag holds its Home.Scene, matched below by exact category name text:
                // the first two names get their own handling, every other name opens its URL.
                Home.Scene data = (Home.Scene) v.getTag();
                if (data.getCatName().equals("话费充值")) {
                    Toast.makeText(getContext(), getString(R.string.temporaryNotOpen), Toast.LENGTH_SHORT).show();
                } else if (data.getCatName().equals("店铺街")) {
                    startActivity(new Intent(getContext(), ActivityStore.class));
                } else {
                    // The separator depends on an existing query, e.g. "a/b" gives
                    // "a/b?platform_link=1" and "a/b?x=1" gives "a/b?x=1&platform_link=1".
                    ActivityWeb.startActivity(getContext(), data.getUrl() + (data.getUrl().contains("?") ? "&" : "?") + "platform_link=1");
                }
            }
        });
        recycler.setAdapter(prefectureAdapter);
    }

    /**
     * Labels come from two string resources. A null or empty list leaves the switcher untouched.
     */
    private void initTextSwitcher(List<Home.Blocks.Data> list) {
        String blockchainOrders =
                "·" + getString(R.string.latestNumberOfBlockchainOrders) + " : ";
        String orderHash =
                "·" + getString(R.string.latestOrderBlockchainHashValue) + " : ";
        if (list != null && list.size() > 0) {
            index = 0;
            // The first entry is shown at once; later entries arrive through message 2.
            textSwitcher.setText(blockchainOrders + list.get(0).getOrderCount() + "\n" +
                    orderHash + list.get(index).getHash());

            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 2) {
                        textSwitcher.setText(blockchainOrders + list.get(++index).getOrderCount()
                                + "\n" + orderHash + list.get(index).getHash());
                        if (list.size() - 1 == index) index = 0;
                        // Each handled message posts the next one, so the rotation repeats every
                        // 4000 ms until message 2 is removed.
                        handler.sendEmptyMessageDelayed(2, 4000);
                    }
                }
            };
            handler.sendEmptyMessageDelayed(2, 4000);
        }
    }

    /**
     * Needs at least three goods: the first three image sources load into three fixed image views.
     */
    private void initProducts(List<Home.Good> goodList) {
        ImageView imageProducts0 = getLayout().findViewById(R.id.imageProducts0);
        imageProducts0.setOnClickListener(clickListener);
        ImageView imageProducts1 = getLayout().findViewById(R.id.imageProducts1);
        imageProducts1.setOnClickListener(clickListener);
        ImageView imageProducts2 = getLayout().findViewById(R.id.imageProducts2);
        imageProducts2.setOnClickListener(clickListener);
        Glide.with(getContext()).
                load(goodList.get(0).getSrc()).into(imageProducts0);
        Glide.with(getContext()).
                load(goodList.get(1).getSrc()).into(imageProducts1);
        Glide.with(getContext()).
                load(goodList.get(2).getSrc()).into(imageProducts2);
    }

    private void initPopularity() {
        RecyclerView recycler = getLayout().findViewById(R.id.recyclerPopularity);
        // Horizontal row; each tile's tag holds its Home.Good, and its href gets
        // "&platform_link=1" added when tapped.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        popularityAdapter = new PopularityAdapter(getContext(), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Home.Good data = (Home.Good) v.getTag();
                ActivityWeb.startActivity(getContext(), data.getHref() + "&platform_link=1");
            }
        });
        recycler.setAdapter(popularityAdapter);
    }

    private void initPlate() {
        // Kept in a field because the back-to-top click scrolls this list.
        recyclerView = getLayout().findViewById(R.id.recyclerPlate);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // A one-column vertical grid with dividers.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = layoutManager.findFirstVisibleItemPosition();
                // top is the first visible row's offset from the list's top edge, e.g. -120 after
                // scrolling shows the image, and 0 at rest hides it.
                int top = layoutManager.findViewByPosition(first).getTop();
                imageTop.setVisibility(top < 0 ? View.VISIBLE : View.GONE);
            }
        });
        // plateAdapter is assigned here with this fragment and no initial data; fill and onDestroy
        // rely on this field.
        recyclerView.setAdapter(plateAdapter = new PlateAdapter(this, null));
    }
}
