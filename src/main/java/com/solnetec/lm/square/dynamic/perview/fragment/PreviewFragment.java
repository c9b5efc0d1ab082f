/*
 * One page of the picture preview, showing a single picture either clear in mDefaultZpv or blurred
 * in mDefaultZpvTwo depending on its gift, read-burn and position flags. newInstance stores the
 * picture and item data in arguments, onAttach copies them into fields, and initView chooses and
 * loads the images. For unread read-burn pictures, setupLongPressListeners wires in
 * LongPressListener, which reveals the clear image and starts circleView. Lifting the finger goes
 * through UpTouchListener to cancel that hold. When the circle finishes, markReadBurned blurs the
 * picture again and posts a ReadBurnRequest on the event bus.
 */
package com.solnetec.lm.square.dynamic.perview.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.permission.EventBusUtil;
import app.request.ApiRequests;

import com.belrovio.base.BaseFragment;
import com.belrovio.base.BasePresenter;
import com.belrovio.net.bean.FindListChildBean;
import com.belrovio.net.bean.PictureInfo;
import com.solnetec.lm.R;
import com.solnetec.lm.event.ReadBurnRequest;
import com.solnetec.lm.upload.OssUploader;
import com.solnetec.lm.util.BlurImageUtils;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.DrawCircleView;
import com.solnetec.lm.widget.deform.PhotoImageView;

import java.util.HashMap;
import java.util.Map;

public class PreviewFragment extends BaseFragment {


    /**
     * Set in onAttach from the info argument. It stays null when there are no arguments, and
     * initView then loads nothing.
     */
    public PictureInfo pictureInfo;
    /**
     * True from a read-burn long press until the finger lifts; UpTouchListener cancels the circle
     * only while this is set.
     */
    boolean longPressed = false;
    private ApiRequests apiRequests;
    @BindView(R.id.default_zpv)
    PhotoImageView mDefaultZpv;
    @BindView(R.id.default_zpv_two)
    PhotoImageView mDefaultZpvTwo;
    private int dynamicId;
    @BindView(R.id.send_gift_ly)
    LinearLayout sendGiftLy;
    @BindView(R.id.is_open_gift_ly)
    LinearLayout isOpenGiftLy;
    /**
     * Page index in the pager. For gift-locked, unopened pictures, only position 0 is shown clear.
     */
    private int position;
    private String receivedId;
    @BindView(R.id.circle_view)
    DrawCircleView circleView;
    @BindView(R.id.is_real_man_ly)
    LinearLayout isRealManLy;
    private FindListChildBean bean;
    private Map<String, Object> extras;

    @Override
    public void initArgs() {
        // Binds the layout views to the fields using the base class's rootView; every view field
        // stays null until this runs.
        ButterKnife.bind(this, super.rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preview_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView() {
        apiRequests = new ApiRequests();
        extras = new HashMap<>();
        mDefaultZpv.enableTouch();
        mDefaultZpvTwo.enableTouch();
        // Without a picture or url, both image views and all badges keep their layout defaults.
        if (pictureInfo != null && pictureInfo.getUrl() != null) {
            // Gift-locked picture: opened ones, and the first page even when unopened, are shown
            // clear. Later unopened pages show the blur plus the open-gift badge.
            if (pictureInfo.getIsOpenGift() == 1) {
                //加载图片
                if (pictureInfo.getIsOpen() == 1) {
                    mDefaultZpv.setVisibility(View.VISIBLE);
                    mDefaultZpvTwo.setVisibility(View.GONE);
                    isOpenGiftLy.setVisibility(View.GONE);
                    ImageLoader.loadImageWithFallback(getContext(), pictureInfo.getUrl(), OssUploader.getInstance().getPublicUrl(pictureInfo.getUrl()), mDefaultZpv);
                } else {
                    if (position == 0) {
                        mDefaultZpv.setVisibility(View.VISIBLE);
                        mDefaultZpvTwo.setVisibility(View.GONE);
                        isOpenGiftLy.setVisibility(View.GONE);
                        ImageLoader.loadImageWithFallback(getContext(), pictureInfo.getUrl(), OssUploader.getInstance().getPublicUrl(pictureInfo.getUrl()), mDefaultZpv);
                    } else {
                        mDefaultZpvTwo.setVisibility(View.VISIBLE);
                        mDefaultZpv.setVisibility(View.GONE);
                        isOpenGiftLy.setVisibility(View.VISIBLE);
                        BlurImageUtils.loadBlurImage(getContext(), OssUploader.getInstance().getPublicUrl(pictureInfo.getUrl()), mDefaultZpvTwo);
                        // The clear image still loads into the hidden view, so a visibility change
                        // alone can reveal it.
                        ImageLoader.loadImageWithFallback(getContext(), pictureInfo.getUrl(), OssUploader.getInstance().getPublicUrl(pictureInfo.getUrl()), mDefaultZpv);
                    }
                }
            } else {
                isOpenGiftLy.setVisibility(View.GONE);
                // -1 marks a read-burn picture already viewed. Only the blurred version is loaded
                // and no long-press listener is attached.
                if (pictureInfo.getIsReadBurn() == -1) {
                    mDefaultZpv.setVisibility(View.GONE);
                    mDefaultZpvTwo.setVisibility(View.VISIBLE);
                    BlurImageUtils.loadBlurImage(getContext(), OssUploader.getInstance().getPublicUrl(pictureInfo.getUrl()), mDefaultZpvTwo);
                } else if (pictureInfo.getIsReadBurn() == 1) {
                    mDefaultZpv.setVisibility(View.GONE);
                    mDefaultZpvTwo.setVisibility(View.VISIBLE);
                    BlurImageUtils.loadBlurImage(getContext(), OssUploader.getInstance().getPublicUrl(pictureInfo.getUrl()), mDefaultZpvTwo);
                    ImageLoader.loadImageWithFallback(getContext(), pictureInfo.getUrl(), OssUploader.getInstance().getPublicUrl(pictureInfo.getUrl()), mDefaultZpv);
                    //长按图片开始阅读状态
                    setupLongPressListeners();
                } else {
                    // Any other read-burn value shows the picture clear.
                    mDefaultZpvTwo.setVisibility(View.GONE);
                    mDefaultZpv.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageWithFallback(getContext(), pictureInfo.getUrl(), OssUploader.getInstance().getPublicUrl(pictureInfo.getUrl()), mDefaultZpv);
                }
            }
            // An own value of 1 shows the is_real_man badge. This check runs for every picture
            // with a url, whichever branch ran above.
            if (pictureInfo.getOwn() == 1) {
                isRealManLy.setVisibility(View.VISIBLE);
            } else {
                isRealManLy.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fields are copied only when the info argument is non-null; otherwise they all keep their
        // defaults. receivedId receives the lmId that PerViewActivity passes in.
        if (getArguments() != null && getArguments().getSerializable("info") != null) {
            pictureInfo = (PictureInfo) getArguments().getSerializable("info");
            dynamicId = getArguments().getInt("dynamicId");
            position = getArguments().getInt("position");
            receivedId = getArguments().getString("receivedId");
            bean = (FindListChildBean) getArguments().getSerializable("bean");
        }
    }

    // Shows the blurred image again and posts that the picture has been read
    public void markReadBurned() {
        // Setting -1 makes later long presses ignore this picture and matches the already-read
        // state that initView handles.
        pictureInfo.setIsReadBurn(-1);
        mDefaultZpvTwo.setVisibility(View.VISIBLE);
        mDefaultZpv.setVisibility(View.GONE);
        ReadBurnRequest request = new ReadBurnRequest();
        request.setDynamicId(dynamicId);
        request.setPictureId(pictureInfo.getId());
        // Posts the dynamic and picture ids on the event bus for any subscriber of
        // ReadBurnRequest.
        EventBusUtil.postEvent(request);
    }

    /**
     * Called only for unread read-burn pictures. The long press starts the hold, and the up
     * listener cancels it if the finger lifts first.
     */
    public void setupLongPressListeners() {
        mDefaultZpvTwo.setOnLongClickListener(new LongPressListener(this));
        mDefaultZpvTwo.setOnUpListner(new UpTouchListener(this));
    }

    @OnClick(R.id.send_gift_ly)
    public void onSendGiftLy() {
    }

    /**
     * imageUrl is the picture's whole PictureInfo. The keys written here must match the ones
     * onAttach reads.
     */
    public static PreviewFragment newInstance(PictureInfo imageUrl, int position, int dynamicId, String receivedId, FindListChildBean bean) {
        PreviewFragment instance = new PreviewFragment();
        Bundle args = new Bundle();
        args.putSerializable("info", imageUrl);
        args.putInt("dynamicId", dynamicId);
        args.putInt("position", position);
        args.putString("receivedId", receivedId);
        args.putSerializable("bean", bean);
        instance.setArguments(args);
        return instance;
    }

    public void onLongPressStart(int position) {
    }

}
