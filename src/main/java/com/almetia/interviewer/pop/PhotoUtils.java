/*
 * Offers a bottom popup with album, camera and cancel choices. On a choice it starts the
 * PictureSelector library's gallery or camera screen for images, using the options passed to the
 * constructor. The constructor only stores those options; showPop builds a fresh PopupWindow each
 * time, hides the album or camera entry when its flag is false, and wires one shared click
 * handler. Every choice, cancel included, closes the popup afterwards. The picked media come back
 * to the activity's onActivityResult under PictureConfig.CHOOSE_REQUEST, so that activity must
 * handle this request code.
 */
package com.almetia.interviewer.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.model.GlideCacheEngine;
import com.almetia.interviewer.model.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PhotoUtils {
    /**
     * Holds the popup currently on screen. showPop sets it and closePopupWindow clears it.
     */
    private PopupWindow pop;

    private Activity activity;
    private boolean isHaveCamera;//是否拍照
    private boolean isHavaAlbum;//是否相册
    
    private boolean isCamera;//是否启用拍照
    private boolean isPreviewImage;//是否可预览图片
    private boolean isPreviewVideo;//是否可预览视频
    private boolean isEnableCrop;//是否裁剪
    private boolean isCompress;//是否压缩
    private boolean isGif;//是否显示GIF
    
    private boolean isFreeStyleCropEnabled;//裁剪框是否可拖拽
    private boolean isCircleDimmedLayer;//是否圆形裁剪
    private boolean isShowCropFrame;//是否显示框的边框
    private boolean isShowCropGrid;//是否显示网格
    private boolean isOpenClickSound;//是否选择图片开启声音
    private int minSelectNum;//最小选择规模
    private int imageSpanCount;//每行显示个数
    private int maxSelectNum;//最大可选数量
    private int aspect_ratio_x;//裁剪的比例
    private int aspect_ratio_y;
    private int selectionMode;//选择模式
    /**
     * Passed to the picker as its initial selection, so earlier picks show as already chosen.
     */
    private List<LocalMedia> selectList;//默认选中数据


    /**
     *
     * @param activity
     * @param isHaveCamera 是否显示底部拍照
     * @param isHavaAlbum 是否显示相册
     * @param isCamera//是否启用拍照
     * @param isPreviewImage//是否可预览图片
     * @param isPreviewVideo//是否可预览视频
     * @param isEnableCrop//是否裁剪
     * @param isCompress//是否压缩
     * @param isGif//是否显示GIF
     * @param isFreeStyleCropEnabled//裁剪框是否可拖拽
     * @param isCircleDimmedLayer//是否圆形裁剪
     * @param isShowCropFrame//是否显示框的边框
     * @param isShowCropGrid//是否显示网格
     * @param isOpenClickSound//是否选择图片开启声音
     * @param minSelectNum//最小选择规模
     * @param imageSpanCount//每行显示个数
     * @param maxSelectNum//最大可选数量
     * @param aspect_ratio_x//裁剪的比例
     * @param aspect_ratio_y
     * @param selectionMode//选择模式
     * @param selectList//默认选中数据
     */
    public PhotoUtils(Activity activity, boolean isHaveCamera, boolean isHavaAlbum, boolean isCamera,
                      boolean isPreviewImage, boolean isPreviewVideo, boolean isEnableCrop, boolean isCompress,
                      boolean isGif, boolean isFreeStyleCropEnabled, boolean isCircleDimmedLayer, boolean isShowCropFrame,
                      boolean isShowCropGrid, boolean isOpenClickSound, int minSelectNum, int imageSpanCount,
                      int maxSelectNum, int aspect_ratio_x, int aspect_ratio_y, int selectionMode, List<LocalMedia> selectList) {
        // Only stores the options; nothing is shown until showPop is called. The activity is the
        // one later used to launch the picker and to receive its result.
        this.activity = activity;
        this.isHaveCamera = isHaveCamera;
        this.isHavaAlbum = isHavaAlbum;
        this.isCamera = isCamera;
        this.isPreviewImage = isPreviewImage;
        this.isPreviewVideo = isPreviewVideo;
        this.isEnableCrop = isEnableCrop;
        this.isCompress = isCompress;
        this.isGif = isGif;
        this.isFreeStyleCropEnabled = isFreeStyleCropEnabled;
        this.isCircleDimmedLayer = isCircleDimmedLayer;
        this.isShowCropFrame = isShowCropFrame;
        this.isShowCropGrid = isShowCropGrid;
        this.isOpenClickSound = isOpenClickSound;
        this.minSelectNum = minSelectNum;
        this.imageSpanCount = imageSpanCount;
        this.maxSelectNum = maxSelectNum;
        this.aspect_ratio_x = aspect_ratio_x;
        this.aspect_ratio_y = aspect_ratio_y;
        this.selectionMode = selectionMode;
        this.selectList = selectList;
    }

    /**
     * bgview is used only as the anchor for showAtLocation, so it must be attached to a window
     * when this runs.
     */
    public void showPop(View bgview){
        View contentView= View.inflate(activity, R.layout.layout_photo_dialog,null);

        TextView tv_album = (TextView) contentView.findViewById(R.id.tv_album); //相册
        TextView tv_camera = (TextView) contentView.findViewById(R.id.tv_camera); //拍照
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel); //取消

        // Hidden entries take no space. For example, with only the camera flag true, the popup
        // shows just camera and cancel.
        if(!isHavaAlbum){
            tv_album.setVisibility(View.GONE);
        }
        if(!isHaveCamera){
            tv_camera.setVisibility(View.GONE);
        }
        
        pop=new PopupWindow();
        pop.setContentView(contentView);
        //设置PopupWindow的宽度为填充父窗体
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow的高度为填充父窗体
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //PopupWindow获取焦点
        pop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(33000000);
        //设置弹出窗体的背景
        pop.setBackgroundDrawable(dw);
        // Only this fully transparent drawable stays in effect, replacing the one set just above.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));

        pop.showAtLocation(bgview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //设置监听
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Album and camera launch the picker first. Every branch, cancel included, then
                // reaches closePopupWindow, so the popup does not stay open behind the picker.
                switch (v.getId()){
                    case R.id.tv_album://相册
                        openGallery();
                        break;
                    case R.id.tv_camera://拍照
                        openCamera();
                        break;
                    case R.id.tv_cancel://取消
                        break;
                }
                closePopupWindow();
            }
        };

        tv_album.setOnClickListener(clickListener);
        tv_camera.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
    }

    /**
     * 关闭弹窗
     */
    private void closePopupWindow() {
        // Checking isShowing avoids a second dismiss. Clearing the field means the next showPop
        // works with a newly built window.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
    
    /**
     * Opens the image gallery over the activity. The picked count is bounded between 1 and
     * maxSelectNum, and selectionMode chooses single or multiple picking. Cropping uses
     * aspect_ratio_x:aspect_ratio_y, so 1 and 1 give a square frame, and images under 100 KB skip
     * compression.
     */
    private void openGallery() {
        // 进入相册
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 图片
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                .isMaxSelectEnabledMask(true)// 达到最大个数时列表时是否染色
                .isAutomaticTitleRecyclerTop(false)// 点标题是否滑动列表至顶部
                .maxSelectNum(maxSelectNum)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .minVideoSelectNum(1)// 视频最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(selectionMode)// 多选or单选PictureConfig.SINGLE PictureConfig.MULTIPLE
                .isPreviewImage(isPreviewImage)// 是否可预览图片
                .isPreviewVideo(isPreviewVideo)
                .isZoomAnim(true)// 是否开启图片选择/预览选择动画
                .isCompress(isCompress)// 是否压缩
                .isEnableCrop(isEnableCrop)// 是否裁剪
                .synOrAsy(true) //异步解析图片
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(isGif)// 是否显示gif图片
                .freeStyleCropEnabled(isFreeStyleCropEnabled)// 裁剪框是否可拖拽
                .circleDimmedLayer(isCircleDimmedLayer)// 是否圆形裁剪
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(selectList)
                .isPreviewEggs(false)
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不进行压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Opens the camera to take an image, with the same selection bounds, crop ratio and
     * compression threshold as the gallery. It adds a compression quality of 60 on a 0 to 100
     * scale and a 160 by 160 glideOverride size. The result comes back under the same
     * CHOOSE_REQUEST code, so one onActivityResult branch handles both paths.
     */
    private void openCamera() {
        //启动相机
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())//选择相机模式
                .maxSelectNum(maxSelectNum)// 最大可选数量
                .minSelectNum(1)// 最少选择个数
                .selectionMode(selectionMode)//多选or单选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine()) // 选框图片加载
                .isPreviewImage(isPreviewImage)// 是否可预览图片
                .isPreviewVideo(isPreviewVideo)// 是否可预览视频
                .isCamera(isCamera) //是否启用拍照
                .isEnableCrop(isEnableCrop)// 是否裁剪
                .isCompress(isCompress)// 是否压缩
                .compressQuality(60)// 压缩质量 0-100
                .glideOverride(160, 160)// 长宽
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .isGif(isGif)// 是否显示gif图片
                .freeStyleCropEnabled(isFreeStyleCropEnabled)// 裁剪框是否可拖拽
                .circleDimmedLayer(isCircleDimmedLayer)// 圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .isOpenClickSound(false)//是否开启点击声音
                .selectionData(selectList)
                .isPreviewEggs(false)
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不进行压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

}
