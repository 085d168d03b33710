/*
 * Shows SimpModle entries in item_walf_sel, setting each entry's text from getValue and styling it
 * by isSel. Selected entries get blue text on shape_weal_s, and the rest get grey text on
 * shape_weal_n.
 */
package com.almetia.interviewer.ui.release_job.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interviewer.R;
import com.almetia.interviewer.model.certification_company.SimpModle;

public class WalfSelListAdapter extends BaseQuickAdapter<SimpModle,BaseViewHolder> {
    public WalfSelListAdapter(Context mContext) {
        super(R.layout.item_walf_sel);
        // Sets the inherited mContext up front, since convert reads its colors through it.
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpModle item) {
        TextView tvPeople = helper.getView(R.id.iv_item);
        tvPeople.setText(item.getValue());
        if(item.isSel()){
            tvPeople.setBackgroundResource(R.drawable.shape_weal_s);
            tvPeople.setTextColor(mContext.getResources().getColor(R.color.color_007df2));
        }else{
            tvPeople.setBackgroundResource(R.drawable.shape_weal_n);
            tvPeople.setTextColor(mContext.getResources().getColor(R.color.color_595959));
        }

    }
}
