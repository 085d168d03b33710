/*
 * Shows a full-screen, non-focusable popup with a three-column grid of items that the user can
 * toggle, clear all at once, or confirm. ButterKnife binds the grid, close, reset and OK views
 * from the inflated layout. The adapter is seeded with job_weal_list, and each item's sel flag
 * holds the selection. On OK, the selected values and ids are each joined with "|" and passed to
 * the listener. If nothing is selected, a toast asks for a choice and the window stays open.
 */
package com.almetia.interviewer.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.almetia.interviewer.R;
import com.almetia.interviewer.model.certification_company.SimpModle;
import com.almetia.interviewer.ui.release_job.adapter.WalfSelListAdapter;

import java.util.List;

public class WealfSelPopWindow extends PopupWindow {

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * The caller's items seed the adapter; selection lives in their sel flags.
     */
    private List<SimpModle> job_weal_list;
    private Activity baseActivity;
    private View mView;
    private OnClicListener OnClicListenerConfirm;

    public WealfSelPopWindow(Activity baseActivity, List<SimpModle> job_weal_list) {
        super(baseActivity);
        this.baseActivity = baseActivity;
        this.job_weal_list = job_weal_list;
        init();
    }

    private void init() {
        mView = LayoutInflater.from(baseActivity).inflate(R.layout.layout_bottom_sheet_fuli, null);
        setContentView(mView);
        // The bound fields are null until this call, so it must follow inflation and come before
        // any use of rcv, imgClose, tvReset or tvOk.
        ButterKnife.bind(this, mView);
        //网格列表
        rcv.setLayoutManager(new GridLayoutManager(baseActivity, 3));
        final WalfSelListAdapter mAdapter = new WalfSelListAdapter(baseActivity);
        rcv.setAdapter(mAdapter);
        mAdapter.setNewData(job_weal_list);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the sel flag of the tapped item, so a second tap deselects it.
                if (mAdapter.getData().get(position).isSel()) {
                    mAdapter.getData().get(position).setSel(false);
                } else {
                    mAdapter.getData().get(position).setSel(true);
                }

                // Rebinds every item so that the changed sel state is redrawn.
                mAdapter.notifyDataSetChanged();
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every flag but leaves the popup open and calls no listener.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSel(false);
                }

                mAdapter.notifyDataSetChanged();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer buffer = new StringBuffer();
                StringBuffer buffer_id = new StringBuffer();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSel()) {
                        // A separator goes before every item except the first, detected by the
                        // text buffer still being empty. For example, selecting A (id 3) and C (id
                        // 7) gives "A|C" and "3|7".
                        if (!TextUtils.isEmpty(buffer.toString())) {
                            buffer.append("|");
                            buffer_id.append("|");
                        }
                        buffer.append(mAdapter.getData().get(i).getValue());
                        buffer_id.append(String.valueOf(mAdapter.getData().get(i).getId()));
                    }
                }

                // The two strings list the selected items in the same adapter order.
                String wealf_text = buffer.toString(), wealf_id = buffer_id.toString();

                // With nothing selected, only the toast shows and the window stays open.
                if (!TextUtils.isEmpty(wealf_text)) {

                    // The listener is optional; without one, confirming just dismisses.
                    if (OnClicListenerConfirm != null) {
                        OnClicListenerConfirm.onSelOk(wealf_text, wealf_id);
                    }
                    dismiss();
                } else {
                    Toast.makeText(baseActivity, "请选择福利", Toast.LENGTH_SHORT).show();
                }

            }
        });


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Width and height MATCH_PARENT make the popup cover the screen area it is shown in.
        this.setAnimationStyle(R.style.pop_shop_anim);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体不获取焦点
        this.setFocusable(false);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x000000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }

    public void setClicListener(OnClicListener listener) {
        OnClicListenerConfirm = listener;
    }

    public interface OnClicListener {

        void onSelOk(String values, String ids);
    }
}
