/*
 * Popup holding a data binding and a PhotoPicker. Each time it is shown, it refreshes the upload
 * tip from the picker's current selection. Both fields are public and must be set from outside
 * before the tip can change.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import app.client.core.module.order.photo.PhotoPicker;
import app.client.core.module.order.databinding.PopLightRemarkBinding;

import android.app.Dialog;

import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class LightRemarkPop extends BasePopupWindow {
    public PopLightRemarkBinding binding;
    public PhotoPicker photos;

    public void updateUploadTip(){
        AppMethodBeat.i(4805494);
        // With no picker set, the tip text is left unchanged.
        if (photos != null){
            int size = photos.getSelectedPhotos().length;
            // Shows the selected count over 5, so 3 photos gives "3/5". With no photos it shows
            // the 上传照片 prompt.
            binding.uploadPhotoView.setUploadTipText(size > 0 ? size + "/5" : "上传照片");
        }
        AppMethodBeat.o(4805494);
    }

    @Override
    public void showPopupWindow() {
        AppMethodBeat.i(4813988);
        super.showPopupWindow();
        // The tip is updated after the base show, so it reflects the selection at the moment the
        // popup opens.
        updateUploadTip();
        AppMethodBeat.o(4813988);
    }

    protected LightRemarkPop() {
        super((Dialog) null);
    }
}
