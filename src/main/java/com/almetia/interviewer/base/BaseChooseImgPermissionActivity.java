/*
 * Puts runtime permission checks in front of picking images, taking photos and picking videos in
 * an activity, and leaves the real work to subclasses. showImagePopwindow, clickSingCamera and
 * openVideo each check one permission on Android M and later. If it is missing, they show a
 * PermissionDialog whose OK button sends the system request under FILE_CODE, CAMEAR_CODE or
 * VIDEO_CODE. onRequestPermissionsResult maps those codes back to chooseImages, takeImg or
 * selVideo, or shows a toast when the user denies. takeImg opens the chat kit's camera screen and
 * hands the resulting file path to openCamera, which subclasses override along with chooseImages
 * and selVideo.
 */
package com.almetia.interviewer.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.almetia.interviewer.R;
import com.almetia.interviewer.dialog.ImagePopWindow;
import com.almetia.interviewer.dialog.PermissionDialog;
import com.almetia.interviewer.utils.RDZLog;
import com.almetia.interviewer.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;

/**
 * 调用相机或者上传图片的权限处理
 * 该类 Activity 方便每一个需要用到相机或者相册的类只需要继承一次就够了
 */
public class BaseChooseImgPermissionActivity extends BaseGpsLocationActivity {


    /**
     * Request codes that onRequestPermissionsResult uses to tell the three requests apart; the
     * fragment counterpart uses 1035, 1036 and 1134.
     */
    public static final int FILE_CODE = 1025;
    public static final int CAMEAR_CODE = 1026;
    public static final int VIDEO_CODE = 1124;
    /**
     * The popup currently on screen; showImagePopwindow replaces it on every call.
     */
    protected ImagePopWindow imagePopWindow;

    /**
     * 显示选择图片的dialog
     */
    protected void showImagePopwindow() {
        // Dismiss any earlier popup first, so only one is shown and the old reference is dropped
        // before a new one is built.
        if (imagePopWindow != null) {
            imagePopWindow.dismiss();
            imagePopWindow = null;
        }
        imagePopWindow = new ImagePopWindow(this, "上传图片", "拍照");
        imagePopWindow.show();
        // onPhone leads to the storage-permission and chooseImages path, and onImg leads to the
        // camera path through clickSingCamera.
        imagePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {

                // Before Android M, permissions are granted at install time, so the check is
                // skipped and the picker opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(BaseChooseImgPermissionActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // The system request happens only if the user presses OK in this dialog;
                        // its answer comes back through onRequestPermissionsResult under
                        // FILE_CODE.
                        PermissionDialog dialog = new PermissionDialog(BaseChooseImgPermissionActivity.this);
                        dialog.setTitle(getResources().getString(R.string.permisson_title_camer));
                        dialog.setContent(getResources().getString(R.string.permisson_content_camer));
                        dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                                ActivityCompat.requestPermissions(BaseChooseImgPermissionActivity.this, mPermissionList, FILE_CODE);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                // Cancelling only shows a toast; no request is made, so the next
                                // attempt shows the dialog again.
                                ToastUtil.getInstance(BaseChooseImgPermissionActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                            }
                        });
                    } else {
                        chooseImages();
                    }
                } else {
                    chooseImages();
                }
            }

            @Override
            public void onImg() {
                clickSingCamera();
            }
        });
    }

    /**
     * Hook for subclasses; it runs once storage read permission is held, either right away or
     * after the permission result. It is empty here.
     */
    protected void chooseImages() {
    }

    /**
     * 调用相机的权限处理
     */
    public void clickSingCamera() {
        // Same flow as the gallery path, but for the CAMERA permission under CAMEAR_CODE, ending
        // in takeImg.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(BaseChooseImgPermissionActivity.this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                PermissionDialog dialog = new PermissionDialog(BaseChooseImgPermissionActivity.this);
                dialog.setTitle(getResources().getString(R.string.permisson_title_camer_file));
                dialog.setContent(getResources().getString(R.string.permisson_content_camer_file));
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        String[] mPermissionList = new String[]{Manifest.permission.CAMERA};
                        ActivityCompat.requestPermissions(BaseChooseImgPermissionActivity.this, mPermissionList, CAMEAR_CODE);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(BaseChooseImgPermissionActivity.this, getResources().getString(R.string.permisson_no_camer_file)).show();
                    }
                });
            } else {
                takeImg();
            }
        } else {
            takeImg();
        }

    }

    /**
     * 拍照完成后收到图片路径
     */
    protected void openCamera(String path) {

    }

    /**
     * 点击视频
     */
    protected void openVideo() {
        // Video picking asks for storage read permission under VIDEO_CODE and reuses the dialog
        // texts from image picking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(BaseChooseImgPermissionActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionDialog dialog = new PermissionDialog(BaseChooseImgPermissionActivity.this);
                dialog.setTitle(getResources().getString(R.string.permisson_title_camer));
                dialog.setContent(getResources().getString(R.string.permisson_content_camer));
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                        ActivityCompat.requestPermissions(BaseChooseImgPermissionActivity.this, mPermissionList, VIDEO_CODE);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(BaseChooseImgPermissionActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                    }
                });
            } else {
                selVideo();
            }
        } else {
            selVideo();
        }
    }

    /**
     * Hook for subclasses, called once storage read permission is held for video picking; empty
     * here.
     */
    protected void selVideo() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is read, because each request asks for exactly one permission. An
        // empty array, which Android sends when the request is interrupted, does nothing and shows
        // no toast.
        switch (requestCode) {
            case FILE_CODE:
                //读取存储权限
                if (grantResults != null) {
                    if (grantResults.length != 0) {
                        // 0 is PackageManager.PERMISSION_GRANTED; any other value counts as a
                        // denial.
                        if (grantResults[0] == 0) {
                            chooseImages();
                        } else {
                            ToastUtil.getInstance(this, getResources().getString(R.string.permisson_no_camer)).show();
                        }
                    }
                }
                break;
            case CAMEAR_CODE:
                //打开相机权限
                if (grantResults != null) {
                    if (grantResults.length != 0) {
                        if (grantResults[0] == 0) {
                            takeImg();
                        } else {
                            ToastUtil.getInstance(this, getResources().getString(R.string.permisson_no_camer_file)).show();
                        }
                    }
                }
                break;
            case VIDEO_CODE:
                //选择视频
                if (grantResults != null && grantResults.length != 0) {
                    if (grantResults[0] == 0) {
                        selVideo();
                    } else {
                        ToastUtil.getInstance(this, getResources().getString(R.string.permisson_no_camer_file)).show();
                    }
                }
                break;
        }
    }

    /**
     * TUIKit 中做的拍照
     */
    private void takeImg() {
        Bundle bundle = new Bundle();
        // CameraActivity reads this value under the key camera_type.
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            // Every level of the result is null-checked, so a cancelled capture with no Intent or
            // no Uri ends quietly and openCamera is not called.
            if (result.getData() != null) {
                if (result.getData().getData() != null) {
                    Uri uri = result.getData().getData();
                    if (uri != null) {
                        // The content Uri is turned into a file path, and that path is what
                        // openCamera receives.
                        String path = FileUtil.getPathFromUri(uri);
                        RDZLog.i("图片路径：" + path);
                        openCamera(path);
                    }
                }
            }
        });
    }
}
