package com.solnetec.lm.event;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Media picked in the preview, replacing the selection.
 */
public class SelectedMediaHolder {
    private List<LocalMedia> mediaList;

    public List<LocalMedia> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }
}
