/*
 * Passes each activity result to every fragment held by the support fragment manager and,
 * recursively, to each of their child fragments, so nested fragments also receive
 * onActivityResult. Delivery is depth first: a fragment gets the result before its children. Null
 * entries in the lists are skipped, and top-level ones are logged with the request code in hex.
 */
package com.almetia.interviewer.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.almetia.interviewer.utils.L;

import java.util.List;

public class BaseFragmentActivity extends FragmentActivity {

    private String TAG = "BaseFragmentActivity";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager mFragMgr = getSupportFragmentManager();
        if (null != mFragMgr.getFragments()) {
            for (int i = 0; i < mFragMgr.getFragments().size(); i++) {
                Fragment fragment = mFragMgr.getFragments().get(i);
                if (fragment == null) {
                    // A null slot gets no result; only the request code is logged, in hexadecimal.
                    L.e(TAG, "Activity result no fragment exists for index: 0x"
                            + Integer.toHexString(requestCode));
                } else {
                    handleResult(fragment, requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Recursive: the fragment receives the result first, then each non-null child from its child
     * fragment manager.
     */
    private void handleResult(Fragment fragment, int requestCode,
                              int resultCode, Intent data){
            fragment.onActivityResult(requestCode, resultCode, data);
        L.e(TAG, "BaseFragmentActivity");
            List<Fragment> childFragment =
                    fragment.getChildFragmentManager().getFragments();
            if (null != childFragment) {
                for (Fragment cf : childFragment) {
                    if(cf != null) {
                        handleResult(cf, requestCode, resultCode, data);
                    }
                }
            }
        // Logs when the child list itself is null; the loop above has already been skipped in that
        // case.
        if (null == childFragment) {
            L.e(TAG, "BaseFragmentActivity==null");
        }
    }


}
