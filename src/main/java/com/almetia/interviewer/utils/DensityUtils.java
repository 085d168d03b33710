/*
 * Converts density-independent pixels to pixels.
 */
package com.almetia.interviewer.utils;

import android.content.Context;

public class DensityUtils {

    public static float dip2px(Context context, float dp) {
        // Adds 0.5 for rounding, for example 10 dp at density 3 gives 30.5.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
