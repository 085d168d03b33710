/*
 * Does the same permission gating as the activity version, but inside a LazyLoadFragment, so
 * fragments can offer image picking, photo capture and video picking. Every check and dialog uses
 * getContext(), so these methods assume the fragment is attached. System requests are sent through
 * the host activity with FILE_CODE, CAMEAR_CODE or VIDEO_CODE, and onRequestPermissionsResult maps
 * those codes back to chooseImages, takeImg or selVideo. takeImg starts the camera screen from
 * this fragment and passes the captured file path to openCamera. Subclasses override chooseImages,
 * selVideo, openCamera and lazyLoad to do the real work.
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

public class BaseChooseImgPermissionFragment extends LazyLoadFragment {

    /**
     * The popup currently on screen; showImagePopwindow replaces it on every call.
     */
    protected ImagePopWindow imagePopWindow;

    /**
     * Request codes that tell the three requests apart in onRequestPermissionsResult; the activity
     * counterpart uses 1025, 1026 and 1124.
     */
    public static final int FILE_CODE = 1035;
    public static final int CAMEAR_CODE = 1036;
    public static final int VIDEO_CODE = 1134;


    /**
     * 显示选择图片的dialog
     */
    protected void showImagePopwindow() {
        // Dismiss any earlier popup so only one is shown before a new one is built.
        if (imagePopWindow != null) {
            imagePopWindow.dismiss();
            imagePopWindow = null;
        }
        imagePopWindow = new ImagePopWindow(getContext(), "上传图片", "拍照");
        imagePopWindow.show();
        imagePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {

                // Before Android M, permissions are granted at install time, so the gallery path
                // runs straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(getContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // The dialog explains the need first; the system request happens only when
                        // OK is pressed.
                        PermissionDialog dialog = new PermissionDialog(getContext());
                        dialog.setTitle(getContext().getResources().getString(R.string.permisson_title_camer));
                        dialog.setContent(getContext().getResources().getString(R.string.permisson_content_camer));
                        dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                                // The request is made on the host activity, so Android delivers
                                // its result to that activity's onRequestPermissionsResult.
                                ActivityCompat.requestPermissions(getActivity(), mPermissionList, FILE_CODE);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                // Cancelling only shows a toast, so the next attempt shows the
                                // dialog again.
                                ToastUtil.getInstance(getContext(), getContext().getResources().getString(R.string.permisson_no_camer)).show();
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
     * Hook for subclasses, run once storage read permission is held; empty here.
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
            if (ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                PermissionDialog dialog = new PermissionDialog(getContext());
                dialog.setTitle(getContext().getResources().getString(R.string.permisson_title_camer_file));
                dialog.setContent(getContext().getResources().getString(R.string.permisson_content_camer_file));
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        String[] mPermissionList = new String[]{Manifest.permission.CAMERA};
                        // As with the storage request, this goes through getActivity(), so the
                        // result arrives at the host activity.
                        ActivityCompat.requestPermissions(getActivity(), mPermissionList, CAMEAR_CODE);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(getContext(), getContext().getResources().getString(R.string.permisson_no_camer_file)).show();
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
     * TUIKit 中做的拍照
     */
    private void takeImg() {
        Bundle bundle = new Bundle();
        // CameraActivity reads this value under the key camera_type.
        bundle.putInt("camera_type", 257);
        // The fragment itself starts the camera, so the callback runs against this fragment, and
        // openCamera gets the path.
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            // Each level is null-checked, so a cancelled capture with no Intent or no Uri never
            // reaches openCamera.
            if (result.getData() != null) {
                if (result.getData().getData() != null) {
                    Uri uri = result.getData().getData();
                    if (uri != null) {
                        String path = FileUtil.getPathFromUri(uri);
                        RDZLog.i("图片路径：" + path);
                        openCamera(path);
                    }
                }
            }
        });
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
        // Video picking asks for storage read permission under VIDEO_CODE and reuses the texts
        // from image picking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionDialog dialog = new PermissionDialog(getContext());
                dialog.setTitle(getContext().getResources().getString(R.string.permisson_title_camer));
                dialog.setContent(getContext().getResources().getString(R.string.permisson_content_camer));

                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                        ActivityCompat.requestPermissions(getActivity(), mPermissionList, VIDEO_CODE);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(getContext(), getContext().getResources().getString(R.string.permisson_no_camer)).show();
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
     * Hook for subclasses, run once storage read permission is held for video; empty here.
     */
    protected void selVideo() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is read, because each request asks for one permission. An empty
        // array, as on an interrupted request, does nothing.
        switch (requestCode) {
            case FILE_CODE:
                //读取存储权限
                if (grantResults != null) {
                    if (grantResults.length != 0) {
                        // 0 is PackageManager.PERMISSION_GRANTED; any other value counts as a
                        // denial and shows a toast.
                        if (grantResults[0] == 0) {
                            chooseImages();
                        } else {
                            ToastUtil.getInstance(getContext(), getContext().getResources().getString(R.string.permisson_no_camer)).show();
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
                            ToastUtil.getInstance(getContext(), getContext().getResources().getString(R.string.permisson_no_camer_file)).show();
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
                        ToastUtil.getInstance(getContext(), getContext().getResources().getString(R.string.permisson_no_camer_file)).show();
                    }
                }
                break;
        }
    }


    @Override
    protected void lazyLoad() {

    }
}
