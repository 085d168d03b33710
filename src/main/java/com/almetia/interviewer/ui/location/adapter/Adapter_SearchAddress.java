/*
 * Shows place search results as a list, each with its name, its address and its distance from a
 * fixed starting point. When there are no items it shows a single placeholder row instead. The
 * state of dataBeanList decides both getItemCount and getItemViewType: a null list gives one blank
 * row, an empty list one "no data" row, and otherwise there is one content row per item. Tapping a
 * row puts the chosen place into the hosting Activity's result Intent, notifies the optional
 * callback, and finishes that Activity. setDataBeanList and updateListView replace or extend the
 * list and redraw every row.
 */
package com.almetia.interviewer.ui.location.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.almetia.interviewer.R;
import com.netease.nim.uikit.api.model.location.LocationProvider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Adapter_SearchAddress extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; each code
     * maps to its own holder class.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    private LocationProvider.Callback callback;

    Activity context;
    List<PoiInfo> dataBeanList;
    /**
     * Reference point for every row's distance; it is set only in the constructors.
     */
    private LatLng currentLatLng;
    /**
     * Passed unchanged into the result Intent as "province" and never shown in a row.
     */
    private String myProvince;
    public void setDataBeanList(List<PoiInfo> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public void setMyProvince(String myProvince) {
        this.myProvince = myProvince;
    }

    /**
     * With isAdd true, appends to the current list, creating the list first if it is null. With
     * isAdd false, replaces the list, so passing null brings back the blank row and passing an
     * empty list brings back the "no data" row.
     */
    public void updateListView(List<PoiInfo> queryList, boolean isAdd) {
        if (isAdd) {
            if (dataBeanList == null)
                dataBeanList =new ArrayList<>();
            this.dataBeanList.addAll(queryList);
        } else {
            this.dataBeanList = queryList ;
        }
        notifyDataSetChanged();
    }


    /**
     * Without a callback, a tap only sets the Activity result and finishes the Activity.
     */
    public Adapter_SearchAddress(Activity context, LatLng currentLatLng,String province) {
        this.context = context;
        this.currentLatLng = currentLatLng;
        myProvince = province;
    }
    public Adapter_SearchAddress(Activity context, LatLng currentLatLng, LocationProvider.Callback callback,String province) {
        this.context = context;
        this.currentLatLng = currentLatLng;
        this.callback = callback;
        myProvince = province;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //定义View
        View view = null;
        RecyclerView.ViewHolder holder = null;
        LinearLayout.LayoutParams params = null;
        switch (viewType) {
            case TYPE_CONTENT://加载数据布局
                // Content rows take their own height. The two placeholder layouts fill the parent,
                // because each is the only row shown.
                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_address, parent, false);
                view.setLayoutParams(params);
                holder = new MessageWorkHolder(view);
                break;
            case TYPE_NOTHING:
                params= new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                view= LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                holder = new NothingHolder(view);
                break;

            case TYPE_NULL:
                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                holder = new NullHolder(view);
                break;
        }
        return holder;
    }

    //数据与视图Item的绑定
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are told apart by holder class, which follows from the view type chosen in
        // getItemViewType.
        if (holder instanceof MessageWorkHolder) {
            MessageWorkHolder messageWorkHolder = (MessageWorkHolder) holder;
            //设置名称
            if (!TextUtils.isEmpty(dataBeanList.get(position).getName())){
                if(dataBeanList.get(position).getName().contains("-")){
                    messageWorkHolder.tv_name.setText(dataBeanList.get(position).getName().replaceAll("-", ""));
                }else {
                    messageWorkHolder.tv_name.setText(dataBeanList.get(position).getName());
                }
            }
            //设置地址
            messageWorkHolder.tv_address.setText(dataBeanList.get(position).getAddress());
            //计算距离
            LatLng itemLatlng=dataBeanList.get(position).getLocation();
            // Distance in metres from currentLatLng to the place, turned into display text by
            // formatDistance.
            double distance= DistanceUtil.getDistance(currentLatLng,itemLatlng);
            messageWorkHolder.tv_distance.setText(formatDistance(distance));

            // The listener reads dataBeanList when tapped, at the position this holder was bound
            // for. Coordinates go into the Intent as strings, not doubles, so readers must parse
            // them.
            messageWorkHolder.rl_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent success = new Intent();
                    success.putExtra("name", dataBeanList.get(position).getName());
                    success.putExtra("province",myProvince);
                    success.putExtra("address", dataBeanList.get(position).getAddress());
                    success.putExtra("longitude", dataBeanList.get(position).getLocation().longitude+"");
                    success.putExtra("latitude", dataBeanList.get(position).getLocation().latitude+"");
                    // The result is set before finish so that it reaches the caller.
                    context.setResult(Activity.RESULT_OK, success);
                    if(callback!=null){
                        callback.onSuccess(dataBeanList.get(position).getLocation().longitude,
                                dataBeanList.get(position).getLocation().latitude,dataBeanList.get(position).getName());
                    }
                    context.finish();
                }
            });
        } else if (holder instanceof NothingHolder) {
            ((NothingHolder) holder).tv_nothing.setText("暂无定位数据"); //文字
            ((NothingHolder) holder).iv_nothing.setImageResource(R.mipmap.base_no_data); // 图片
        } else if (holder instanceof NullHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Never returns 0: a null or empty list still yields one placeholder row, which
        // getItemViewType marks as blank or as no data.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return 1;
        } else
            return dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        //根据数据状态返回Item的类型
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Fields are filled by ButterKnife.bind through
     * Adapter_SearchAddress$MessageWorkHolder_ViewBinding, which assigns them directly, so they
     * cannot be private.
     */
    class MessageWorkHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_address)
        RelativeLayout rl_address;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_distance)
        TextView tv_distance;
        public MessageWorkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Has no bound views, and onBindViewHolder puts nothing into it.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Below 1000 the distance is rounded to whole metres with the metre suffix, so 456.7 gives
     * "457米". From 1000 on it is shown in kilometres with two decimals, so 1534 gives "1.53千米".
     */
    private String formatDistance(double distance){
        String distanceStr="";

        if(distance<1000){
            DecimalFormat df = new DecimalFormat("######0");
            distanceStr=df.format(distance)+"米";
        }else {
            DecimalFormat df = new DecimalFormat("#.00");
            distanceStr=df.format(distance/1000)+"千米";
        }
        return distanceStr;
    }

}
