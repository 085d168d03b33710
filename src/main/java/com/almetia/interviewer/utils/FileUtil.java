package com.almetia.interviewer.utils;

import java.io.File;

public class FileUtil {

    /**
     * The file name in dir, creating dir when missing.
     */
    public static File newFile(String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists()) {
            // Also creates missing parent folders. No file is created for name itself.
            folder.mkdirs();
        }
        return new File(folder, name);
    }
}
