/*
 * Shows one membership product on a page. newInstance stores the product in the fragment
 * arguments, and initArgs binds the layout's views through ButterKnife. lazyLoad then reads the
 * product back and fills the header, prices, tip labels and a grid of the product's centers,
 * choosing by level id and special flag. Taps on the four video layouts reach onClick through the
 * listeners installed by VipCenterFragment_ViewBinding, and each tap opens VideoPlayActivity with
 * a fixed video path.
 */
package com.solnetec.lm.my.vipcenter.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.net.ApiPaths;

import com.belrovio.base.BaseFragment;
import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.VipCenterProductsBean;
import com.solnetec.lm.R;
import com.solnetec.lm.video.activity.VideoPlayActivity;
import com.solnetec.lm.vip.center.adapter.VipCenterAdapter;

public class VipCenterFragment extends BaseFragment {
    /**
     * ButterKnife fills these view fields during initArgs, and unbind sets them back to null, so
     * they must not be read outside that window.
     */
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.vip_name_tv)
    TextView vipNameTv;
    @BindView(R.id.vip_name_img)
    ImageView vipNameImg;
    @BindView(R.id.vip_time_tv)
    TextView vipTimeTv;
    @BindView(R.id.amount_title)
    TextView amountTitle;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    @BindView(R.id.salePrice_tv)
    TextView salePriceTv;
    @BindView(R.id.top_img_tip_tv)
    TextView topImgTipTv;
    @BindView(R.id.top_img_tip_tv_two)
    TextView topImgTipTvTwo;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.middle_img)
    ImageView middleImg;
    @BindView(R.id.bottom_img)
    ImageView bottomImg;
    @BindView(R.id.video_one)
    LinearLayout videoOne;
    @BindView(R.id.video_two)
    LinearLayout videoTwo;
    @BindView(R.id.video_three)
    LinearLayout videoThree;
    @BindView(R.id.video_four)
    LinearLayout videoFour;
    @BindView(R.id.women_update_jlb_img)
    ImageView womenUpdateJlbImg;

    /**
     * Assigned only in lazyLoad, from the "bean" argument, so it stays null until then or when no
     * arguments were set.
     */
    private VipCenterProductsBean vipProduct;

    /**
     * The product is stored under the key "bean", which lazyLoad reads back; keeping it in the
     * arguments lets the framework restore it when it recreates the fragment.
     */
    public static VipCenterFragment newInstance(VipCenterProductsBean product) {
        VipCenterFragment fragment = new VipCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", product);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_center_fragment_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means the fragment runs without a presenter; all of its data comes from
        // the arguments.
        return null;
    }

    @Override
    public void initArgs() {
        // lazyLoad dereferences the bound fields, so this bind has to happen before lazyLoad runs,
        // and rootView must already hold the inflated layout.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void lazyLoad() {
        // With no arguments, vipProduct keeps its earlier value, which is null the first time, and
        // the whole fill step below is skipped.
        Bundle bundle = getArguments();
        if (bundle != null) {
            vipProduct = (VipCenterProductsBean) bundle.getSerializable("bean");
        }
        if (vipProduct != null) {
            // Level ids are matched in pairs, each pair sharing one look. An id outside all four
            // pairs leaves the header as the layout defines it, but the tip labels and the grid
            // below are still set.
            if (vipProduct.getLevelId() == 9 || vipProduct.getLevelId() == 4) {
                topImg.setImageResource(R.drawable.vip_center_top_img_jlb);
                womenUpdateJlbImg.setVisibility(View.VISIBLE);
                vipNameTv.setText("俱乐部会员");
                vipTimeTv.setText("一个月");
                vipNameImg.setImageResource(R.drawable.jlb_icon);
                // This branch hides the original amount and the discount with INVISIBLE, so they
                // keep their space, and shows only the sale price.
                amountTitle.setVisibility(View.INVISIBLE);
                amountTv.setVisibility(View.INVISIBLE);
                discountTv.setVisibility(View.INVISIBLE);
                // Concatenating with "" turns the value into its string form; for a sale price of
                // 99 the label shows "99".
                salePriceTv.setText("" + vipProduct.getSalePrice());
                // GONE, unlike INVISIBLE, also removes the middle image's space from the layout.
                middleImg.setVisibility(View.GONE);
            } else if (vipProduct.getLevelId() == 5 || vipProduct.getLevelId() == 10) {
                topImg.setImageResource(R.drawable.vip_center_top_img_jp);
                womenUpdateJlbImg.setVisibility(View.GONE);
                vipNameTv.setText("金牌VIP");
                vipTimeTv.setText("6个月");
                vipNameImg.setImageResource(R.drawable.jp_icon);
                // Both the original-amount title and its value are struck through and shown next
                // to the sale price.
                amountTitle.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                amountTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                amountTv.setText("" + vipProduct.getAmount());
                // The discount gets a "US $" prefix, so a discount of 20 reads "US $20".
                discountTv.setText("US $" + vipProduct.getDiscount());
                salePriceTv.setText("" + vipProduct.getSalePrice());
                middleImg.setImageResource(R.drawable.vip_center_jin_pai);
            } else if (vipProduct.getLevelId() == 7 || vipProduct.getLevelId() == 14) {
                topImg.setImageResource(R.drawable.vip_center_top_img_zs);
                womenUpdateJlbImg.setVisibility(View.GONE);
                vipNameTv.setText("钻石VIP");
                vipTimeTv.setText("12个月");
                vipNameImg.setImageResource(R.drawable.zs_icon);
                amountTitle.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                amountTv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                amountTv.setText("" + vipProduct.getAmount());
                discountTv.setText("US $" + vipProduct.getDiscount());
                salePriceTv.setText("" + vipProduct.getSalePrice());
                middleImg.setImageResource(R.drawable.vip_center_zuan_shi);
            } else if (vipProduct.getLevelId() == 8 || vipProduct.getLevelId() == 11) {
                topImg.setImageResource(R.drawable.vip_center_top_img_srdz);
                womenUpdateJlbImg.setVisibility(View.GONE);
                vipNameTv.setText("私人订制");
                // Only this branch recolours the name, time, discount and price with srdz_jin; the
                // other branches leave the layout's colours untouched.
                vipNameTv.setTextColor(getResources().getColor(R.color.srdz_jin));
                vipTimeTv.setTextColor(getResources().getColor(R.color.srdz_jin));
                vipTimeTv.setText("12个月");
                vipNameImg.setImageResource(R.drawable.srdz_icon);
                // The amount stays hidden here even though its text is still filled in just below.
                amountTitle.setVisibility(View.INVISIBLE);
                amountTv.setVisibility(View.INVISIBLE);
                amountTv.setText("" + vipProduct.getAmount());
                discountTv.setText("US $" + vipProduct.getDiscount());
                discountTv.setTextColor(getResources().getColor(R.color.srdz_jin));
                salePriceTv.setTextColor(getResources().getColor(R.color.srdz_jin));
                salePriceTv.setText("" + vipProduct.getSalePrice());
                middleImg.setImageResource(R.drawable.vip_center_srdz);
            }
            // Special flag mapping: 3 shows both tips, 0 shows neither, 1 shows only the second,
            // and any other value, for example 2, shows only the first.
            if (vipProduct.getSpecial() == 3) {
                topImgTipTv.setVisibility(View.VISIBLE);
                topImgTipTvTwo.setVisibility(View.VISIBLE);
            } else if (vipProduct.getSpecial() == 0) {
                topImgTipTv.setVisibility(View.GONE);
                topImgTipTvTwo.setVisibility(View.GONE);
            } else if (vipProduct.getSpecial() == 1) {
                topImgTipTvTwo.setVisibility(View.VISIBLE);
                topImgTipTv.setVisibility(View.GONE);
            } else {
                topImgTipTvTwo.setVisibility(View.GONE);
                topImgTipTv.setVisibility(View.VISIBLE);
            }
            // The grid is shown only for a non-empty centers list; a null or empty list hides it
            // with GONE.
            if (vipProduct.getCenters() != null && vipProduct.getCenters().size() > 0) {
                rcy.setVisibility(View.VISIBLE);
                VipCenterAdapter adapter = new VipCenterAdapter();
                // The adapter receives the level id as its type, so the grid items are tied to the
                // same level chosen above.
                adapter.setType(vipProduct.getLevelId());
                adapter.setProducts(vipProduct.getCenters());
                // Four columns in vertical order, so eight centers fill two rows.
                rcy.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
                rcy.setAdapter(adapter);
            } else {
                rcy.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each of the four video ids maps to its own video path; a view id outside these cases falls
     * through without effect. getActivity() serves as the launch context.
     */
    @OnClick({R.id.video_four, R.id.video_one, R.id.video_three, R.id.video_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_four:
                VideoPlayActivity.start(getActivity(), ApiPaths.VIDEO_PARTY_4);
                break;
            case R.id.video_one:
                VideoPlayActivity.start(getActivity(), ApiPaths.VIDEO_PARTY_1);
                break;
            case R.id.video_three:
                VideoPlayActivity.start(getActivity(), ApiPaths.VIDEO_PARTY_3);
                break;
            case R.id.video_two:
                VideoPlayActivity.start(getActivity(), ApiPaths.VIDEO_PARTY_2);
                break;
        }
    }

    /**
     * Returns null before lazyLoad has run or when the fragment got no "bean" argument.
     */
    public VipCenterProductsBean getVipProduct(){
        return vipProduct;
    }

}
