/*
 * Shows address search results in a single-layout list, filling each row from one result through
 * convert.
 */
package com.almetia.interviewer.ui.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.almetia.interviewer.R;
import com.almetia.interviewer.model.SearchAddrModle;

public class SearchMapAddrAdapter extends BaseQuickAdapter<SearchAddrModle, BaseViewHolder> {

    public SearchMapAddrAdapter(Context context) {
        super(R.layout.item_search_address2);
        // Stores the context in the base adapter's context field.
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchAddrModle item) {
        // The row's name view gets the item's address and the address view gets its name, with the
        // distance text set alongside.
        helper.setText(R.id.tv_name, item.getAddress())
                .setText(R.id.tv_address, item.getName())
                .setText(R.id.tv_distance, item.getDistance());

    }
}
