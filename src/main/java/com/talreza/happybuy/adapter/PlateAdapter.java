/*
 * Builds the home screen as one RecyclerView whose rows are fixed by position. Row 0 hosts a
 * carousel fragment, row 1 a four-column shortcut grid, row 2 a timed text ticker, row 3 three
 * product images, row 4 a horizontal strip, rows 5 to 10 six category sections, and every later
 * row a staggered two-column grid. The lists array is index-aligned with those positions, so the
 * list at index i must hold the element type that row i casts it to. Each holder builds its nested
 * views and adapters once, and onBindViewHolder pushes that row's list into them. The ticker keeps
 * its timer Handler in the adapter-wide handler field.
 */
package com.talreza.happybuy.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.bumptech.glide.Glide;
import com.talreza.happybuy.R;
import com.talreza.happybuy.model.Home;
import com.talreza.happybuy.model.Sort;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.utils.StaggeredDividerItemDecoration;
import com.talreza.happybuy.view.ActivityGoods;
import com.talreza.happybuy.view.ActivityStore;
import com.talreza.happybuy.view.ActivityWeb;
import com.talreza.happybuy.view.FragmentCarousel;

import java.util.ArrayList;
import java.util.List;

/**首页  板块分块adapter类  子视图 不仅有 recycler 还有非recycler*/

public class PlateAdapter extends RecyclerView.Adapter {

    /**
     * Host fragment; its child fragment manager is where the banner row places the carousel
     * fragment.
     */
    private Fragment fragment;
    /**
     * Taken from fragment.getContext() once, in the constructor, so the fragment must already be
     * attached when the adapter is built, or this stays null and every inflate and Glide call
     * fails.
     */
    private Context context;
    /**
     * One list per row, read by position. Index 0 holds Home.Ad, 2 holds Home.Blocks.Data, 3 and 4
     * hold Home.Good, 5 to 10 feed the category grids, and 11 onward feed LikeAdapter, whose
     * clicks cast items to Home.ThinkLike.DataX.
     */
    private List[] lists;
    /**
     * Null until the ticker row binds a non-empty list; each such bind replaces it with a new
     * Handler.
     */
    private Handler handler;
    /**
     * 缺省资源
     */
    private int[][] images = {{R.mipmap.icon_clothing, R.mipmap.icon_right_orange}, {R.mipmap.icon_bags, R.mipmap.icon_right_wine}, {R.mipmap.icon_appliance, R.mipmap.icon_right_cyanine}, {R.mipmap.icon_guard, R.mipmap.icon_right_violet_blue}, {R.mipmap.icon_home_life, R.mipmap.icon_right_dark_green}, {R.mipmap.icon_child, R.mipmap.icon_right_pink}};
    /**
     * Rows line up with positions 5 to 10 through i - 5, matching the images rows. A row becomes
     * the tag of that section's "more" text. On click, entry 2 is set as the fid, and entries 0
     * and 1 are passed on to ActivityGoods.skipActivityGoods. Entry 2 may hold several
     * comma-separated values, passed as one string.
     */
    private String[][] title = {{"男女服装", "171650","2"}, {"箱包配饰", "171650","94"}, {"家用电器", "171650","1128"}, {"美妆个护", "171650","840,902"}, {"生活家居", "171650","374,320,260"}, {"母婴儿童", "171650","681"}};

    /**
     * A null list is allowed and yields an empty adapter until update is called.
     */
    public PlateAdapter(Fragment fragment, List[] list) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.lists = list;
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder built for one
     * position at another. For example, the ViewH from position 6 never receives position 7's
     * data. Positions 11 and up still get distinct types, though they share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The row count is the array length. An array of 12 lists shows the banner through rows 0 to
     * 10, plus one new-product grid at position 11.
     */
    @Override
    public int getItemCount() {
        return null == lists ? 0 : lists.length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Cases 5 to 10 fall through to one shared ViewH layout; only the bound data and images
        // differ.
        switch (viewType) {
            case 0:
                return new BannerViewH(LayoutInflater.from(context).inflate(R.layout.item_banner, viewGroup, false));// banner视图
            case 1:
                return new PrefectureViewH(LayoutInflater.from(context).inflate(R.layout.item_prefecture, viewGroup, false));//最上部推荐分类
            case 2:
                return new BlockchainViewH(LayoutInflater.from(context).inflate(R.layout.item_blockchain, viewGroup, false));
            case 3:
                return new ProductsViewH(LayoutInflater.from(context).inflate(R.layout.item_products, viewGroup, false));
            case 4:
                return new PopularityViewH(LayoutInflater.from(context).inflate(R.layout.item_popularity, viewGroup, false));
            case 5:
//        男女服装
            case 6:
//         箱包配饰
            case 7:
//        家用电器
            case 8:
//        美妆个护
            case 9:
//        生活家居
            case 10:
//        母婴儿童
                return new ViewH(LayoutInflater.from(context).inflate(R.layout.item_head_recycler, viewGroup, false));
            default:
                return new ViewNewProductH(LayoutInflater.from(context).inflate(R.layout.item_new_product, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        // Each row's list is stored as the item view's tag, and the product-image clicks read it
        // back when tapped.
        viewHolder.itemView.setTag(lists[i]);
        switch (i) {
            case 0:
                // banner
                BannerViewH bannerViewH = (BannerViewH) viewHolder;
                bannerViewH.initBanner(lists[0]);
                break;
            case 1:
                //  1最上部推荐分类
                PrefectureViewH prefectureViewH = (PrefectureViewH) viewHolder;
                prefectureViewH.prefectureAdapter.update(lists[1]);
                break;
            case 2:
                // 区块链
                BlockchainViewH blockchainViewH = (BlockchainViewH) viewHolder;
                blockchainViewH.initTextSwitcher(lists[2]);
                break;
            case 3:
                viewHolder.itemView.setTag(lists[3]);
                ProductsViewH productsViewH = (ProductsViewH) viewHolder;
                // Row 3 needs at least three goods; entries 0, 1 and 2 go into the three images in
                // order.
                Glide.with(context).load(((Home.Good) lists[3].get(0)).getSrc()).into(productsViewH.imageProducts0);
                Glide.with(context).load(((Home.Good) lists[3].get(1)).getSrc()).into(productsViewH.imageProducts1);
                Glide.with(context).load(((Home.Good) lists[3].get(2)).getSrc()).into(productsViewH.imageProducts2);
                break;
            case 4:
                PopularityViewH popularityViewH = (PopularityViewH) viewHolder;
                popularityViewH.adapter.update(lists[4]);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                ViewH viewH = (ViewH) viewHolder;
                // i - 5 maps position 5 to row 0 of images and title; for example, position 7 uses
                // images[2] and title[2].
                Glide.with(context).load(images[i - 5][0]).into(viewH.imageTitle);
                Glide.with(context).load(images[i - 5][1]).into(viewH.imageRight);
                // The grid adapter was created empty in the ViewH constructor; here it gets this
                // row's goods.
                UpImageNelowText upImageNelowText = (UpImageNelowText) viewH.recyclerView.getAdapter();
                upImageNelowText.refresh(lists[i], true);
                viewH.textMore.setTag(title[i - 5]);
                break;
            default:
                ViewNewProductH viewNewProductH = (ViewNewProductH) viewHolder;
                LikeAdapter likeAdapter = (LikeAdapter) viewNewProductH.recyclerView.getAdapter();
                // The new-product grid's LikeAdapter is refilled with the list at this row's own
                // index, so extra rows each show their own list.
                likeAdapter.refresh(lists[i],true);

                break;
        }
    }

    /**
     * Callers pass the lists in row order, since index i feeds position i. Everything is rebound,
     * so the banner fragment is replaced again and the ticker restarts its timer.
     */
    public void update(List... list) {
        this.lists = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the handler last created by the ticker row, or null before any ticker bind with a
     * non-empty list.
     */
    public Handler getHandler() {
        return handler;
    }

    private class BannerViewH extends RecyclerView.ViewHolder {

        /**
         * Created lazily on the first bind and kept for this holder's lifetime.
         */
        private FragmentCarousel fragmentCarousel;
        /**
         * The ads the carousel shows.
         */
        private List<Home.Ad> ads;

        public BannerViewH(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The carousel is created once per holder, from the first bind's list. A later bind with
         * another list hands the carousel its images, with pages that click through to that list.
         */
        private void initBanner(final List<Home.Ad> list) {
            // Collects each ad's code for the carousel; a null list leaves this empty.
            ArrayList<String> stringList = new ArrayList<>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    stringList.add(list.get(i).getAdCode());
                }
            }

            // Only the first bind's codes reach newInstance; later lists arrive through setList
            // below.
            if (fragmentCarousel == null) {
                fragmentCarousel = FragmentCarousel.newInstance(stringList);
            }
            // The listener is replaced on every bind, so a click indexes the latest list. The
            // clicked page's view id is used as the index, and the ad link is opened with
            // "&platform_link=1" appended.
            fragmentCarousel.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String adLink = list.get(v.getId()).getAdLink();
                    ActivityWeb.startActivity(context, adLink +"&platform_link=1");
                }
            });
            // Pushes new images only when the list object differs from the previous bind, the
            // codes are not empty, and the carousel already has a layout. Rebinding the same list
            // object changes nothing.
            if (list != ads && !stringList.isEmpty() && fragmentCarousel.getLayout() != null) {
                fragmentCarousel.setList(stringList);
            }
            // Remembered so the next bind can compare by reference.
            ads = list;
            // Placed into frameBanner on every bind. commitAllowingStateLoss avoids the exception
            // a plain commit throws after the fragment state is saved.
            fragment.getChildFragmentManager().beginTransaction().replace(R.id.frameBanner, fragmentCarousel).commitAllowingStateLoss();
        }
    }

    /**
     * 最上部推荐分类
     */
    private class PrefectureViewH extends RecyclerView.ViewHolder {
        private PrefectureAdapter prefectureAdapter;

        public PrefectureViewH(@NonNull View itemView) {
            super(itemView);
            RecyclerView recycler = itemView.findViewById(R.id.recyclerPrefecture);
            // Four shortcut cells per grid row.
            recycler.setLayoutManager(new GridLayoutManager(context, 4));
            // Starts with no list; onBindViewHolder fills it through update.
            prefectureAdapter = new PrefectureAdapter(context, null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each cell's tag is a Home.Scene. Two category names are handled in place:
                    // one shows a toast and one opens the store screen. All others open their URL
                    // in the web screen.
                    Home.Scene scene = (Home.Scene) v.getTag();
                    if (scene.getCatName().equals("话费充值")) {

                        Toast.makeText(context, context.getString(R.string.temporaryNotOpen), Toast.LENGTH_SHORT).show();
                    } else if (scene.getCatName().equals("店铺街")) {
                        context.startActivity(new Intent(context, ActivityStore.class));
                    }else {
                        // The flag joins with '&' when the URL already has a query, otherwise with
                        // '?'. For example, "a/b" becomes "a/b?platform_link=1", and "a?x=1"
                        // becomes "a?x=1&platform_link=1".
                        ActivityWeb.startActivity(context, scene.getUrl()+(scene.getUrl().contains("?") ? "&" : "?")+"platform_link=1");
                    }

                }
            });
            recycler.setAdapter(prefectureAdapter);
        }
    }

    private class BlockchainViewH extends RecyclerView.ViewHolder {

        private TextSwitcher textSwitcher;
        /**
         * Index of the entry now shown; it is reset to 0 on each bind and advanced by the timer.
         */
        private int index;

        public BlockchainViewH(@NonNull View itemView) {
            super(itemView);
            textSwitcher = itemView.findViewById(R.id.textSwitcher);

            // The view is not laid out yet in the constructor, so its height is usually 0.
            // measure(0, 0) uses UNSPECIFIED specs to get its natural height, which becomes the
            // slide distance.
            int measuredHeight =textSwitcher.getHeight();
            if (measuredHeight <= 0){
                textSwitcher.measure(0,0);
                measuredHeight = textSwitcher.getMeasuredHeight();
            }

            // 动画
            AnimationSet animationSetIn = new AnimationSet(true);
            AlphaAnimation alphaAnimationIn = new AlphaAnimation(0, 1);
            // The incoming text slides up from one view height below while fading in. The outgoing
            // text slides one height up while fading out, and both take 1000 ms.
            TranslateAnimation translateAnimationIn = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, measuredHeight, Animation.ABSOLUTE, 0);
            animationSetIn.addAnimation(alphaAnimationIn);
            animationSetIn.addAnimation(translateAnimationIn);
            animationSetIn.setDuration(1000);
            textSwitcher.setInAnimation(animationSetIn);

            AnimationSet animationSetOut = new AnimationSet(true);
            AlphaAnimation alphaAnimationOut = new AlphaAnimation(1, 0);
            TranslateAnimation translateAnimationOut = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -measuredHeight);
            animationSetOut.addAnimation(alphaAnimationOut);
            animationSetOut.addAnimation(translateAnimationOut);
            animationSetOut.setDuration(1000);
            textSwitcher.setOutAnimation(animationSetOut);

            // 点击监听
            textSwitcher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityWeb.startActivity(context, TacticsApp.webHost() + "OrderBook/index?platform_link=1");
                }
            });

            // getDimension returns pixels, which is why the text size is set with COMPLEX_UNIT_PX.
            final int size = (int) context.getResources().getDimension(R.dimen.text12);
            // TextSwitcher calls this to build the views it alternates between. Each is a two-line
            // TextView that ellipsizes at the end.
            textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    TextView t = (TextView) LayoutInflater.from(context).inflate(R.layout.support_simple_spinner_dropdown_item, null);
                    t.setSingleLine(false);
                    t.setLines(2);
                    t.setMaxLines(2);
                    t.setTextColor(0xFF08D8D8);
                    t.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    t.setEllipsize(TextUtils.TruncateAt.END);
                    return t;
                }
            });
            // Loads a fixed remote image into the ticker's header icon.
            Glide.with(context).load("https://www.happybuy.example/application/assets/images/qkll.png").into((ImageView) itemView.findViewById(R.id.imageBlockchain));
        }

        /**
         * Shows entry 0 at once, then advances one entry every 4000 ms. With three entries, index
         * runs 0, 1, 2, 0. On a null or empty list nothing is set, and any loop started by an
         * earlier bind keeps running.
         */
        private void initTextSwitcher(final List<Home.Blocks.Data> list) {

            final String heightLabel = "·" + context.getString(R.string.latestNumberOfBlockchainOrders) + " : ";
            final String hashLabel = "·" + context.getString(R.string.latestOrderBlockchainHashValue) + " : ";
            if (list != null && list.size() > 0) {
                textSwitcher.setText(heightLabel + list.get(0).getHeight() + "\n" + hashLabel + list.get(index = 0).getHash());

                // 定时变换数据
                if (handler != null) {
                    // Clears the previous loop so a rebind does not leave two timers changing the
                    // text.
                    handler.removeCallbacksAndMessages(null);
                }
                // The no-argument Handler binds to the calling thread's looper; binds run on the
                // main thread, so text updates happen there.
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // Only message 2 drives the loop; each one shows the next entry and
                        // schedules the next, so the loop runs until its messages are removed.
                        if (msg.what == 2) {
                            index = (index + 1) % list.size();
                            textSwitcher.setText(heightLabel + list.get(index).getHeight() + "\n" + hashLabel + list.get(index).getHash());
                            handler.sendEmptyMessageDelayed(2, 4000);
                        }
                    }
                };
                handler.sendEmptyMessageDelayed(2, 4000);
            }


        }

    }

    private class ProductsViewH extends RecyclerView.ViewHolder {
        private ImageView imageProducts0;
        private ImageView imageProducts1;
        private ImageView imageProducts2;

        public ProductsViewH(@NonNull final View itemView) {
            super(itemView);
            imageProducts0 = itemView.findViewById(R.id.imageProducts0);
            imageProducts1 = itemView.findViewById(R.id.imageProducts1);
            imageProducts2 = itemView.findViewById(R.id.imageProducts2);
            // One listener serves all three images and picks the good by view id. It reads the
            // list from the item's tag at click time, so it always uses the latest bound list.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.imageProducts0: {
                            List<Home.Good> list = (List<Home.Good>) itemView.getTag();
                            ActivityWeb.startActivity(context, list.get(0).getHref()+"&platform_link=1");
                            break;
                        }
                        case R.id.imageProducts1: {
                            List<Home.Good> list = (List<Home.Good>) itemView.getTag();
                            ActivityWeb.startActivity(context, list.get(1).getHref()+"&platform_link=1");
                            break;
                        }
                        case R.id.imageProducts2: {
                            List<Home.Good> list = (List<Home.Good>) itemView.getTag();
                            ActivityWeb.startActivity(context, list.get(2).getHref()+"&platform_link=1");
                            break;
                        }
                    }
                }
            };
            imageProducts0.setOnClickListener(onClickListener);
            imageProducts1.setOnClickListener(onClickListener);
            imageProducts2.setOnClickListener(onClickListener);
        }
    }

    private class PopularityViewH extends RecyclerView.ViewHolder {
        private PopularityAdapter adapter;

        public PopularityViewH(@NonNull View itemView) {
            super(itemView);
            RecyclerView recyclerView = itemView.findViewById(R.id.recyclerPopularity);
            // A horizontal strip of goods; each tap opens the good's link with "&platform_link=1"
            // appended.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new PopularityAdapter(context, null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Home.Good good = (Home.Good) v.getTag();
                    ActivityWeb.startActivity(context, good.getHref()+"&platform_link=1");
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * @see #images 对应缺省资源
     */
    private class ViewH extends RecyclerView.ViewHolder {

        ImageView imageTitle, imageRight;
        TextView textMore;
        RecyclerView recyclerView;

        public ViewH(@NonNull View itemView) {
            super(itemView);
            imageTitle = itemView.findViewById(R.id.imageTitle);
            textMore = itemView.findViewById(R.id.textMore);
            textMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the title row set in onBindViewHolder.
                    String[] id_fid = (String[]) v.getTag();
                    Sort.ThreeType threeType = new Sort.ThreeType();
                    threeType.setFid(id_fid[2]);
                    ActivityGoods.skipActivityGoods(context,threeType,id_fid[0],id_fid[1]);

                }
            });
            imageRight = itemView.findViewById(R.id.imageRight);
            recyclerView = itemView.findViewById(R.id.recycler);
            // A two-column vertical grid of goods for the section.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
            // Created with no list and filled through refresh on each bind; a clicked item is cast
            // to Home.Good and its link is opened.
            recyclerView.setAdapter(new UpImageNelowText(context, null, new Adaptor.ClickListener() {
                @Override
                public void onClick(Object o) {
                    Home.Good good = (Home.Good) o;
                    ActivityWeb.startActivity(imageTitle.getContext(), good.getHref()+"&platform_link=1");
                }
            }));
        }
    }

    /**
     * 严选新品
     */
    private class ViewNewProductH extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ViewNewProductH(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerNewProduct);
            // Two staggered columns, with spacing taken from the margin4 dimension.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(context, (int) context.getResources().getDimension(R.dimen.margin4)));
            recyclerView.setAdapter(new LikeAdapter(context, null, new Adaptor.ClickListener() {
                @Override
                public void onClick(Object o) {
                    // Builds the detail URL from the web host and the clicked item's id; items
                    // must be Home.ThinkLike.DataX.
                    ActivityWeb.startActivity(recyclerView.getContext(), TacticsApp.webHost() + "index/info?platform_link=1&id=" + ((Home.ThinkLike.DataX) o).getId());
                }
            }));
        }
    }
}
