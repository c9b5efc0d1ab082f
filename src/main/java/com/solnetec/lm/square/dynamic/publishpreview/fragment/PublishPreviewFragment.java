/*
 * Shows one media item for preview before publishing, lets the user confirm it into the photo
 * processing screen, and can swap in a processed photo. newInstance packs the media and its
 * position into arguments, and onAttach reads them back into selectedMedia and position. lazyLoad
 * uses selectedMedia to load the image, and PreviewClickListener uses both fields to build its
 * intent. loadPreview replaces the image through PreviewImageTarget, which also rewrites
 * selectedMedia's path.
 */
package com.solnetec.lm.square.dynamic.publishpreview.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrovio.base.BaseFragment;
import com.belrovio.base.BasePresenter;
import com.solnetec.lm.R;
import com.solnetec.lm.sticker.PhotoItem;
import com.solnetec.lm.util.ImageLoader;
import com.solnetec.lm.widget.deform.PhotoImageView;
import com.luck.picture.lib.entity.LocalMedia;

public class PublishPreviewFragment extends BaseFragment {
    @BindView(R.id.default_zpv)
    PhotoImageView defaultZpv;
    public LocalMedia selectedMedia;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    int position;

    @Override
    public void initArgs() {
        // confirmTv and defaultZpv stay null until this binding runs.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        confirmTv.setOnClickListener(new PreviewClickListener(this));
    }

    @Override
    public void lazyLoad() {
        // Without an "info" argument selectedMedia stays null and no image is loaded.
        if (selectedMedia != null) {
            ImageLoader.loadImage(getActivity(), selectedMedia.getPath(), defaultZpv);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both values are read only when "info" is present; otherwise position keeps its default
        // of 0.
        if (getArguments() != null && getArguments().getSerializable("info") != null) {
            selectedMedia = (LocalMedia) getArguments().getSerializable("info");
            position = getArguments().getInt("position");
        }
    }

    public LocalMedia getSelectedMedia() {
        return selectedMedia;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_dynamic_preview_layout;
    }

    public void loadPreview(PhotoItem photoItem) {
        // A null item is ignored; the decoded bitmap is center-cropped before PreviewImageTarget
        // receives it.
        if (photoItem != null) {
            Glide.with(this)
                    .asBitmap()
                    .apply(new RequestOptions().centerCrop())
                    .load(photoItem.getImagePath())
                    .into(new PreviewImageTarget(this, photoItem));
        }
    }

    /**
     * The "info" and "position" keys must match the ones onAttach reads.
     */
    public static PublishPreviewFragment newInstance(LocalMedia media, int position) {
        PublishPreviewFragment publishPreviewFragment = new PublishPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", media);
        bundle.putInt("position", position);
        publishPreviewFragment.setArguments(bundle);
        return publishPreviewFragment;
    }
}
