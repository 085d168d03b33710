/*
 * Shows plain strings in item_walf_sel2, writing each one into the iv_item text view as given,
 * with no selection styling or click handling of its own.
 */
package com.almetia.interviewer.ui.release_job.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interviewer.R;

public class WalfSelListAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    public WalfSelListAdapter2(Context mContext) {
        super(R.layout.item_walf_sel2);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvPeople = helper.getView(R.id.iv_item);
        tvPeople.setText(item);
    }
}
