/*
 * Tells tablets from phones by the screen size class of the configuration.
 */
package com.almetia.interviewer.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DisplayUtil {

    public static boolean isPad(Context context) {
        // The mask keeps only the size bits, so the LARGE and XLARGE size classes count as a pad.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
