/*
 * Shows a full-screen popup holding one wheel of strings, and reports the chosen string and its
 * index when the user confirms. The constructor inflates the layout, finds the views, and wires
 * the click handlers. It then loads the list into the wheel, whose listener keeps position
 * current. onClick reads position on confirm, then dismisses for confirm or cancel, but leaves the
 * window open for taps on the child panel.
 */
package com.almetia.interviewer.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.almetia.interviewer.R;
import com.almetia.interviewer.widget.WheelView;

import java.util.List;

/**
 * 单列列表选择弹框
 * 
 *
 */

public class SelectPopwindow extends PopupWindow implements View.OnClickListener {
	private WheelView wvDao;
	private View view;
	private TextView btnSure;
	private TextView btnCancel;
	private List<String> list;
	/**
	 * Index of the item the wheel last reported. It starts at 0, so confirming without scrolling
	 * returns the first item.
	 */
	private int position = 0;
	private OnAddressCListener onAddressCListener;
	private View lyChangeAddressChild;

	public SelectPopwindow(Context context, List<String> list) {
		super(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		view = inflater.inflate(R.layout.pop_layout_select, null);
		this.list = list;
		// initview must run first, because init uses wvDao, which is only assigned there.
		initview();
		init();
	}

	private void init() {
		wvDao.setOffset(2);
		wvDao.setItems(list);
		wvDao.setSeletion(position);

		wvDao.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int selectedIndex, String item) {
				position = selectedIndex;
			}
		});
	}

	private void initview() {
		wvDao = view.findViewById(R.id.pop_selectplat_wvdao);

		btnSure = view.findViewById(R.id.pop_selectplat_sure);
		btnCancel = view.findViewById(R.id.pop_selectplat_cancel);

		lyChangeAddressChild = view.findViewById(R.id.pop_selectplat_child);
		// 设置弹出窗体的View
		this.setContentView(view);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 实例化背景ColorDrawable
		ColorDrawable dw = new ColorDrawable(88000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// The child panel gets this listener only so that onClick can return early for it, which
		// keeps the window open.
		lyChangeAddressChild.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == btnSure) {
			if (onAddressCListener != null) {
				// With an empty list, position stays 0 and this get throws
				// IndexOutOfBoundsException.
				String adress = list.get(position);
				onAddressCListener.onClick(adress, position);
			}
		} else if (v == btnCancel) {

		} else if (v == lyChangeAddressChild) {

			return;
		}
		// Reached for confirm and for cancel, so both close the window.
		dismiss();
	}

	public void setOnAddressCListener(OnAddressCListener onAddressCListener) {
		this.onAddressCListener = onAddressCListener;
	}

	public interface OnAddressCListener {
		void onClick(String address, int pos);
	}
}
