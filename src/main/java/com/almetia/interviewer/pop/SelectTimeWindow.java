/*
 * Shows a full-screen popup with a year wheel and a month wheel, and reports the pick as a
 * "year-month" string. Years run from DateUtils.getYear() down to minTime + 1, with an extra "至今"
 * entry first when isHaveNow is set. Each year pick rebuilds the month wheel. The current year
 * offers months from DateUtils.getMonth() down to 1, earlier years offer all twelve, and the "至今"
 * entry offers only itself. Both wheels write their index into year_position and month_position,
 * and onClick joins the two matching strings before dismissing.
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
import com.almetia.interviewer.utils.DateUtils;
import com.almetia.interviewer.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 年月时间选择
 * 
 *
 */

public class SelectTimeWindow extends PopupWindow implements View.OnClickListener {
	private WheelView year, month;// 选择年份,选择月份
	private View view;
	private TextView btnSure;
	private TextView btnCancel;
	private List<String> year_list;
	private List<String> month_list;
	private int year_position = 0;
	private int month_position = 0;
	/**
	 * initData overwrites this with DateUtils.getYear(), so 2100 only holds until the constructor
	 * finishes.
	 */
	private int maxTime = 2100;// 最大年份
	/**
	 * Exclusive lower bound: the year loop stops before reaching it, so 1977 itself is never
	 * listed.
	 */
	private int minTime = 1977;// 最小年份
	private OnAddressCListener onAddressCListener;
	private View lyChangeAddressChild;
	/**
	 * When true, both wheels start with a single "至今" entry, and every real year sits one index
	 * later in year_list.
	 */
	private boolean isHaveNow = false;

	public SelectTimeWindow(Context context, boolean isHaveNow) {
		super(context);
		this.isHaveNow = isHaveNow;
		LayoutInflater inflater = LayoutInflater.from(context);
		view = inflater.inflate(R.layout.time_layout_select, null);
		// The order matters: initview finds the wheels, initData fills year_list, and init needs
		// both.
		initview();
		initData();
		init();
	}

	private void initData() {
		maxTime = DateUtils.getYear();
		year_list = new ArrayList<>();
		if (isHaveNow) {
			year_list.add("至今");
		}
		// For a current year Y this adds Y, Y-1, … down to 1978, which is Y - 1977 entries in
		// descending order.
		for (int i = maxTime; i > minTime; i--) {
			year_list.add(i + "");
		}
	}

	private void init() {
		year.setOffset(2);
		year.setItems(year_list);
		year.setSeletion(0);

		year.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int selectedIndex, String item) {
				year_position = selectedIndex;
				if (isHaveNow) {
					// Index 0 is "至今", so the month wheel offers only "至今"; index 1 is then the
					// current year.
					if (year_position == 0) {
						month_list = new ArrayList<String>(
								Arrays.asList("至今"));
					} else if (year_position == 1) {
						month_list = new ArrayList<>();
						// Counts down from the current month. For example, getMonth() returning 3
						// gives "3", "2", "1".
						for (int i = DateUtils.getMonth(); i > 0; i--) {
							month_list.add(i + "");
						}
					} else {
						// Any earlier year offers all twelve months, listed from 12 down to 1.
						month_list = new ArrayList<String>(
								Arrays.asList("12", "11", "10", "9", "8", "7",
										"6", "5", "4", "3", "2", "1"));
					}
				} else {
					// Without "至今", index 0 is the current year, so its months stop at
					// DateUtils.getMonth().
					if (year_position == 0) {
						month_list = new ArrayList<>();
						for (int i = DateUtils.getMonth(); i > 0; i--) {
							month_list.add(i + "");
						}
					} else {
						month_list = new ArrayList<String>(
								Arrays.asList("12", "11", "10", "9", "8", "7",
										"6", "5", "4", "3", "2", "1"));
					}
				}
				month.setOffset(2);
				month.setItems(month_list);
				// The month wheel resets to its first entry, and month_position follows it.
				month.setSeletion(0);
				month_position = 0;
				// Set again after setItems, and it does the same as the listener registered at the
				// end of init.
				month.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
					@Override
					public void onSelected(int selectedIndex, String item) {
						month_position = selectedIndex;
					}
				});
			}
		});
		// 月份
		if (isHaveNow) {
			// The starting month list matches year index 0 before any scroll: "至今" when isHaveNow
			// is set, otherwise the current year's months.
			month_list = new ArrayList<String>(Arrays.asList("至今"));
		} else {
			month_list = new ArrayList<>();
			for (int i = DateUtils.getMonth(); i > 0; i--) {
				month_list.add(i + "");
			}
		}
		month.setOffset(2);
		month.setItems(month_list);
		month.setSeletion(0);
		month.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
			@Override
			public void onSelected(int selectedIndex, String item) {
				month_position = selectedIndex;
			}
		});
	}

	private void initview() {
		year = view.findViewById(R.id.pop_select_year);
		month = view.findViewById(R.id.pop_select_month);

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
		lyChangeAddressChild.setOnClickListener(this);
		btnSure.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == btnSure) {
			if (onAddressCListener != null) {
				// Months are not zero-padded. Picking "至今" yields "至今-至今", and a year Y with month
				// 5 yields "Y-5".
				String time = year_list.get(year_position) + "-"
						+ month_list.get(month_position);
				onAddressCListener.onClick(time);
			}
		} else if (v == btnCancel) {

		} else if (v == lyChangeAddressChild) {

			// The return skips dismiss, so taps on the child panel keep the window open.
			return;
		}
		dismiss();
	}

	public void setOnAddressCListener(OnAddressCListener onAddressCListener) {
		this.onAddressCListener = onAddressCListener;
	}

	public interface OnAddressCListener {
		void onClick(String time);
	}
}
