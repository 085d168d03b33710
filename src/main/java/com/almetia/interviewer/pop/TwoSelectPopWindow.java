/*
 * Builds a two-choice sheet and shows it immediately: a full-screen popup anchored at the bottom
 * of a parent view, with a title and a yes text and a no text, each in its own colour. The Builder
 * stores the values. setBtnYes fills man and the yes colour, and setBtnNo fills woman and the no
 * colour. initview applies the texts and colours and wires the clicks, then init sizes the window
 * and calls showAtLocation. The yes text calls isMan and the no text calls isWoman, and each then
 * dismisses. The close text and the bottom layout only dismiss.
 */
package com.almetia.interviewer.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almetia.interviewer.R;

/**
 * 性别的选择
 * 
 * 
 */
public class TwoSelectPopWindow extends PopupWindow {

	/** 上下文 */
	private Context context;
	/** 男人 */
	private TextView pop_tv_man;
	/** 女人 */
	private TextView pop_tv_woman;
	private TextView pop_tv_title;
	/** 底部的全部布局 */
	private RelativeLayout pop_lay_sex;
	/** 关闭按钮 */
	private TextView pop_tv_close;
	private View view;

	private String title, man, woman;
	/**
	 * Both colours are resource ids resolved with getResources().getColor in initview. An unset
	 * colour stays 0, and getColor(0) throws Resources.NotFoundException.
	 */
	private int button_no_color;
	private int button_yes_color;
	private View parentView;
	private OnSexPoplistener poplistener;

	private TwoSelectPopWindow(Builder builder) {
		this.context = builder.context;
		this.parentView = builder.parentView;
		this.title = builder.title;
		this.man = builder.man;
		this.woman = builder.woman;
		this.button_no_color = builder.button_no_color;
		this.button_yes_color = builder.button_yes_color;
		this.poplistener = builder.listener;
		LayoutInflater mLayoutInflater = LayoutInflater.from(context);
		view = mLayoutInflater.inflate(R.layout.pop_layout_sex, null);
		initview();
		// initview must come first, so the texts, colours and handlers are set before init shows
		// the window.
		init();
	}

	public static class Builder {
		private Context context;
		private String title, man, woman;
		private int button_no_color;
		private int button_yes_color;
		private View parentView;
		private OnSexPoplistener listener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setParentView(View parentView) {
			this.parentView = parentView;
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setBtnNo(String btnno, int button_no_color) {
			// The no label goes into woman, so it appears on pop_tv_woman and triggers isWoman.
			this.woman = btnno;
			this.button_no_color = button_no_color;
			return this;
		}

		public Builder setBtnYes(String btnyes, int button_yes_color) {
			// The yes label goes into man, so it appears on pop_tv_man and triggers isMan.
			this.man = btnyes;
			this.button_yes_color = button_yes_color;
			return this;
		}

		public Builder setListener(OnSexPoplistener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * build also shows the window, so setParentView must be called before it, or
		 * showAtLocation receives a null anchor.
		 */
		public TwoSelectPopWindow build() {
			return new TwoSelectPopWindow(this);
		}

	}

	private void init() {

		// 设置弹出窗体的View
		this.setContentView(view);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);

		// 实例化背景ColorDrawable
		ColorDrawable dw = new ColorDrawable(33000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		ColorDrawable cd = new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(cd);

		// Bottom-centred with no offset; the MATCH_PARENT sizes make the window cover the whole
		// parent window.
		this.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

	}

	private void initview() {
		pop_tv_title = view.findViewById(R.id.pop_tv_title);

		pop_tv_title.setText(title);
		pop_tv_man = view.findViewById(R.id.pop_tv_man);
		pop_tv_man.setText(man);
		pop_tv_man.setTextColor(context.getResources().getColor(button_yes_color));
		pop_tv_woman = view.findViewById(R.id.pop_tv_woman);
		pop_tv_woman.setText(woman);
		pop_tv_woman.setTextColor(context.getResources().getColor(button_no_color));

		pop_tv_close = view.findViewById(R.id.pop_tv_close);
		pop_lay_sex = view.findViewById(R.id.pop_lay_sex);
		pop_lay_sex.setOnClickListener(view -> dismiss());
		pop_tv_woman.setOnClickListener(view -> {

			// The listener is called without a null check, so a Builder without setListener throws
			// NullPointerException here.
			poplistener.isWoman();

			dismiss();
		});
		pop_tv_man.setOnClickListener(view -> {

			poplistener.isMan();
			dismiss();
		});

		pop_tv_close.setOnClickListener(view -> dismiss());
	}

	public interface OnSexPoplistener {
		void isMan();

		void isWoman();
	}

}
