/*
 * Binds each String in the adapter's list to the tv_tag TextView of an item_tag_flowlayout row, so
 * each row shows one tag label.
 */
package com.almetia.interviewer.ui.send_cv.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interviewer.R;

public class HomeTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

      /**
       * Keeps the caller's context in the mContext field inherited from the base adapter.
       */
      public HomeTagAdapter(Context context) {
        super(R.layout.item_tag_flowlayout);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_tag);
        textView.setText(item);
    }
}
