/*
 * Base activity for picking up to six company images and showing them in a three-column grid with
 * a count label. initRcvView binds the views and the adapter and must run before the other
 * methods, because every update writes to mRecyclerView, mAdapter and tv_num. Images enter
 * selectImagesCom from a gallery pick, a camera shot or a supplied path list. setImageList then
 * pushes that list to the adapter and refreshes the count. Picker results are applied only while
 * isStep3 is true.
 */
package com.almetia.interviewer.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.model.GlideEngine;
import com.almetia.interviewer.ui.release_job.adapter.FullyGridLayoutManager;
import com.almetia.interviewer.ui.release_job.adapter.GridImageAdapter;
import com.almetia.interviewer.utils.TakePhotoUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class UpCompanyPicActivity extends BaseChooseImgPermissionActivity {

    private GridImageAdapter mAdapter;
    private int maxNum = 6;
    protected boolean isStep3 = false;
    /**
     * Working list of chosen images. A gallery result replaces it completely, while camera shots
     * and setImgsView add to it.
     */
    protected List<LocalMedia> selectImagesCom = new ArrayList<>();
    TextView tv_num;
    RecyclerView mRecyclerView;

    @SuppressLint("CheckResult")
    public void initRcvView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        tv_num = (TextView) findViewById(R.id.tv_num);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // Zero spacing between cells, with three spans to match the layout manager.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 0), false));

        mAdapter = new GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(maxNum);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a cell opens a full-screen preview at that position over the adapter's current
        // list. Nothing happens when the list is empty.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                PictureMimeType.getMimeType(pictureType);
                // 预览图片
                PictureSelector.create(this).themeStyle(R.style.picture_default_style).setRequestedOrientation(-1)
                        .isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
            }
        });


    }

    /**
     * Hook for subclasses and empty here. It is called after a delete click, once the count label
     * has been refreshed.
     */
    public void ondeletePic(int position) {

    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showImagePopwindow();
        }
    };
    private GridImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridImageAdapter.onDeletePicClickListener() {
        @Override
        public void onDeletePicClick(int position) {
            // The count comes from the adapter's own list rather than from selectImagesCom.
            tv_num.setText("(上传 " + mAdapter.list.size() + "/" + maxNum + ")");
            ondeletePic(position);

        }
    };

    @Override
    protected void chooseImages() {
        // The picked images come back through onActivityResult as CHOOSE_REQUEST.
        TakePhotoUtil.openGallery(UpCompanyPicActivity.this, 6, 2, false, mAdapter.getData());
    }

    @Override
    protected void openCamera(String fileName) {
        // The same file is used for both the original and the compressed path, so either one can
        // be read later.
        LocalMedia media = new LocalMedia();
        media.setCompressPath(fileName);
        media.setPath(fileName);
        selectImagesCom.add(media);
        setImageList();
    }

    protected void setImgsView(List<String> imgList) {

        // A null or empty list leaves the grid untouched. Otherwise each path is appended to
        // whatever is already selected.
        if (imgList != null && imgList.size() > 0) {
            for (int j = 0; j < imgList.size(); j++) {
                LocalMedia media = new LocalMedia();
                media.setPath(imgList.get(j));
                selectImagesCom.add(media);
            }
            setImageList();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (isStep3 && resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // A gallery result replaces the whole list, so earlier images stay only if the
                    // picker returned them again.
                    selectImagesCom = selectList;
                    setImageList();
                }

                if (requestCode == PictureConfig.REQUEST_CAMERA) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Camera results are appended instead, keeping earlier choices.
                    for (LocalMedia localMedia : selectList) {
                        selectImagesCom.add(localMedia);
                    }
                    setImageList();
                }
            }
        }
    }

    /**
     * Makes the grid visible and refreshes the label. For example, three images show (上传 3/6).
     */
    private void setImageList() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.setList(selectImagesCom);
        mAdapter.notifyDataSetChanged();
        tv_num.setText("(上传 " + selectImagesCom.size() + "/" + maxNum + ")");
    }


}
