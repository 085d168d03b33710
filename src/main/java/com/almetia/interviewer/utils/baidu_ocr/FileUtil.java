/*
 * Fixed places under the app's internal files folder for ID card photos.
 */
package com.almetia.interviewer.utils.baidu_ocr;

import android.content.Context;

import java.io.File;

public class FileUtil {

    public static File getSaveIdCardFaceFile(Context context) {
        // A fixed name, so each new front photo replaces the one before.
        return new File(context.getFilesDir(), "pic_idcard_face.jpg");
    }

    public static File getSaveIdCardBackFile(Context context) {
        return new File(context.getFilesDir(), "pic_idcard_back.jpg");
    }

    /**
     * Folder for the compressed ID card photos.
     */
    public static String getPath(Context context) {
        File dir = new File(context.getFilesDir(), "idcard");
        // mkdirs also makes missing parent folders; its result is not checked.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
