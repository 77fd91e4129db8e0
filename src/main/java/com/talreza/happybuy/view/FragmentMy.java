/*
 * Shows the account tab: a user header, order shortcuts and a four-column grid of feature tiles,
 * driven by a presenter that holds the current UserInfo. On every resume the stored UserInfo JSON
 * is read through Xml, parsed with Gson and pushed to the presenter, which answers through
 * changeSigninState. That callback rewrites the tile texts, refreshes the grid adapter and redraws
 * the header with fillUserInfo. Taps on the wired views and on the tiles first check the
 * presenter's data: with none, the login screen starts with request code 1; otherwise the tap
 * opens the matching screen or web page. Tile rows are String arrays of image URI, label and value
 * suffix, and the last row also carries a notice count as a fourth element.
 */
package com.talreza.happybuy.view;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.talreza.happybuy.R;
import com.talreza.happybuy.adapter.Adaptor;
import com.talreza.happybuy.adapter.PlateTextAdapter;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.databinding.MyBinding;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.presenter.FragmentMyP;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment itself is the click listener for the header, order and banner views.
 */
public class FragmentMy extends Debris<MyBinding, FragmentMyP> implements View.OnClickListener {

    private TextView textAccount;
    private TextView textRealName;
    private PlateTextAdapter adapter;
    private TextView textParticipationInProfit;

    @Override
    public void onClick(View v) {
        // A tap on any of these views while no user data is loaded opens login instead of its
        // target.
        if (getPresenter().getData() == null) startActivityForResult(
                new Intent(getContext(), ActivityLogin.class), 1);
        else switch (v.getId()) {
            case R.id.textSignin:
                displayLoading(getString(R.string.hardToLoad));
                getPresenter().push(getContext());
                break;
            case R.id.imageHappyBuyATrule:
                ActivityWeb.startActivity(getContext(),
                        TacticsApp.webHost() + "ATC/atRuler?platform_link=1");
                break;
            case R.id.imageSetting:
                ActivitySetting.skipActivity(this, getPresenter().getData());
                break;
            case R.id.textMyOrder:
                // The five order shortcuts open the order screen with indexes 0 to 4.
                ActivityOrder.skipActivity(this, 0);
                break;
            case R.id.textOligation:
                ActivityOrder.skipActivity(this, 1);
                break;
            case R.id.textToSendGoods:
                ActivityOrder.skipActivity(this, 2);
                break;
            case R.id.textShipped:
                ActivityOrder.skipActivity(this, 3);
                break;
            case R.id.textRemainToBeEvaluated:
                ActivityOrder.skipActivity(this, 4);
                break;
            case R.id.imageBanner:
                ActivityRealNameAuthentication.skipActivity(this, getPresenter().getData());
                break;
        }
    }

    /**
     * Fills the header; null data is the guest case.
     */
    private void fillUserInfo(UserInfo data) {
        String head = null;
        if (data != null) {
            // head stays null for guests, so the Glide request below has no image source and keeps
            // the placeholder.
            head = data.getUser().getHeadimg();
            textAccount.setText(data.getUser().getUserName());
            // Transparent clears the grey background set in the guest branch.
            textAccount.setBackgroundColor(Color.TRANSPARENT);
            textRealName.setText(data.getUser().getIsCert());
            // The ..._gray8 drawable is used when isRealName() is true, the ..._ff0000 one
            // otherwise.
            textRealName.setBackground(ContextCompat.getDrawable(getContext(),
                    data.getUser().isRealName() ?
                            R.drawable.rectangle_rounded8_gray8 :
                            R.drawable.rectangle_rounded8_ff0000));
            // The sign-in state is on only when the sign status equals 1.
            getBinding().setIsSignit(1 == data.getUser().getIsSignStatus());
            getBinding().setDisplay(true);
            // The format string takes group id, bonus and money, in that order.
            textParticipationInProfit.setText(getString(R.string.participationInProfit,
                    data.getUser().getGroupId(),
                    data.getUser().getBonusD(),
                    data.getUser().getUserMoney()));
            // Group 0 hides the profit line and pushes the order row down by margin40; any other
            // group shows it with no extra margin.
            if (data.getUser().getGroupId() == 0) {
                setOrderMarginTop(View.GONE, getResources().getDimension(R.dimen.margin40));
            } else setOrderMarginTop(View.VISIBLE, 0);
        } else {
            // The guest account text is read from the view's tag.
            textAccount.setText(textAccount.getTag().toString());
            textAccount.setBackground(ContextCompat.
                    getDrawable(getContext(),
                            R.drawable.rectangle_rounded8_gray8));
            // Guests get the larger margin64 offset, since the profit line is hidden too.
            setOrderMarginTop(View.GONE, getResources().getDimension(R.dimen.margin64));
            getBinding().setDisplay(false);
            getBinding().setIsSignit(false);
        }
        // The current drawable serves as placeholder, so the previous picture stays until the new
        // one loads; the result is circle-cropped and cached in memory and on disk.
        ImageView imageHead = getLayout().findViewById(R.id.imageHead);
        Glide.with(getContext()).
                load(head).
                apply(RequestOptions.bitmapTransform(new CircleCrop()).
                        placeholder(imageHead.getDrawable())).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                skipMemoryCache(false).into(imageHead);
    }

    /**
     * Sets the profit line's visibility and the order row's top margin; the float is cast to int,
     * which drops the fraction, e.g. 40.7 becomes 40.
     */
    private void setOrderMarginTop(int visible, float margin) {
        textParticipationInProfit.setVisibility(visible);
        TextView textMyOrder = getLayout().findViewById(R.id.textMyOrder);
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) textMyOrder.getLayoutParams();
        layoutParams.topMargin = (int) margin;
    }

    /**
     * Builds one row for each index that both resource arrays have, so the tail of the longer
     * array is ignored.
     */
    private List initRecycler() {
        String uriHead = "android.resource://" + getContext().getPackageName() + "/";
        TypedArray typedArray = getResources().obtainTypedArray(R.array.plateImage);
        String[] text = getResources().getStringArray(R.array.plateText);
        List<String[]> list = new ArrayList<>();
        for (int i = 0; i < typedArray.length() && i < text.length; i++)
            list.add(new String[]{uriHead + typedArray.getResourceId(i, 0), text[i], ""});
        // A TypedArray has to be recycled after use.
        typedArray.recycle();
        return list;
    }

    /**
     * Writes three values as second-line suffixes into rows 1 to 3, so it needs at least four rows
     * and three floats; a null list returns null. A value of 0 becomes "\n0.0".
     */
    private List mergeText(List<String[]> list, int notice, float... data) {
        if (list == null) return null;
        list.get(1)[2] = "\n" + data[0];
        list.get(2)[2] = "\n" + data[1];
        list.get(3)[2] = "\n" + data[2];
        String[] tag = list.get(list.size() - 1);
        // The last row is replaced by a new four-element array rather than edited, so a reference
        // to the old array no longer equals this row.
        list.set(list.size() - 1, new String[]{tag[0], tag[1], "", "" + notice});
        return list;
    }

    /**
     * Taps are matched with equals on String[], which compares identity, so a tapped tile must be
     * the same array object that list holds at that index.
     */
    private void fillRecycler(List<String[]> list) {
        RecyclerView recycler = getLayout().findViewById(R.id.recyclerModule);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        final String partnerBonus = getString(R.string.partnerBonus);
        adapter = new PlateTextAdapter(getContext(), list, new Adaptor.ClickListener() {
            @Override
            public void onClick(Object data) {
                if (getPresenter().getData() == null) {
                    startActivityForResult(
                            new Intent(getContext(), ActivityLogin.class), 1);

                } else if (data.equals(list.get(0))) {
                    displayLoading(getString(R.string.hardToLoad));
                    getPresenter().pullRingSourceChain(getContext());
                } else if (partnerBonus.equals(list.get(1)[1])
                        && data.equals(list.get(1)))
                    ActivityWeb.startActivity(getContext(), TacticsApp.webHost()
                            + "user/fh?platform_link=1&token="
                            + getPresenter().getData().getToken());
                else if (data.equals(list.get(2)))
                    ActivityIntegral.skipActivity(getContext(), getPresenter().getData());
                else if (data.equals(list.get(3)))
                    ActivityVouchers.skipActivity(getContext(), getPresenter().getData());
                else if (data.equals(list.get(4)))
                    ActivityWeb.startActivity(getContext(),
                            TacticsApp.webHost()
                                    + "user/myCard?platform_link=1&user_id="
                                    + getPresenter().getData().getUser().getUserId());
                else if (data.equals(list.get(5)))
                    ActivityMyInvitation.skipActivity(getContext(), getPresenter().getData());
                else if (data.equals(list.get(6)))
                    ActivityCollection.skipActivity(getContext(), getPresenter().getData());
                else if (data.equals(list.get(7)))
                    ActivityNotice.skipActivity(getContext(), getPresenter().getData());
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    protected FragmentMyP initPresenter() {
        return new FragmentMyP(new FragmentMyP.MyView() {
            @Override
            public void finish() {
                hideLoading();
            }

            @Override
            public void changeSigninState(UserInfo data) {
                // Tile rows are taken from the adapter, edited and handed back through refresh
                // below.
                List<String[]> list = adapter.getList();
                if (data != null) {
                    getBinding().setIsSignit(1 == data.getUser().getIsCertStatus());
                    // Partner users (group above 0) see the partner bonus label in row 1 with an
                    // empty value; rows 2 and 3 get integral and voucher.
                    if (data.getUser().getGroupId() > 0) {
                        list = mergeText(list,
                                data.getUser().getNoNotice(),
                                0,
                                data.getUser().getIntegral(),
                                data.getUser().getVoucher());
                        list.get(1)[1] = getString(R.string.partnerBonus);
                        list.get(1)[2] = "";
                    } else {
                        list.get(1)[1] = getString(R.string.balance);
                        list = mergeText(list,
                                data.getUser().getNoNotice(),
                                Math.round(data.getUser().getUserMoney() * 100) / 100f,// 四舍五入
                                data.getUser().getIntegral(),
                                data.getUser().getVoucher());
                    }
                } else {
                    // Without a user, row 1 shows the balance label and every value is zero.
                    list.get(1)[1] = getString(R.string.balance);
                    list = mergeText(list, 0, 0, 0, 0);
                }
                // The grid is refreshed before the header is redrawn, and loading is hidden last,
                // which also ends the indicator shown by a sign-in tap.
                adapter.refresh(list, true);
                fillUserInfo(data);
                hideLoading();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (super.onCreateView(inflater, container, savedInstanceState) == null) {
            setBinding(inflater.inflate(R.layout.fragment_my, container, false));
            textAccount = getLayout().findViewById(R.id.textAccount);
            textRealName = getLayout().findViewById(R.id.textRealName);
            textParticipationInProfit = getLayout().findViewById(R.id.textParticipationInProfit);
            getLayout().findViewById(R.id.imageHappyBuyATrule).setOnClickListener(this);
            getLayout().findViewById(R.id.imageSetting).setOnClickListener(this);
            getLayout().findViewById(R.id.textSignin).setOnClickListener(this);
            getLayout().findViewById(R.id.textMyOrder).setOnClickListener(this);
            getLayout().findViewById(R.id.textOligation).setOnClickListener(this);
            getLayout().findViewById(R.id.textToSendGoods).setOnClickListener(this);
            getLayout().findViewById(R.id.textShipped).setOnClickListener(this);
            getLayout().findViewById(R.id.textRemainToBeEvaluated).setOnClickListener(this);
            getLayout().findViewById(R.id.textAfterSale).setOnClickListener(this);
            // The grid is built from resources with zero values before any user data arrives.
            fillRecycler(mergeText(initRecycler(), 0, 0, 0, 0));
            ImageView image = getLayout().findViewById(R.id.imageBanner);
            // The banner goes through the same onClick, so the login check applies to it too.
            image.setOnClickListener(this::onClick);
            Glide.with(getContext()).load("https://www.happybuy.example/goods/assets/images/jiujiu/smrz.png")
                    .into(image);
        }
        return getLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header and tiles reflect whatever user info is stored at
        // that moment.
        getPresenter().pushUserInfo(getContext(),
                new Gson().fromJson(Xml.outputString(getContext(), UserInfo.class.getName()), UserInfo.class));
    }
}
