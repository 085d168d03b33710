/*
 * Opens an image picker through the PictureSelector library, with Glide loading the thumbnails.
 */
package com.almetia.interviewer.utils;

import android.app.Activity;

import com.almetia.interviewer.model.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class TakePhotoUtil {

    /**
     * Opens the image picker; the chosen images come back to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST, compressed when over 100 KB.
     */
    public static void openGallery(Activity activity, int maxSelectNum, int selectionMode, boolean isCamera, List<LocalMedia> selectList) {
        // Images only, 4 per row, at least 1 picked; selectionMode takes the library's single or
        // multiple mode, and selectList marks images already chosen.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(selectionMode)
                .isCamera(isCamera)
                .isPreviewImage(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .selectionData(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
