/*
 * Shows a location message as a card with place name, address and preview image, and opens the
 * location on tap. It inflates im_message_content_location through the base class, finds its views
 * in initVariableViews, and in layoutVariableViews reads a LocationInfo from the message through
 * ImLocationUtil. Because layoutVariableViews runs after MessageContentHolder.layoutViews, its
 * settings replace the bubble background and the click listener set by the base class.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.LocationInfo;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl.GlideEngine;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.utils.ImLocationUtil;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wellaria.zenverex.im.utils.ScreenUtil;
import com.wellaria.zenverex.im.utils.SizeUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MessageLocationHolder extends MessageContentHolder{
    private RelativeLayout locationRoot;
    private TextView tvLocationName;
    private TextView tvLocationAddress;
    private ImageView ivLocation;
    public MessageLocationHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.im_message_content_location;
    }

    @Override
    public void initVariableViews() {
        // Runs from the MessageEmptyHolder constructor, before this class's constructor body;
        // rootView is already set by then.
        AppMethodBeat.i(4488362);
        locationRoot = (RelativeLayout)rootView.findViewById(R.id.location_root);
        tvLocationName = rootView.findViewById(R.id.location_name);
        tvLocationAddress = rootView.findViewById(R.id.location_address);
        ivLocation = rootView.findViewById(R.id.location_image);
        AppMethodBeat.o(4488362);
    }
    
    @Override
    public void layoutVariableViews(MessageInfo msg, final int position) {
        AppMethodBeat.i(4629627);
        // Resource 0 removes the themed bubble, so the card is drawn without one.
        msgContentFrame.setBackgroundResource(0);

        // Negative 10dp margins pull the content toward the sender's side and upward. For example,
        // dip2px(10) at density 3 is 30, so an own message gets rightMargin -30 and leftMargin 0;
        // the opposite margin is reset because the holder is reused for both sides.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgContentLinear.getLayoutParams();
        if (msg.isSelf()) {
            params.rightMargin = -ScreenUtil.dip2px(10);
            params.leftMargin = 0;
        } else {
            params.leftMargin = -ScreenUtil.dip2px(10);
            params.rightMargin = 0;
        }
        params.topMargin = -ScreenUtil.dip2px(10);

        // When this returns null, the texts and image are not updated and taps do nothing.
        LocationInfo locationInfo = ImLocationUtil.getLocationInfoByIm(msg);
        if(locationInfo !=null){
            tvLocationName.setText(locationInfo.getLocationName());
            tvLocationAddress.setText(locationInfo.getLocationAddress());
            String path = locationInfo.getLocationImgPath();
            LogUtils.e("locationImgPath",path);
            GlideEngine.getInstance().loadCornerImage(ivLocation,path, SizeUtils.dp2px(12f),false,false,true,true);
        }

        // Replaces any click listener set by the base class. On tap, the message id is stored in
        // the LocationInfo before the location is shown.
        msgContentFrame.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(4774256);
                if (locationInfo != null) {
                    locationInfo.setMsgId(msg.getId());
                    ImLocationUtil.showCurrentLocation(locationInfo);
                }
                AppMethodBeat.o(4774256);
            }
        });
        AppMethodBeat.o(4629627);
    }
}
