package com.almetia.interviewer.model;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * PictureSelector cache engine: returns the local path of Glide's cached copy of a URL,
 * downloading it first when it is not cached yet (call off the main thread).
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    /**
     * Returns the one shared engine.
     */
    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String url) {
        try {
            // get() blocks until the download ends, and Glide rejects this call on the main
            // thread.
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file == null ? null : file.getAbsolutePath();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            // A failed download gives null.
            return null;
        }
    }
}
