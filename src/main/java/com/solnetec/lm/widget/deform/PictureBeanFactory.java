/*
 * Builds PictureBean objects from picture infos, a plain URL or a PlantPhoto. Each bean gets one
 * path for its thumbnail, default and source paths, except the PlantPhoto case. Beans use
 * HandleType.ALL unless a mode is passed in. The list builders stop after nine items, so longer
 * input is cut off without notice.
 */
package com.solnetec.lm.widget.deform;

import com.belrovio.net.bean.PictureInfo;

import java.util.ArrayList;
import java.util.List;

public class PictureBeanFactory {

    /**
     * Pairs infos and imageViewInfos by index, so imageViewInfos needs at least min(infos.size(),
     * 9) entries, otherwise get throws IndexOutOfBoundsException. For example, 12 infos and 9 view
     * infos yield 9 beans.
     */
    public static ArrayList<PictureBean> createPictureBeansWithInfos(List<PictureInfo> infos, List<ImageViewInfo> imageViewInfos) {
        ArrayList<PictureBean> list = new ArrayList<>();
        for (int i = 0; i < infos.size() && i < 9; i++) {
            PictureBean photo = new PictureBean();
            PictureInfo pi = infos.get(i);
            photo.setThumbnailPath(pi.getUrl());

            photo.setDefaultPath(pi.getUrl());
            photo.setSourcePath(pi.getUrl());
            photo.setHandleType(PictureBean.HandleType.ALL);
            photo.setImageViewInfo(imageViewInfos.get(i));
            list.add(photo);
        }
        return list;
    }

    /**
     * Same as createPictureBeansWithMode with HandleType.ALL.
     */
    public static ArrayList<PictureBean> createPictureBeans(List<PictureInfo> infos, ImageViewInfo info) {
        return createPictureBeansWithMode(infos, info, PictureBean.HandleType.ALL);
    }

    /**
     * The same info reference and the same type are given to every bean in the result.
     */
    public static ArrayList<PictureBean> createPictureBeansWithMode(List<PictureInfo> infos, ImageViewInfo info, PictureBean.HandleType type) {
        ArrayList<PictureBean> list = new ArrayList<>();
        for (int i = 0; i < infos.size() && i < 9; i++) {
            PictureBean photo = new PictureBean();
            PictureInfo pi = infos.get(i);
            photo.setThumbnailPath(pi.getUrl());

            photo.setDefaultPath(pi.getUrl());
            photo.setSourcePath(pi.getUrl());
            photo.setHandleType(type);
            photo.setImageViewInfo(info);
            list.add(photo);
        }
        return list;
    }

    public static PictureBean createPictureBean(PictureInfo info, ImageViewInfo imageViewInfo) {
        PictureBean photo = new PictureBean();
        photo.setThumbnailPath(info.getUrl());

        photo.setDefaultPath(info.getUrl());
        photo.setSourcePath(info.getUrl());
        photo.setHandleType(PictureBean.HandleType.ALL);
        photo.setImageViewInfo(imageViewInfo);
        return photo;
    }

    public static PictureBean createPictureBeanFromUrl(String url, ImageViewInfo imageViewInfo) {
        PictureBean photo = new PictureBean();
        photo.setThumbnailPath(url);
        photo.setDefaultPath(url);
        photo.setSourcePath(url);
        photo.setHandleType(PictureBean.HandleType.ALL);
        photo.setImageViewInfo(imageViewInfo);
        return photo;
    }

    /**
     * No thumbnail is set; the PlantPhoto's normal path serves as both default and source path,
     * and its original and thumbnail paths are not used.
     */
    public static PictureBean createPictureBeanFromPlantPhoto(PlantPhoto pp, ImageViewInfo imageViewInfo) {
        PictureBean photo = new PictureBean();
        photo.setThumbnailPath(null);
        photo.setDefaultPath(pp.getNormalPath());
        photo.setSourcePath(pp.getNormalPath());
        photo.setHandleType(PictureBean.HandleType.ALL);
        photo.setImageViewInfo(imageViewInfo);
        return photo;
    }
}
