/*
 * Shows a drop-down popup menu of one to four text rows built from the string array given to the
 * constructor. The constructor inflates the layout, sizes the window, looks up the four rows,
 * their labels and the three dividers, then hides the rows beyond the array length. showLocation
 * anchors it under a view of the owning activity; tapping a row passes its MenuItem and label to
 * the registered listener, then dismisses the popup.
 */
package com.wellaria.zenverex.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;

public class MorePopupMenu extends PopupWindow implements View.OnClickListener {
	private Activity activity;
	private View popView;
	private String[] tabs;
	private View v_item0;
	private View v_item1;
	private View v_item2;
	private View v_item3;
	private TextView tvItem0;
	private TextView tvItem1;
	private TextView tvItem2;
	private TextView tvIiew3;
	private View v_divider0;
	private View v_divider1;
	private View v_divider2;

	private OnItemClickListener onItemClickListener;

	public MorePopupMenu(Activity context, String[] tabs) {
		super(context);
		this.activity = context;
		this.tabs = tabs;
		LayoutInflater inflater = (LayoutInflater) context .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		popView = inflater.inflate(R.layout.popup_menu_more, null);
		setContentView(popView);
		// Width is fixed at 118 dp in pixels; height wraps the visible rows, so rows hidden in
		// initItem shrink the popup.
		setWidth(dip2px(context, 118));
		setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		// Color 0 is fully transparent, so the window gets a background without visible fill; with
		// the focusable and outside-touchable flags, a touch outside the popup dismisses it.
		ColorDrawable dw = new ColorDrawable(0);
		setBackgroundDrawable(dw);
		v_item0 = popView.findViewById(R.id.ll_item0);
		v_item1 = popView.findViewById(R.id.ll_item1);
		v_item2 = popView.findViewById(R.id.ll_item2);
		v_item3 = popView.findViewById(R.id.ll_item3);
		tvItem0 = (TextView) popView.findViewById(R.id.tv_item0);
		tvItem1 = (TextView) popView.findViewById(R.id.tv_item1);
		tvItem2 = (TextView) popView.findViewById(R.id.tv_item2);
		tvIiew3 = (TextView) popView.findViewById(R.id.tv_item3);
		v_divider0 = popView.findViewById(R.id.divider_0);
		v_divider1 = popView.findViewById(R.id.divider_1);
		v_divider2 = popView.findViewById(R.id.divider_2);
		v_item0.setOnClickListener(this);
		v_item1.setOnClickListener(this);
		v_item2.setOnClickListener(this);
		v_item3.setOnClickListener(this);
		initItem();
	}

	/**
	 * 初始化item
	 */
	private void initItem() {
		// Lengths 1 to 4 keep that many rows and the dividers between them; for 2 tabs only
		// divider0 stays. Any other length, including 0, changes nothing and the layout shows as
		// inflated.
		if (tabs.length == 1) {
			v_divider0.setVisibility(View.GONE);
			v_divider1.setVisibility(View.GONE);
			v_divider2.setVisibility(View.GONE);
			v_item1.setVisibility(View.GONE);
			v_item2.setVisibility(View.GONE);
			v_item3.setVisibility(View.GONE);
			tvItem0.setText(tabs[0]);
		} else if (tabs.length == 2) {
			v_divider1.setVisibility(View.GONE);
			v_divider2.setVisibility(View.GONE);
			v_item2.setVisibility(View.GONE);
			v_item3.setVisibility(View.GONE);
			tvItem0.setText(tabs[0]);
			tvItem1.setText(tabs[1]);
		} else if (tabs.length == 3) {
			v_divider2.setVisibility(View.GONE);
			v_item3.setVisibility(View.GONE);
			tvItem0.setText(tabs[0]);
			tvItem1.setText(tabs[1]);
			tvItem2.setText(tabs[2]);
		} else if (tabs.length == 4) {
			tvItem0.setText(tabs[0]);
			tvItem1.setText(tabs[1]);
			tvItem2.setText(tabs[2]);
			tvIiew3.setText(tabs[3]);
		}
	}

	public void showLocation( int resourId) {
		showAsDropDown(activity.findViewById(resourId),dip2px(activity,-80),dip2px(activity,10));
	}

	@Override
	public void onClick(View v) {
		MenuItem item = null;
		String str = "";
		// Row 0 maps to ITEM1 and so on, one-based; hidden rows can't be tapped, so with 1 to 4
		// tabs the index always exists.
		if (v == v_item0) {
			item = MenuItem.ITEM1;
			str = tabs[0];
		} else if (v == v_item1) {
			item = MenuItem.ITEM2;
			str = tabs[1];
		} else if (v == v_item2) {
			item = MenuItem.ITEM3;
			str = tabs[2];
		} else if (v == v_item3) {
			item = MenuItem.ITEM4;
			str = tabs[3];
		}
		if (onItemClickListener != null) {
			onItemClickListener.onClick(item, str);
		}
		dismiss();
	}

	public int dip2px(Context context, float dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adds 0.5 then truncates to round: 118 dp at density 2.75 gives 324.5 + 0.5 = 325 px. The
		// cast truncates toward zero, so -80 dp at density 2.0 gives (int)(-159.5) = -159.
		return (int) (dipValue * scale + 0.5f);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		void onClick(MenuItem item, String str);
	}

	public enum MenuItem {
		ITEM1, ITEM2, ITEM3, ITEM4
	}

}
