/*
 * Shows a vertical list of progress rows taken from the order detail's complain-process string.
 * setVppealsData reads the string and hides the whole block when it is empty. integratedData
 * splits it into VppealModel entries and then calls setTagsLayout. setTagsLayout inflates one
 * vppeal_item row per model. setStartAndDest then swaps the icon and hides one side piece on the
 * first and last rows. mVppealModels is rebuilt on every non-empty call.
 */
package com.wellaria.zenverex.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.model.VppealModel;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VppealCostView extends LinearLayout{

    /**
     * addVppeals holds the inflated rows; vppeals_layout is the container that is shown or hidden.
     */
    private LinearLayout addVppeals,vppeals_layout;
    private Context context;
    private String mVppeal;
    List<VppealModel> mVppealModels;

    public VppealCostView(Context context) {
        this(context, null);
    }

    public VppealCostView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VppealCostView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_vppeal_layout, this);
        initView(view);
    }

    private void initView(View view) {
        addVppeals = (LinearLayout) view.findViewById(R.id.addVppeals);
        vppeals_layout = (LinearLayout) view.findViewById(R.id.vppeals_layout);
    }


    /**
     * A null info leaves the view exactly as it was, including any rows already shown.
     */
    public void setVppealsData(OrderDetailModel.OrderDetailItemBean info){
        if (info!=null){
            mVppeal = info.getComplain_process_str();
            if (!StringUtils.isEmpty(mVppeal)){
                mVppealModels = new ArrayList<>();
                integratedData();
                vppeals_layout.setVisibility(VISIBLE);
            }else {
                vppeals_layout.setVisibility(GONE);
            }
        }
    }

    /**整合数据*/
    private void integratedData(){
        // Entries are comma-separated and each holds two fields split on a pipe. For example
        // "a|x,b" yields two models: ("a","x") and ("b",""). The second is given an empty second
        // field because it has no pipe.
        String [] vppealStr = mVppeal.split(",");
        for (int i = 0; i < vppealStr.length ; i++){
            // The pipe is escaped because String.split takes a regular expression, and an
            // unescaped "|" would split between every character.
            String [] vppeal = vppealStr[i].split("\\|");
            VppealModel model;
            if (vppeal.length > 1) {
                 model = new VppealModel(vppeal[0], vppeal[1]);
            }else {
                 model = new VppealModel(vppeal[0], "");
            }
            mVppealModels.add(model);
        }
        setTagsLayout();
    }

    private void setTagsLayout(){
        // Clearing first keeps repeated calls from stacking old rows under new ones.
        addVppeals.removeAllViews();
        for (int i=0 ;i<mVppealModels.size() ;i++){
            View inflate = LayoutInflater.from(context).inflate(R.layout.vppeal_item, null);

            TextView name = (TextView) inflate.findViewById(R.id.name);
            TextView time = (TextView) inflate.findViewById(R.id.time);

            name.setText(mVppealModels.get(i).getContent());
            time.setText(mVppealModels.get(i).getTime());
            // Every row except the last uses black_item_text, and only the last row gets
            // black_87_percent.
            if ( i < mVppealModels.size() - 1){
                name.setTextColor(getResources().getColor(R.color.black_item_text));
            }else {
                name.setTextColor(getResources().getColor(R.color.black_87_percent));
            }
            addVppeals.addView(inflate);
        }
        // With a single row both calls target index 0, so the head branch runs twice and that row
        // gets the pass icon.
        setStartAndDest(context, addVppeals, 0);
        setStartAndDest(context, addVppeals, addVppeals.getChildCount() - 1);
    }

    /**
     * 设置进度条上的初始点和终点
     */
    public void setStartAndDest(Context ctx, LinearLayout llAddr, int pos) {
        // The casts rely on the vppeal_item tree: a LinearLayout whose child 0 is a
        // RelativeLayout, which holds a LinearLayout at index 0 and an ImageView at index 1. Any
        // other structure throws ClassCastException.
        LinearLayout llItem = (LinearLayout) llAddr.getChildAt(pos);
        RelativeLayout itemLayoutView = (RelativeLayout) llItem.getChildAt(0);
        ImageView imageView = (ImageView) itemLayoutView.getChildAt(1);
        LinearLayout leftView = (LinearLayout) itemLayoutView.getChildAt(0);
        // At the head the left column's first child is hidden; at the tail its second child is
        // hidden.
        if (pos == 0) {  //头
            imageView.setImageDrawable(ctx.getResources().getDrawable(
                    R.drawable.ic_progress_pass));
            leftView.getChildAt(0).setVisibility(View.INVISIBLE);
        } else {  //尾部
            imageView.setImageDrawable(ctx.getResources().getDrawable(
                    R.drawable.ic_progress_now));
            leftView.getChildAt(1).setVisibility(View.INVISIBLE);
        }
    }
}
