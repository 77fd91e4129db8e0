/*
 * Shows a looping, auto-advancing image carousel in a ViewPager, with one radio-button dot per
 * image. readBundle or setList turns N image sources into N+2 pages by putting a copy of the last
 * image in front and a copy of the first at the end. initViews loads each source into a page with
 * Glide, initIndicator builds the dots and initAdapter serves the pages. When the pager lands on a
 * copy, onPageSelected jumps without animation to the real page it mirrors. A Handler message 1
 * advances one page four seconds after the pager goes idle or the first image loads.
 */
package com.talreza.happybuy.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talreza.happybuy.R;
import com.talreza.happybuy.databinding.CarouselBinding;
import com.talreza.happybuy.presenter.FragmentCarouselP;
import com.talreza.happybuy.utils.ScreenMetrics;

import java.util.ArrayList;
import java.util.List;

/*
 * 轮播图
 */
public class FragmentCarousel extends Debris<CarouselBinding, FragmentCarouselP> {

    private ViewPager viewPager;
    private RadioGroup radioGroupIndicator;

    /**
     * Set through setClickListener and attached to each page in initViews, so it reaches the pages
     * only if it is set before they are built.
     */
    private View.OnClickListener clickListener;

    /**
     * Zero until the first bitmap arrives; after that they hold its size and stop later bitmaps
     * from resizing the pager.
     */
    private int width, height;

    /**
     * The first element decides the storage: a Parcelable list goes in with
     * putParcelableArrayList, anything else with putSerializable. A null or empty list stores
     * nothing, so readBundle falls back to its built-in addresses.
     */
    public static final FragmentCarousel newInstance(ArrayList list){

        FragmentCarousel fragment= new FragmentCarousel();

        Bundle bundle= new Bundle();
        if(list!=null&&list.size()>0){

            if(list.get(0) instanceof Parcelable){

                bundle.putParcelableArrayList("list", list);
            }else{

                bundle.putSerializable("list", list);
            }
        }
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Reads the parcelable entry first and the serializable one second, matching the two ways
     * newInstance stores the list, and falls back to a built-in list of five image addresses when
     * neither is present.
     */
    private List readBundle(){

        List list= null;
        if(getArguments()!=null){

            list= getArguments().getParcelableArrayList("list");
            if(list==null){

                list= (List<String>) getArguments().getSerializable("list");
            }
        }

        if(list==null){

            list= new ArrayList<>();

            list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1552285104397&di=af2a170cb4e1d19fae4dc82dc59ef63b&imgtype=0&src=http%3A%2F%2Fpic2.16pic.com%2F00%2F07%2F65%2F16pic_765502_b.jpg");
            list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1552285150214&di=5d3d198a82af7235d4bb77889d199829&imgtype=0&src=http%3A%2F%2Fpic3.40017.cn%2Fscenery%2Fdestination%2F2015%2F04%2F18%2F03%2Fvrn29Y.jpg");
            list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1552285290494&di=c6709331c5bb371af53a1d658167f3ab&imgtype=0&src=http%3A%2F%2Fpic1.16pic.com%2F00%2F50%2F47%2F16pic_5047893_b.jpg");
            list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1552285329581&di=4cf87e130210fe90b46e3e11a1663441&imgtype=0&src=http%3A%2F%2Fpic1.16pic.com%2F00%2F07%2F66%2F16pic_766152_b.jpg");
            list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1552285398294&di=4342e380062cb2f8d19c8faa81239c06&imgtype=0&src=http%3A%2F%2Fpic2.16pic.com%2F00%2F07%2F66%2F16pic_766111_b.jpg");
        }

        // A copy, so that the arguments keep the list as given when the view is made again.
        list= new ArrayList<>(list);
        //添加首尾各一张，方便实现循环滑动
        list.add(0, list.get(list.size()-1));
        // For [a, b, c] the first insert gives [c, a, b, c]; get(1) is then a, so the result is
        // [c, a, b, c, a], five pages for three images.
        list.add(list.size(), list.get(1));

        return list;
    }

    /*
     * 更换图片地址列表
     */
    public void setList(List<String> list){

        //添加首尾各一张，方便实现循环滑动
        list.add(0, list.get(list.size()-1));
        // Same wrapping as readBundle, but applied to the list passed in, which gains the two
        // extra entries itself.
        list.add(list.size(), list.get(1));

        List<View> views= initViews(viewPager, list, R.layout.page0);

        // The dots added for the old list go, so that there is one dot per image again.
        if(radioGroupIndicator!=null)radioGroupIndicator.removeViews(1, radioGroupIndicator.getChildCount()-1);
        radioGroupIndicator= initIndicator(views);

        // The pager gets a new adapter over the new pages and starts on page 1, the first real
        // image.
        viewPager.setAdapter(initAdapter(views));
        viewPager.setCurrentItem(1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A non-null result means the layout from an earlier view is being reused, so the pager,
        // dots and listeners set up then are kept as they are.
        if(super.onCreateView(inflater, container, savedInstanceState)==null){

            View layout= inflater.inflate(R.layout.fragment_carousel, container, false);
            setBinding(layout);

            List list= readBundle();

            if(list != null){

                viewPager= getLayout().findViewById(R.id.viewPagerBanner);
                List<View> views= initViews(viewPager, list, R.layout.page0);
                radioGroupIndicator= initIndicator(views);
                viewPager.setAdapter(initAdapter(views));
                // Page 1 is the first real image; page 0 is the copy of the last one.
                viewPager.setCurrentItem(1);

                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                        handler.removeMessages(0);
                    }

                    @Override
                    public void onPageSelected(int position) {

                        // With 5 pages for [a, b, c], landing on page 0 (the copy of c) jumps to
                        // 3, the real c, and landing on 4 (the copy of a) jumps to 1; the jump is
                        // unanimated so the loop looks seamless.
                        if(position == 0){

                            position = viewPager.getAdapter().getCount()-2;
                            viewPager.setCurrentItem(position, false);//false:不显示跳转过程的动画
                        }else if(position == viewPager.getAdapter().getCount()-1){

                            position = 1;
                            viewPager.setCurrentItem(position, false);
                        }

                        //指示器的position与头尾无关，所以要将position还原
                        ((RadioButton)radioGroupIndicator.getChildAt(position - 1)).setChecked(true);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                        // On idle, the pending tick is removed before queuing a new one,
                        // so at most one auto-scroll message is waiting.
                        if(state == ViewPager.SCROLL_STATE_IDLE){

                            handler.removeMessages(1);
                            //图片轮播速度
                            handler.sendEmptyMessageDelayed(1, 4000);
                        }
                    }
                });
            }else{

                viewPager.setAdapter(new CarouselAdapter(null));
            }
        }
        return getLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops a pending auto-scroll so the handler does not move the pager after the fragment is
        // gone.
        if(handler != null)handler.removeMessages(1);
    }

    private Handler handler= new Handler(){

        @Override
        public void handleMessage(Message msg) {

            // Only what == 1 moves the pager, by one animated page; onPageSelected then handles
            // reaching the trailing copy.
            if(msg.what == 1){

                //自动滚动
                viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
            }
        }
    };

    private List<View> initViews(final ViewPager viewPager, List list, @LayoutRes int layoutId){

        List<View> views= new ArrayList<>();
        LayoutInflater inflater= LayoutInflater.from(getContext());
        for(int i=0; i<list.size();i++){

            final View layout= inflater.inflate(layoutId, null);
            // Page i shows item i-1 of the original list, and the two copies get their originals'
            // ids below, so for [c, a, b, c, a] the ids become 2, 0, 1, 2, 0.
            layout.setId(i-1);
            layout.setOnClickListener(clickListener);
            //图片加载
            Glide.with(layout)
                    .asBitmap()
                    .load(list.get(i))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            ImageView image= layout.findViewById(R.id.image);
                            image.setImageBitmap(resource);

                            // Only the first bitmap to arrive sizes the pager and starts the
                            // auto-scroll timer; once width and height hold its size, this branch
                            // is skipped.
                            if(width==0||height==0){

                                fitHeight(viewPager, resource.getWidth(), resource.getHeight());
                                width= width>=resource.getWidth()?width:resource.getWidth();
                                height= height>=resource.getHeight()?height:resource.getHeight();

                                //图片轮播速度
                                handler.sendEmptyMessageDelayed(1, 4000);
                            }
                        }
                    });
            views.add(layout);
        }
        //viewId在首尾需要做转换
        views.get(0).setId(views.size()-3);
        views.get(views.size()-1).setId(0);
        return views;
    }

    private RadioGroup initIndicator(List<View> views){

        RadioGroup radioGroup= getLayout().findViewById(R.id.radioGroupIndicator);

        ViewGroup.LayoutParams params=  radioGroup.getChildAt(0).getLayoutParams();

        // Starting at 3 adds views.size()-3 buttons beside the one at index 0, so 5 pages add two
        // dots; with a single dot in the layout, that makes one dot per image.
        for(int i=3; i<views.size();i++){

            RadioButton radioButton= new RadioButton(getContext());
            radioButton.setLayoutParams(params);
            radioButton.setButtonDrawable(0);
            radioButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.point_gray_green));
            radioGroup.addView(radioButton);
        }
        // The first dot is checked to match the pager starting on page 1.
        if(radioGroup.getChildCount()>0){

            ((RadioButton)radioGroup.getChildAt(0)).setChecked(true);
        }
        return radioGroup;
    }

    /**
     * Sets the view's height so the image keeps its aspect ratio at full screen width: a
     * 1080-pixel screen and a 750×300 image give 1080/750*300 = 432.
     */
    private void fitHeight(View view, int width, int height){

        ViewGroup.LayoutParams layoutParams= view.getLayoutParams();
        // Dividing as float before multiplying keeps the fraction; in integer arithmetic, 1080/750
        // would be 1.
        layoutParams.height= (int)((float) ScreenMetrics.getScreenWH(view.getContext())[0]/width*height);
        view.setLayoutParams(layoutParams);
    }

    /**
     * The pages are the prebuilt views themselves, so instantiateItem adds the view at that
     * position and isViewFromObject compares by identity.
     */
    private PagerAdapter initAdapter(final List<View> list){

        return new PagerAdapter() {

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

                //销毁条目
                container.removeView(list.get(position));
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {

                container.addView(list.get(position));

                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {

                return view == o;
            }
        };
    }

    //viewPager的适配器
    private class CarouselAdapter extends PagerAdapter{

        /**
         * May be null, in which case getCount reports zero pages.
         */
        private List<View> views;

        public CarouselAdapter(List<View> list) {

            this.views= list;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            //销毁条目
            container.removeView(views.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            container.addView(views.get(position));

            return views.get(position);
        }

        @Override
        public int getCount() {
            return views==null?0:views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {

            return view == o;
        }

        /**
         * Swaps in a new page list and tells the pager to query its count and items again.
         */
        public void update(List<View> list){

            views= list;
            notifyDataSetChanged();
        }
    }

    public void setClickListener(View.OnClickListener listener){

        clickListener= listener;
    }
}
