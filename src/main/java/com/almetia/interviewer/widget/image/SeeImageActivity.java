/*
 * A full-screen image gallery that pages through a list of image addresses passed in the launching
 * intent, and saves the visible image to external storage. onCreate reads the list and the start
 * index, then gives the pager an adapter that builds a zoomable PhotoView for each entry. It also
 * wires up the download button. Entries that don't start with "http" are treated as relative and
 * get Constant.BASEURL_IMG as a prefix, both for display and for saving. A save first passes a
 * storage-permission check; the permission callback and the settings-screen result both retry the
 * save for the page shown at that moment. downImages fetches with OkHttp on a worker thread,
 * writes a JPEG to the shared file field, and signals the main-thread handler, which starts a
 * media scan and shows a toast.
 */
package com.almetia.interviewer.widget.image;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.utils.FileUtil;
import com.almetia.interviewer.utils.GlideDisplay;
import com.almetia.interviewer.utils.ToastUtil;
import com.almetia.interviewer.widget.image.photoview.HackyViewPager;
import com.almetia.interviewer.widget.image.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SeeImageActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller passes the ArrayList<String> of image addresses.
     */
    public static final String URLS = "image_urls";
    private ViewPager viewPager;
    private List<String> list;
    private int position;
    /**
     * Directory for saved images: a folder named after the package, under the external storage
     * root.
     */
    private String sdCardpath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + BaseApplication.get().getPackageName();
    private String path = Environment.getDataDirectory().getAbsolutePath() + File.separator + BaseApplication.get().getPackageName();
    /**
     * Request code that onRequestPermissionsResult matches to retry the save.
     */
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 273;
    private ImageView imageView;
    /**
     * Holds the last saved file. The download callback writes it on a worker thread and the
     * handler reads it afterwards.
     */
    private File file;
    /**
     * Created during field initialisation on the main thread, so handleMessage runs on the UI
     * thread. This lets the worker-thread download callback trigger a broadcast and a toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Asks the media scanner to index the new file so it shows up in the device
                // gallery.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                sendBroadcast(intent);
                ToastUtil.getInstance(SeeImageActivity.this, "\u56fe\u7247\u5df2\u4fdd\u5b58\u81f3\u76f8\u518c" + file.getAbsolutePath()).show();
            }
        }
    };
    /**
     * Request code for the settings screen opened after a permission refusal; onActivityResult
     * retries the save on RESULT_OK.
     */
    private static final int GET_INTERNAL_STORAGE_SETTINGS = 17;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_image);
        // The caller must supply this extra, because the adapter and the click handler call list
        // methods without a null check.
        list = getIntent().getStringArrayListExtra(URLS);
        // Start page, which defaults to index 1 (the second image) when the extra is missing.
        position = getIntent().getIntExtra("position", 1);
        // The layout must declare this view as a HackyViewPager, or the cast fails.
        viewPager = (HackyViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new SamplePagerAdapter(SeeImageActivity.this));
        viewPager.setCurrentItem(position);
        imageView = (ImageView) findViewById(R.id.iv_img_down);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves whichever page is visible at tap time, not the start position.
                int positon = viewPager.getCurrentItem();
                // Absolute addresses are used as they are; any other entry is prefixed, so
                // "a/b.png" becomes Constant.BASEURL_IMG + "a/b.png".
                if (list.get(positon).startsWith("http")) {
                    // Storage permission is checked at runtime only on API 23 and above; older
                    // versions save directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            downImages(list.get(positon));
                        } else {
                            //不具备存储权限，需要动态申请该权限
                            ActivityCompat.requestPermissions(SeeImageActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                        }
                    } else {
                        downImages(list.get(positon));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            downImages(Constant.BASEURL_IMG + list.get(positon));
                        } else {
                            //不具备存储权限，需要动态申请该权限
                            ActivityCompat.requestPermissions(SeeImageActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                        }
                    } else {
                        downImages(Constant.BASEURL_IMG + list.get(positon));
                    }
                }

            }
        });
    }

    /**
     * Accepts any string beginning with "http", which already includes "https". Entries must be
     * prefixed before they reach downImages, or they are rejected here.
     */
    private boolean isUrl(String url) {
        return url.startsWith("http") || url.startsWith("https");
    }

    /**
     * A non-static inner adapter that reads the activity's list directly, so its page count
     * follows that field.
     */
    class SamplePagerAdapter extends PagerAdapter {
        private Context context;

        public SamplePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // Builds a new zoomable view for each page; destroyItem removes it from the container
            // when the pager drops the page.
            PhotoView photoView = new PhotoView(container.getContext());
            // Applies the same prefix rule as saving, so the displayed and saved addresses match.
            if (list.get(position).startsWith("http")) {
                Glide.with(context).load(list.get(position)).into(photoView);
            } else {
                Glide.with(context).load(Constant.BASEURL_IMG + list.get(position)).into(photoView);
            }
            GlideDisplay.load(SeeImageActivity.this, list.get(position), photoView, R.mipmap.default_image);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Tapping an image closes the gallery.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The view itself serves as the page key, which isViewFromObject compares by identity
            // and destroyItem casts back to a View.
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    /**
     * Validates the address, then downloads asynchronously and returns at once; the handler
     * reports the result later.
     */
    private void downImages(String url) {
        // A null or empty address shows a toast and stops here.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.getInstance(SeeImageActivity.this, "\u56fe\u7247\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a").show();
            return;
        }
        if (!isUrl(url)) {
            ToastUtil.getInstance(SeeImageActivity.this, "\u56fe\u7247\u5730\u5740\u9519\u8bef").show();
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().get().url(url).build();
        final Call call = okHttpClient.newCall(request);
        // enqueue runs the callbacks on an OkHttp worker thread, so any UI work has to go through
        // the handler.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Decodes the whole body into a bitmap, then re-encodes it as a JPEG at quality
                // 100, so the saved file is a JPEG whatever the source format.
                InputStream inputStream = response.body().byteStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // the response was not a decodable image
                if (bitmap == null) {
                    return;
                }
                // The name is the current time in milliseconds, so saves made in different
                // milliseconds don't collide.
                String name = System.currentTimeMillis() + ".jpg";
                // Stored in the shared field so the handler can broadcast and show this path.
                file = FileUtil.newFile(sdCardpath, name);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                Message message = Message.obtain();
                message.obj = bitmap;
                // Sent only after the stream is closed, so the scanner and the toast see a
                // complete file.
                handler.sendEmptyMessage(0);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return retries the save; any other result does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GET_INTERNAL_STORAGE_SETTINGS:
                    // Rebuilds the address from the page visible when the user returns, using the
                    // same prefix rule.
                    int positon = viewPager.getCurrentItem();
                    if (list.get(positon).startsWith("http")) {
                        downImages(list.get(positon));
                    } else {
                        downImages(Constant.BASEURL_IMG + list.get(positon));
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_WRITE_EXTERNAL_STORAGE:
                // An empty grantResults array (an interrupted request) is handled like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int positon = viewPager.getCurrentItem();
                    if (list.get(positon).startsWith("http")) {
                        downImages(list.get(positon));
                    } else {
                        downImages(Constant.BASEURL_IMG + list.get(positon));
                    }
                } else {
                    ToastUtil.getInstance(this, "\u6743\u9650\u88ab\u7981\u7528\uff0c\u9700\u8981\u624b\u52a8\u53bb\u8bbe\u7f6e\u91d1\u624b\u6307\u5141\u8bb8\u4f7f\u7528\u5b58\u50a8\u5361\u6743\u9650").show();
                    // On denial, opens the settings screen for this package.
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, packageURI);
                    // The result comes back to onActivityResult under
                    // GET_INTERNAL_STORAGE_SETTINGS.
                    startActivityForResult(intent, GET_INTERNAL_STORAGE_SETTINGS);
                }
                break;
        }
    }
}
