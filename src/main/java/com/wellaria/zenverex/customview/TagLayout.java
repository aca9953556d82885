/*
 * Lays out a list of VehicleStdItem entries as clickable TextView tags that flow left to right and
 * wrap into rows, and tracks which ones the user selects. setLables builds one TextView per item
 * through createLable. onMeasure counts rows to size the view, and onLayout places each tag; both
 * use either the fixed tag width from calculateLabWidth or each tag's natural width. Selection
 * lives in lableSelected, which the click handlers, getSelectedLables and createLable's initial
 * highlight all share, while currentTag holds the last tag clicked or preselected. Spacing, sizes,
 * colours and the selection mode come from the TagLayout styleable attributes, read once in the
 * constructor.
 */
package com.wellaria.zenverex.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.model.VehicleStdItem;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends ViewGroup {
	private static final String TAG = "TagLayout";
	/**单行lable个数*/
	private int LINE_NUM;
	/**行距*/
	private int ROW_SPACE;
	/**每行距离边框*/
	private int LEFT_RIGHT_SPACE;
	/**
	 * Replaced in the constructor by a drawable resource id; 0 means no resource, and createLable
	 * then paints a fixed colour instead.
	 */
	private int ROW_BG = 0xffcccccc;
	/**
	 * ROW_HEIGHT and ROW_PADDING start as dp counts; when the attribute is absent the constructor
	 * scales them by display density, so 40 becomes 80 px at density 2.
	 */
	private int ROW_HEIGHT = 40;
	private int ROW_PADDING = 5;
	/**选中时候的颜色*/
	private int ROW_Text_SELECTED = 0xff308be9;
	/**不选中的时候字体颜色*/
	private int ROW_Text_UN_SELECTED = 0xff666666;
	/** false---多选， true---单选**/
	private boolean IS_SINGLE_CHOOSE = false;
	
	private DisplayMetrics dm;
	private List<VehicleStdItem> lables;
	/**
	 * setLableSelected replaces it wholesale and getSelectedLables returns it directly, so callers
	 * share this list with the click handlers.
	 */
	private List<VehicleStdItem> lableSelected = new ArrayList<VehicleStdItem>();
	
	/**
	 * Computed in onMeasure and read by onLayout; 0 means tags keep their natural widths, any
	 * other value is the fixed column width.
	 */
	private int lab_width;
	
	/**
	 * Lets a single-choice click unhighlight the previous tag without searching the children.
	 */
	private TextView currentTag;	//当前点击的tag
	
	public TagLayout(Context context) {
		this(context, null);
	}

	public TagLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TagLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Resources res = getResources();
		dm = res.getDisplayMetrics();
		// Attributes are read by styleable index, and any absent one keeps the default passed in;
		// recycle has to come after the last read.
		TypedArray arr = context.obtainStyledAttributes(attrs,
				R.styleable.TagLayout);
		LEFT_RIGHT_SPACE= arr.getDimensionPixelSize(0, 5);
		ROW_SPACE= arr.getDimensionPixelSize(2, 10);
		ROW_HEIGHT= arr.getDimensionPixelSize(6, (int)(ROW_HEIGHT*dm.density));
		ROW_PADDING = arr.getDimensionPixelSize(7, (int)(ROW_PADDING*dm.density));
		
		LINE_NUM = arr.getInteger(1, 0);
		
		ROW_Text_SELECTED = arr.getInteger(3, ROW_Text_SELECTED);
		ROW_Text_UN_SELECTED = arr.getInteger(4, ROW_Text_UN_SELECTED);
		ROW_BG = arr.getResourceId(5, 0);
		
		IS_SINGLE_CHOOSE = arr.getBoolean(8, IS_SINGLE_CHOOSE);
		
		arr.recycle();
		Log.v(TAG, "ROW_SPACE="+ROW_SPACE+"   LEFT_RIGHT_SPACE="+LEFT_RIGHT_SPACE);
	}
	
	/**
	 * Rebuilds every tag view from the new list; createLable reads the current lableSelected, so
	 * preselection must be set before this call to show.
	 */
	public void setLables(List<VehicleStdItem> lables){
		if(this.lables==null)
			this.lables = new ArrayList<VehicleStdItem>();
		this.lables = lables;
		removeAllViews();
		if(lables!=null && lables.size()>0){
			for (VehicleStdItem lable : lables) {
				addView(createLable(lable));
			}
		}
	}

	/**
	 * Drops all selections and recreates the same tags, so every tag comes back unselected.
	 */
	public void cleanLables(){
		if (lableSelected!=null && lableSelected.size()>0){
			lableSelected.clear();
		}
		removeAllViews();
		if(lables!=null && lables.size()>0){
			for (VehicleStdItem lable : lables) {
				addView(createLable(lable));
			}
		}
	}


	public List<VehicleStdItem> getSelectedLables() {
		return lableSelected;
	}
	
	/**
	 * Null becomes an empty list so the click handlers and createLable never meet null; the new
	 * state only shows on tags created afterwards.
	 */
	public void setLableSelected(List<VehicleStdItem> lableSelected){
		this.lableSelected = (lableSelected==null) ? new ArrayList<VehicleStdItem>() : lableSelected;
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Children are measured first so each tag has a measured width and height for row
		// counting.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		lab_width = calculateLabWidth(width, LINE_NUM);
		int widthSpace = width;
		int row = 1, height = 0;
		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else {
			int childCount = this.getChildCount();
			if (childCount <= 0) {
				height = 0;
			} else {
				for (int i = 0; i < childCount; i++) {
					View view = getChildAt(i);
					TextView vv = (TextView) view;
					// The layout params set here apply from the next measure pass; this pass still
					// uses the sizes from measureChildren.
					resetView(vv);
					int w = 0;
					if (lab_width>0)
						w = lab_width;
					else
						w = view.getMeasuredWidth();
					Log.v(TAG, "标签宽度:"+w+" 行数："+row+"  剩余宽度："+widthSpace);
					// Trace with width 300, tags 100 wide and LEFT_RIGHT_SPACE 5: space left goes
					// 300, 195, 90; the third tag needs 100 > 90, so row becomes 2 and space
					// restarts at 300-100-5=195.
					if (widthSpace >= w) {
						widthSpace = widthSpace - w;
					} else {
						row++;
						widthSpace = width - w;
					}
					widthSpace = widthSpace-LEFT_RIGHT_SPACE;
				}
				// The first tag's height stands for every row.
				int rowHeight = getChildAt(0).getMeasuredHeight(); // 行高
				// Fixed columns replace the counted rows with a ceiling division: 7 tags in 3
				// columns give 3 rows and a height of 3*rowHeight + 2*ROW_SPACE.
				if (LINE_NUM!=0) {
					if (childCount%LINE_NUM==0)
						row = childCount/LINE_NUM;
					else
						row = childCount/LINE_NUM+1;
					height = rowHeight*row + ROW_SPACE*(row-1);
				}else {
					//行数
					height = rowHeight * row + ROW_SPACE * (row - 1);
				}
				Log.v(TAG, "总高度:"+height+" 行数："+row+"  标签高度："+rowHeight);
			}
		}
		// The width is always the full offered size; only the height depends on the tags.
		this.setMeasuredDimension(width, height);
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// right is the right edge of the current tag; each step adds the tag's width, then the gap
		// after placing it.
		int right = 0;
		int top = 0, bottom = 0;
		int row = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View childView = getChildAt(i);
			int childWidth = 0, childHeight = 0;
			if (lab_width==0)
				childWidth = childView.getMeasuredWidth();
			else
				childWidth = lab_width;
			childHeight = childView.getMeasuredHeight();
			right += childWidth;

			top = row * childHeight + ROW_SPACE*row;
			bottom = childHeight + top;
			// With natural widths, a LEFT_RIGHT_SPACE margin is kept before the right edge; fixed
			// widths may reach it.
			if (right > ((r - l) - ((lab_width==0) ? LEFT_RIGHT_SPACE : 0))) {
				// A wrapped tag starts at x 0 of the next row, so right becomes just its own
				// width.
				row++;
				right = childWidth;
				top = row * childHeight + ROW_SPACE*row;
				bottom = childHeight + top;
			}
			Log.d(TAG, "left = " + (right - childWidth) + " top = " + (bottom - childHeight)
					+ " right = " + right + " botom = " + (bottom));
			childView.layout(right - childWidth, bottom - childHeight, right,
					bottom);// 确定子视图的位置
			
			// Each child is measured again at the size it was placed at, so with a fixed lab_width
			// every tag is stretched or shrunk to the column width.
			int childWm = MeasureSpec.makeMeasureSpec(childWidth,MeasureSpec.EXACTLY);
			int childHm = MeasureSpec.makeMeasureSpec(childHeight,MeasureSpec.EXACTLY);
			childView.measure(childWm, childHm);// 按确定的宽高重新测量子视图
			right += LEFT_RIGHT_SPACE; // 累加横向间距
		}
	}

	/**
	 * Integer division runs first, then 0.5 is subtracted before truncation: width 300, 3 columns
	 * and gap 5 give (300-10)/3=96, then 95.5, then 95.
	 */
	public int calculateLabWidth(int width, int line_num){
		int lab_width = 0;
		if (line_num==0)
			lab_width = 0;
		else {
			int num = line_num;
			lab_width = (int)((width-LEFT_RIGHT_SPACE*(num-1))/num-0.5);
		}
		return lab_width;
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public TextView createLable(VehicleStdItem lable){
		final TextView tv = new TextView(getContext());
        if(ROW_BG==0)
            tv.setBackgroundColor(Color.parseColor("#d9d9d9"));
        else
            tv.setBackgroundResource(ROW_BG);
		// A positive price adds a second, smaller line; price_fen/100 is integer division, so 1999
		// shows as 19.
		if(lable.getPrice_fen()<=0){
			tv.setText(Html.fromHtml(lable.getName()));
		}else{
			tv.setText(Html.fromHtml(lable.getName() + "<br/><font color='#9e9e9e'><small>" + "(\u00a5" + lable.getPrice_fen()/100 +")" + "</small></font>"));
		}
		
        tv.setTag(lable);
        // Gravity is set to centre before and during every draw, so any other gravity set on this
        // tag later does not last.
        final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				tv.setGravity(Gravity.CENTER);
				return true;
			}
		};
        final ViewTreeObserver.OnDrawListener drawListener = new ViewTreeObserver.OnDrawListener() {
			@Override
			public void onDraw() {
				tv.setGravity(Gravity.CENTER);
			}
		};
        // The observer listeners are added when the tag enters a window and removed when it
        // leaves, so they live only as long as the attachment.
        tv.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				ViewTreeObserver vto = v.getViewTreeObserver();
				vto.addOnPreDrawListener(preDrawListener);
				vto.addOnDrawListener(drawListener);
			}
			@Override
			public void onViewDetachedFromWindow(View v) {
				ViewTreeObserver vto = v.getViewTreeObserver();
				vto.removeOnPreDrawListener(preDrawListener);
				vto.removeOnDrawListener(drawListener);
			}
		});
        // Only the first selected item is checked, and by substring: a tag named "Seat" is marked
        // when that item's name is "Front Seat".
        if (lableSelected != null && lableSelected.size() > 0 
        		&& (lableSelected.get(0)!=null && lableSelected.get(0).getName()!=null && lableSelected.get(0).getName().contains(lable.getName()))) {
        	tv.setSelected(true);
        	tv.setTextColor(ROW_Text_SELECTED);
        	currentTag = tv;
        } else {
        	tv.setSelected(false);
        	tv.setTextColor(ROW_Text_UN_SELECTED);
        }
        tv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// In single mode, clicking the selected tag clears it; clicking another tag
				// unhighlights currentTag and makes this item the only selection.
				if(IS_SINGLE_CHOOSE){//单选模式
					if(lableSelected.contains(lable)){
						tv.setSelected(false);
						tv.setTextColor(ROW_Text_UN_SELECTED);
						lableSelected.remove(lable);         
					}else{
						if(currentTag!=null){
							currentTag.setSelected(false);
							currentTag.setTextColor(ROW_Text_UN_SELECTED);
						}
						lableSelected.clear();                          
						tv.setSelected(true);
						tv.setTextColor(ROW_Text_SELECTED);
						lableSelected.add(lable);
					}
				}else{//多选模式
					// In multi mode the tag flips its state and its item is added or removed to
					// match.
					tv.setSelected(!tv.isSelected()?true:false);
					if(tv.isSelected()){
						tv.setTextColor(ROW_Text_SELECTED);
						lableSelected.add(lable);
					}else{
						tv.setTextColor(ROW_Text_UN_SELECTED);
						lableSelected.remove(lable);
					}
				}
                // currentTag is set even when the click deselected; the listener receives the
                // tag's state after the change.
                currentTag = tv;
				if (tagClick!=null)
					tagClick.click(tv, tv.isSelected());
			}
		});
		Log.d(TAG, "添加VIEW");
        return tv;
	}
	
	/**
	 * Gives the tag LinearLayout params with height ROW_HEIGHT, plus horizontal padding
	 * ROW_PADDING; measureChildren reads these on the next pass.
	 */
	public void resetView(TextView tv){
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		lp.gravity = Gravity.CENTER;
		tv.setPadding(ROW_PADDING, 0, ROW_PADDING, 0);
		lp.height = ROW_HEIGHT;
		tv.setLayoutParams(lp);
	}
	
	public interface TagClick{
		void click(View v, boolean isSelected);
	}
	
	/**
	 * Optional; the click handler skips it when null.
	 */
	private TagClick tagClick;

	public TagClick getTagClick() {
		return tagClick;
	}

	public void setTagClick(TagClick tagClick) {
		this.tagClick = tagClick;
	}

    
    
}
