/*
 * Opens PhotoProcessActivity for the fragment's media when the confirm view is clicked, passing
 * the media path and the fragment's position as extras.
 */
package com.solnetec.lm.square.dynamic.publishpreview.fragment;

import android.content.Intent;
import android.view.View;

import com.solnetec.lm.sticker.PhotoProcessActivity;

class PreviewClickListener implements View.OnClickListener {
    final PublishPreviewFragment fragment;

    PreviewClickListener(PublishPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PhotoProcessActivity.class);
        // The fragment's selectedMedia must be non-null here; it is only set from the "info"
        // argument in onAttach.
        intent.putExtra("path", fragment.selectedMedia.getPath());
        intent.putExtra("position", fragment.position);
        fragment.startActivity(intent);
    }
}
