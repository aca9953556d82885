/*
 * Popup for picking and uploading photos. It builds a photo grid control over the given photos and
 * the preselected map, shows how many more photos can be added, and reports its result through
 * EventBus rather than a callback. Submit posts an empty map under the close tag, then the grid's
 * selection under the submit tag. The close icon posts the grid's photo info map under the close
 * tag. Both dismiss the window after posting. Upload progress and results come back in through
 * updatePhoto and addPhotoPath, which forward to the grid.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfoTamp;
import com.wellaria.zenverex.eclient.module_order.customview.PicSelectControl;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.luck.picture.lib.eclient.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.click.FastClickDispatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChoosePhotoWindow extends BasePopupWindow implements View.OnClickListener {

	public final AppCompatActivity activity;
	public PicSelectControl photoGrid;

	public List<PhotoInfoTamp> photos;

	public TextView tipsText;

	/**
	 * setContentView must run before setupViews, which looks up child views. activity and photos
	 * must be assigned first because setupViews reads both.
	 */
	public ChoosePhotoWindow(AppCompatActivity activity, List<PhotoInfoTamp> photos, LinkedHashMap<String, PhotoInfoTamp> selectedPhotos) {
		super(activity);
		AppMethodBeat.i(4828183);
		setContentView(LayoutRes2.view_choosephoto_layout);
		this.activity = activity;
		this.photos = photos;
		setupViews(selectedPhotos);
		AppMethodBeat.o(4828183);
	}

	/**
	 * Wraps the single path in a one-element list because the grid's upload callback takes a list.
	 */
	public void addPhotoPath(String path, String queueName, String paramsKey, boolean hasSubmit) {
		AppMethodBeat.i(4785698);
		List<String> paths = new ArrayList<>();
		paths.add(path);
		photoGrid.onUploadResult(paths, queueName, paramsKey, hasSubmit);
		AppMethodBeat.o(4785698);
	}

	public LinkedHashMap<String, PhotoInfoTamp> getSelectedPhotos() {
		AppMethodBeat.i(1152748046);
		LinkedHashMap<String, PhotoInfoTamp> photoInfos = photoGrid.getPhotoInfos();
		AppMethodBeat.o(1152748046);
		return photoInfos;
	}

	public final void setupViews(LinkedHashMap<String, PhotoInfoTamp> selectedPhotos) {
		AppMethodBeat.i(4459806);
		OrderSensorsReporter.reportUploadPictureExpo();

		RecyclerView recyclerview = (RecyclerView) findViewById(ViewIds.recyclerview);
		Button btn_submit = (Button) findViewById(ViewIds.btn_submit);
		ImageView closeImageView = (ImageView) findViewById(ViewIds.close);

		tipsText = (TextView) findViewById(ViewIds.tips_tv);
		// Builds the count suffix against a limit of 9: with 3 photos it reads 已上传3张，还可上传6张. The
		// text is set once when the window is built, and nothing in this class updates it later.
		String s = activity.getString(StringResourceIds.str_order_elec_photo_tips) + "(已上传" + photos.size() + "张，还可上传" + (9 - photos.size()) + "张)";
		// Colours only the suffix: the range starts at the length of the base tip string and ends
		// at the end of s.
		tipsText.setText(ETextUtil.setTextColorIndex(s, Color.parseColor("#FF9F1A"), activity.getString(StringResourceIds.str_order_elec_photo_tips).length(), s.length()));
		photoGrid = new PicSelectControl(activity, recyclerview, photos, true, btn_submit, selectedPhotos);
		// Both callbacks are empty, so picks and selections are handled inside the grid control
		// alone.
		photoGrid.setListener(new PicSelectControl.PhotoSelectListener() {
			@Override
			public void onPicked() {

			}

			@Override
			public void onPhotosSelected(List<LocalMedia> images) {

			}
		});

		// onClick hands the click to FastClickDispatcher, while the submit work lives in
		// fastClick.
		btn_submit.setOnClickListener(new FastListener() {
			@Override
			public void fastClick(View v) {
				AppMethodBeat.i(4574625);
				OrderSensorsReporter.reportUploadPictureClick("上传图片_提交");
				HllLog.e("btn_submit");
				// The selection is read before the events are posted and the window is dismissed.
				LinkedHashMap<String, PhotoInfoTamp> selectedPhotos = getSelectedPhotos();

				// 先以空表关闭详情，再提交所选照片
				LinkedHashMap<String, PhotoInfoTamp> noPics = new LinkedHashMap<>();
				EventBus.getDefault().post(noPics, "ACTION_ELECTRINIC_PHOTOS_DETAIL_CLOSE");
				// Subscribers must use exactly these tag strings, including case: the submit tag
				// is lowercase and the close tag is uppercase.
				EventBus.getDefault().post(selectedPhotos, "action_electrinic_photos_detail_submit");
				dismiss();
				AppMethodBeat.o(4574625);
			}

			@Override
			public void onClick(View v) {
				FastClickDispatcher.dispatchClick(this, v);
			}
		});

		closeImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ArgusHookContractOwner.hookViewOnClick(v);
				AppMethodBeat.i(4837247);
				OrderSensorsReporter.reportUploadPictureClick("上传图片_关闭");
				// Close reports getPhotoInfoMap, a different call from the getPhotoInfos used on
				// submit, under the same close tag that submit posts with an empty map.
				LinkedHashMap<String, PhotoInfoTamp> photoInfoMap = photoGrid.getPhotoInfoMap();
				EventBus.getDefault().post(photoInfoMap, "ACTION_ELECTRINIC_PHOTOS_DETAIL_CLOSE");
				dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				AppMethodBeat.o(4837247);
			}
		});
		AppMethodBeat.o(4459806);
	}

	/**
	 * Forwards progress and the failure flag for the photo at localPath to the grid.
	 */
	public void updatePhoto(String localPath, int photoProgress, boolean isFailed) {
		AppMethodBeat.i(4478798);
		photoGrid.updateItemProgress(localPath, photoProgress, isFailed);
		AppMethodBeat.o(4478798);
	}

	/**
	 * The window's own onClick only runs the click hook and tracking; the buttons use the
	 * listeners set in setupViews.
	 */
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		ArgusHookContractOwner.hookViewOnClick(v);
		AppMethodBeat.i(126233250);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		AppMethodBeat.o(126233250);
	}

}
