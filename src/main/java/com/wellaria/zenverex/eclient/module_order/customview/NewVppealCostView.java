/*
 * A LinearLayout card that shows the state of a cost appeal: a state label, a dated submit or
 * handle line, a prompt and a state icon. The constructors inflate the layout into this view and
 * look up its children once. setVppealsData then fills those children from an OrderDetailInfo and
 * can be called again to refresh them. Visibility works in two layers: orders that need approval
 * hide the whole view, and a missing appeal or empty description hides only the inner layout.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.entity.orderdetail.AppealInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;

public class NewVppealCostView extends LinearLayout {
   /**
    * Kept so setVppealsData and initViews can read colors and strings.
    */
   public Context context;
   /**
    * Holds the appeal from the last setVppealsData call that passed the approval check; it can be
    * null.
    */
   public AppealInfo appealInfo;
   public LinearLayout layout;
   public TextView stateText;
   public TextView submitDateText;
   public TextView promptText;
   public ImageView stateIcon;

   /**
    * Both shorter constructors chain to the three-argument one with a null AttributeSet and
    * defStyleAttr 0, so inflation and view lookup happen on every path.
    */
   public NewVppealCostView(Context context) {
      this(context, null);
   }

   public NewVppealCostView(Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public NewVppealCostView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      AppMethodBeat.i(4619454);
      this.context = context;
      // Inflating with this as the root attaches the layout under this LinearLayout, so initViews
      // finds the children in that tree.
      View view = LayoutInflater.from(context).inflate(LayoutRes2.view_new_vppeal_layout, this);
      initViews(view);
      AppMethodBeat.o(4619454);
   }

   public final void initViews(View view) {
      AppMethodBeat.i(967136132);
      layout = view.findViewById(ViewIds.new_vppeals_layout);
      stateText = view.findViewById(ViewIds.tv_vppeal_state);
      submitDateText = view.findViewById(ViewIds.tv_submit_date);
      promptText = view.findViewById(ViewIds.tv_vppeal_prompt);
      stateIcon = view.findViewById(ViewIds.iv_vppeal_state);
      // The economic flag swaps the card background and the state text color; without it the
      // layout defaults stay.
      if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
         layout.setBackgroundResource(DrawableIds.shape_economic_label_bg_8dp);
         stateText.setTextColor(context.getColor(ColorResources.color_economic_main));
      }
      AppMethodBeat.o(967136132);
   }

   public void setVppealsData(OrderDetailInfo orderDetailInfo) {
      AppMethodBeat.i(4469197);
      //判断是否是需要审批的订单，如果是审批的订单则不显示申诉模块
      if( orderDetailInfo.getApprovalInfo()!=null && orderDetailInfo.getApprovalInfo().getNeedApproval()==1){
         setVisibility(View.GONE);
         AppMethodBeat.o(4469197);
         return;
      }
      appealInfo = orderDetailInfo.getAppealHandleInfo();
      HllLog.iOnline("NewVppealCostView", "费用申诉模块 appealInfoBean=" + EGsonUtil.getEmptyGson().toJson(appealInfo));
      // A null appeal or empty desc hides only the inner layout. The outer view keeps its current
      // visibility, so a view hidden by the approval branch on an earlier call stays GONE.
      if (appealInfo == null||EStringUtil.isEmpty(appealInfo.getDesc())) {
         layout.setVisibility(View.GONE);
         AppMethodBeat.o(4469197);
         return;
      }
      // Made visible again on every call that reaches here. This undoes a GONE set by an earlier
      // call at the approval check or the empty check.
      setVisibility(View.VISIBLE);
      layout.setVisibility(View.VISIBLE);
      // dfs parses a yyyy-MM-dd HH:mm:ss string, and dfe renders it in a year-month-day pattern to
      // the minute, which drops the seconds. Both use the default locale and are created fresh on
      // each call.
      SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      SimpleDateFormat dfe = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
      // status 1 shows the submit time, status 2 and 3 the handle time
      if (appealInfo.getStatus() == 1) {
         if (!EStringUtil.isEmpty(appealInfo.getAppealTime())) {
            String date = appealInfo.getAppealTime();
            try {
               // If parsing fails, date keeps the raw string, so the line still shows the
               // unformatted time followed by the submit label.
               date = dfe.format(dfs.parse(appealInfo.getAppealTime()));
            } catch (Exception e) {
               e.printStackTrace();
            }
            submitDateText.setText(date + " " + context.getString(StringResourceIds.str_detail_submit));
            submitDateText.setVisibility(View.VISIBLE);
         } else {
            submitDateText.setVisibility(View.GONE);
         }
      } else if (appealInfo.getStatus() == 2
              || appealInfo.getStatus() == 3) {
         if (!EStringUtil.isEmpty(appealInfo.getHandleTime())) {
            String date = appealInfo.getHandleTime();
            try {
               // Same fallback as the submit time: an unparsable handle time is shown raw,
               // followed by the done label.
               date = dfe.format(dfs.parse(appealInfo.getHandleTime()));
            } catch (Exception e) {
               e.printStackTrace();
            }
            submitDateText.setText(date + " " + context.getString(StringResourceIds.str_detail_done));
            submitDateText.setVisibility(View.VISIBLE);
         } else {
            submitDateText.setVisibility(View.GONE);
         }
      } else {
         // Any status other than 1, 2 or 3 hides the date line.
         submitDateText.setVisibility(View.GONE);
      }

      // An empty handleDesc leaves promptText showing whatever it held before, either the layout
      // text or a value from an earlier call.
      if (!EStringUtil.isEmpty(appealInfo.getHandleDesc())) {
         promptText.setText(appealInfo.getHandleDesc());
      }

      if (!EStringUtil.isEmpty(appealInfo.getDesc())) {
         stateText.setText(appealInfo.getDesc());
      }
      // Type 4 sets an icon only for statuses 1 and 2, and type 3 only for statuses 1, 2 and 3.
      // Any other pair keeps the current image; for example, type 4 with status 3 leaves the icon
      // from the layout or an earlier call.
      if (appealInfo.getType() == 4) {
         if (appealInfo.getStatus() == 1) {
            stateIcon.setImageResource(DrawableIds.icon_appeal_blue);
         }
         if (appealInfo.getStatus() == 2) {
            stateIcon.setImageResource(DrawableIds.icon_appeal_success);

         }
      }
      if (appealInfo.getType() == 3) {
         if (appealInfo.getStatus() == 1) {
            stateIcon.setImageResource(DrawableIds.icon_approve_im);
         }
         if (appealInfo.getStatus() == 2) {
            stateIcon.setImageResource(DrawableIds.icon_appeal_success);
         }
         if (appealInfo.getStatus() == 3) {
            stateIcon.setImageResource(DrawableIds.icon_approve_abandon);
         }
      }
      AppMethodBeat.o(4469197);
   }

}
