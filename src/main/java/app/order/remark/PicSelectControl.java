/*
 * Drives the picture grid on the order-remark screen, seeding it from saved path strings, adding
 * images from the camera or album and removing them. setPaths fills selectedMedia and
 * selectedPaths and lays out the RecyclerView; the adapter's add tile opens a source dialog that
 * starts a picker capped at remainCount. Picks come back through PicResultCallback, which appends
 * them to selectedMedia, sends their file paths to the NewRemarkActivity and refreshes the adapter
 * and listener. remainCount must be recomputed after every change to selectedMedia.
 */
package app.order.remark;

import app.common.file.FilePaths;
import app.common.picture.ImageEngines;
import app.common.track.EventTracker;
import app.order.adapter.PicGridAdapter;
import app.order.res.Styles;
import app.order.widget.PicSourceDialog;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.eclient.module_order.adapter.manager.FullyGridLayoutR2LManager;
import com.wellaria.zenverex.eclient.module_order.mvp.view.NewRemarkActivity;
import com.wellaria.zenverex.common.log.HllLog;
import com.luck.picture.lib.eclient.entity.LocalMedia;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import media.picker.PicturePicker;
import media.picker.SelectionModel;
import media.picker.config.MediaTypes;
import media.picker.decoration.GridSpacingDecoration;
import media.picker.listener.OnItemClickListener;
import media.picker.listener.ResultCallback;
import media.picker.preview.PreviewOption;
import media.picker.util.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PicSelectControl {
    public Activity activity;
    public PicGridAdapter adapter;
    public GridSpacingDecoration itemDecoration;
    public PicSelectListener listener;
    /**
     * Cap handed to the adapter through setSelectMax in the constructor; remainCount is derived
     * from it.
     */
    public int maxCount = 5;
    /**
     * How many more images a picker may return, kept as maxCount minus selectedMedia.size() by
     * updateRemain.
     */
    public int remainCount = 5;
    /**
     * Every media item the grid shows, both those seeded by setPaths and those appended by
     * PicResultCallback; given to the adapter with setList.
     */
    public List<LocalMedia> selectedMedia = new ArrayList();
    /**
     * The path strings as passed to setPaths, before FilePaths.resolve; only setPaths adds to it
     * and only the delete listener removes from it.
     */
    public final List<String> selectedPaths = new ArrayList();
    /**
     * Runs when the adapter's add tile is tapped: logs a click event, then opens PicSourceDialog
     * to choose camera, album or cancel.
     */
    public PicGridAdapter.OnAddPicClickListener pickerCallback = new PicGridAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            AppMethodBeat.i(1858532376);
            HashMap<String, Object> map = new HashMap<>();
            map.put("page_name", "订单备注页");
            map.put("button_name", "上传图片");
            EventTracker.track("ep_order_remark_click", map);
            PicSourceDialog dialog = new PicSourceDialog(PicSelectControl.this.activity);
            dialog.showPicker(false, new PicSourceDialog.OnSelectListener() {
                @Override
                public void onSel(String str) {
                    AppMethodBeat.i(4512512);
                    // 65535, the largest char, marks no match; the hashCode tests only narrow the
                    // choice and equals confirms it, so CAMERA gives 0, PHOTO 1 and CANCLE 2.
                    char c = 65535;
                    int hashCode = str.hashCode();
                    if (hashCode != 76105234) {
                        if (hashCode != 1980544805) {
                            if (hashCode == 1980572492 && str.equals("CANCLE")) {
                                c = 2;
                            }
                        } else if (str.equals("CAMERA")) {
                            c = 0;
                        }
                    } else if (str.equals("PHOTO")) {
                        c = 1;
                    }
                    // Any other string matches none of the branches, so nothing is logged and
                    // dismiss is not called.
                    if (c == 0) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("button_name", "拍照");
                        EventTracker.track("ep_order_remark_uploadpic_popup_click", hashMap);
                        // The picker's result arrives later in PicResultCallback, after the dialog
                        // has been dismissed.
                        PicSelectControl.startCameraCapture(PicSelectControl.this);
                        dialog.dismiss();
                    } else if (c == 1) {
                        HashMap<String, Object> hashMap2 = new HashMap<>();
                        hashMap2.put("button_name", "从手机相册选择");
                        EventTracker.track("ep_order_remark_uploadpic_popup_click", hashMap2);
                        PicSelectControl.startGallery(PicSelectControl.this);
                        dialog.dismiss();
                    } else if (c == 2) {
                        HashMap<String, Object> hashMap3 = new HashMap<>();
                        hashMap3.put("button_name", "取消");
                        EventTracker.track("ep_order_remark_uploadpic_popup_click", hashMap3);
                        dialog.dismiss();
                    }
                    AppMethodBeat.o(4512512);
                }
            });
            AppMethodBeat.o(1858532376);
        }
    };

    public interface PicSelectListener {
        void onPicDeleted();

        void onPicSelected(List<LocalMedia> list);
    }

    /**
     * Static accessors used by the nested listeners and by PicResultCallback; each reads one field
     * of the given instance or calls the matching instance method inside a paired
     * AppMethodBeat.i/o with one id.
     */
    public static List selectedPathsOf(PicSelectControl picSelectControl) {
        return picSelectControl.selectedPaths;
    }

    public static void startGallery(PicSelectControl picSelectControl) {
        AppMethodBeat.i(4495382);
        picSelectControl.openGallery();
        AppMethodBeat.o(4495382);
    }

    public static Activity activityOf(PicSelectControl picSelectControl) {
        return picSelectControl.activity;
    }

    public static void startCameraCapture(PicSelectControl picSelectControl) {
        AppMethodBeat.i(1533084743);
        picSelectControl.openCameraCapture();
        AppMethodBeat.o(1533084743);
    }

    public static PicSelectListener listenerOf(PicSelectControl picSelectControl) {
        return picSelectControl.listener;
    }

    public static List selectedMediaOf(PicSelectControl picSelectControl) {
        return picSelectControl.selectedMedia;
    }

    public static void refreshRemain(PicSelectControl picSelectControl) {
        AppMethodBeat.i(4570860);
        picSelectControl.updateRemain();
        AppMethodBeat.o(4570860);
    }

    public static void deliverResult(PicSelectControl picSelectControl, List list) {
        AppMethodBeat.i(1848886405);
        picSelectControl.notifyResult(list);
        AppMethodBeat.o(1848886405);
    }

    /**
     * Builds the adapter with the add-tile callback and the maxCount cap, seeds the grid through
     * setPaths, then attaches the listeners. list.size() is read here, so list must not be null in
     * the constructor even though setPaths accepts null. This first decoration is never added to
     * recyclerView; setPaths removes it, which does nothing when it was never added.
     */
    public PicSelectControl(Activity activity, RecyclerView recyclerView, List<String> list, boolean z) {
        AppMethodBeat.i(4527438);
        this.activity = activity;
        PicGridAdapter picAdapter = new PicGridAdapter(activity, this.pickerCallback, z);
        this.adapter = picAdapter;
        picAdapter.setSelectMax(this.maxCount);
        this.itemDecoration = new GridSpacingDecoration(Math.min(list.size(), 3), DensityUtils.dpToPx(activity, 8.0f), false);
        setPaths(activity, recyclerView, list);
        initListeners();
        AppMethodBeat.o(4527438);
    }

    public final void initListeners() {
        AppMethodBeat.i(1474213512);
        this.adapter.setOnItemClickListener((OnItemClickListener) new OnItemClickListener() {
            @Override
            public final void onItemClick(View view, int i) {
                AppMethodBeat.i(4477765);
                // Reads the adapter's own data so index i matches the tapped cell; with no data
                // the tap does nothing.
                List<LocalMedia> data = PicSelectControl.this.adapter.getData();
                if (data.size() > 0) {
                    int mediaType = MediaTypes.typeOf(data.get(i).getMimeType());
                    // Only images are previewed; types 2 and 3 are skipped
                    if (!(mediaType == 2 || mediaType == 3)) {
                        // Opens a preview-only view starting at i over the whole list, using the
                        // shared image engine.
                        SelectionModel model = PicturePicker.with(PicSelectControl.this.activity).themeStyle(Styles.picture_default_style);
                        model.orientation(-1);
                        model.previewOnly(true);
                        model.imageEngine(ImageEngines.get());
                        model.previewOption(PreviewOption.create());
                        model.openPreview(i, data);
                    }
                }
                AppMethodBeat.o(4477765);
            }
        });
        this.adapter.setOnDeleteListener(new PicGridAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int i, String str) {
                AppMethodBeat.i(644712881);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("page_name", "订单备注页");
                hashMap.put("button_name", "删除图片");
                EventTracker.track("ep_order_remark_click", hashMap);
                // Removes the path only when selectedPaths is exactly one longer than
                // selectedMedia, that is, once the media entry is already gone: 3 paths and 2
                // media removes index i, while 3 and 3 removes nothing.
                if (PicSelectControl.selectedPathsOf(PicSelectControl.this).size() == PicSelectControl.selectedMediaOf(PicSelectControl.this).size() + 1) {
                    PicSelectControl.selectedPathsOf(PicSelectControl.this).remove(i);
                }
                // remainCount follows selectedMedia, so if it shrank from 4 to 3 items the next
                // picker may return 2 instead of 1.
                PicSelectControl.refreshRemain(PicSelectControl.this);
                PicSelectControl.this.listener.onPicDeleted();
                AppMethodBeat.o(644712881);
            }
        });
        AppMethodBeat.o(1474213512);
    }

    /**
     * Album picker for images only, returning between 1 and remainCount items, with preview on,
     * cropping off and compression on with minCompressSize 100.
     */
    public final void openGallery() {
        AppMethodBeat.i(1320651750);
        SelectionModel model = PicturePicker.with(this.activity).gallery(MediaTypes.image());
        model.imageEngine(ImageEngines.get());
        model.maxSelectNum(this.remainCount);
        model.minSelectNum(1);
        model.selectionMode(2);
        model.previewImage(true);
        model.enableCrop(false);
        model.compress(true);
        model.zoomAnim(false);
        model.minCompressSize(100);
        model.forResult(new PicResultCallback(this.adapter));
        AppMethodBeat.o(1320651750);
    }

    /**
     * Same flow as openGallery but through the camera, with compression quality 60 and without the
     * preview and crop settings.
     */
    public final void openCameraCapture() {
        AppMethodBeat.i(4778345);
        SelectionModel model = PicturePicker.with(this.activity).camera(MediaTypes.image());
        model.imageEngine(ImageEngines.get());
        model.maxSelectNum(this.remainCount);
        model.minSelectNum(1);
        model.compress(true);
        model.quality(60);
        model.minCompressSize(100);
        model.forResult(new PicResultCallback(this.adapter));
        AppMethodBeat.o(4778345);
    }

    /**
     * For example, maxCount 5 with 2 items gives 3; it must run after each change to
     * selectedMedia, or the pickers get a stale cap.
     */
    public final void updateRemain() {
        AppMethodBeat.i(1595699694);
        this.remainCount = this.maxCount - this.selectedMedia.size();
        AppMethodBeat.o(1595699694);
    }

    /**
     * Maps each newly picked item to one file path in the order of list and passes the paths to
     * onPicturesSelected. The cast requires activity to be a NewRemarkActivity; any other Activity
     * throws ClassCastException.
     */
    public final void notifyResult(List<LocalMedia> list) {
        AppMethodBeat.i(4507536);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            LocalMedia localMedia = list.get(i);
            // Cropped-only media uses the crop path, compressed media the compress path, else the original
            arrayList.add((!localMedia.isCut() || localMedia.isCompressed()) ? (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) ? localMedia.getCompressPath() : localMedia.getPath() : localMedia.getCutPath());
        }
        ((NewRemarkActivity) this.activity).onPicturesSelected(arrayList);
        AppMethodBeat.o(4507536);
    }

    /**
     * Holds the adapter only weakly, so a result that arrives after the adapter has been collected
     * is dropped and no list or count changes.
     */
    public class PicResultCallback implements ResultCallback<LocalMedia> {
        public WeakReference<PicGridAdapter> adapterRef;

        public PicResultCallback(PicGridAdapter picAdapter) {
            AppMethodBeat.i(849304082);
            this.adapterRef = new WeakReference<>(picAdapter);
            AppMethodBeat.o(849304082);
        }

        @Override
        public void onResult(List<LocalMedia> list) {
            AppMethodBeat.i(4540078);
            // Media are appended first so refreshRemain counts them (2 shown plus 2 picked leaves
            // remainCount 1); notifyResult sees only the new picks, while the adapter and listener
            // get the whole selection. selectedPaths is not updated here.
            if (this.adapterRef.get() != null) {
                PicSelectControl.selectedMediaOf(PicSelectControl.this).addAll(list);
                PicSelectControl.deliverResult(PicSelectControl.this, list);
                PicSelectControl.refreshRemain(PicSelectControl.this);
                this.adapterRef.get().setList(PicSelectControl.selectedMediaOf(PicSelectControl.this));
                this.adapterRef.get().notifyDataSetChanged();
                PicSelectControl.listenerOf(PicSelectControl.this).onPicSelected(PicSelectControl.selectedMediaOf(PicSelectControl.this));
            }
            AppMethodBeat.o(4540078);
        }

        /**
         * A cancelled pick leaves every list and count unchanged.
         */
        @Override
        public void onCancel() {
        }
    }

    /**
     * Replaces the whole selection: both lists are cleared, then each path becomes an uncut,
     * uncompressed LocalMedia whose path goes through FilePaths.resolve, while selectedPaths keeps
     * the string unchanged.
     */
    public void setPaths(Activity hostActivity, RecyclerView recyclerView, List<String> list) {
        AppMethodBeat.i(497866079);
        this.selectedMedia.clear();
        this.selectedPaths.clear();
        this.adapter.notifyDataSetChanged();
        // With a null or empty list the grid gets three columns and the adapter, for its add tile;
        // the decoration and remainCount are left as they were.
        if (list != null && list.size() != 0) {
            for (String str : list) {
                HllLog.i("PicSelectControl:" + str);
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(FilePaths.resolve(hostActivity, str));
                localMedia.setCut(false);
                localMedia.setCompressed(false);
                localMedia.setOriginal(false);
                this.selectedMedia.add(localMedia);
                this.selectedPaths.add(str);
            }
            // The column count is the path count capped at 3, so 2 paths give 2 columns and 5 give
            // 3. The old decoration is removed before the new one is added, because RecyclerView
            // adds up the offsets of every attached decoration.
            recyclerView.setLayoutManager(new FullyGridLayoutR2LManager(hostActivity, Math.min(list.size(), 3), 1, false));
            recyclerView.removeItemDecoration(this.itemDecoration);
            GridSpacingDecoration decoration = new GridSpacingDecoration(Math.min(list.size(), 3), DensityUtils.dpToPx(hostActivity, 8.0f), false);
            this.itemDecoration = decoration;
            recyclerView.addItemDecoration(decoration);
            recyclerView.setAdapter(this.adapter);
            this.adapter.setList(this.selectedMedia);
            this.adapter.notifyDataSetChanged();
            // Only this branch recomputes remainCount; with 2 paths, 3 more may be picked.
            updateRemain();
        } else {
            recyclerView.setLayoutManager(new FullyGridLayoutR2LManager(hostActivity, 3, 1, false));
            recyclerView.setAdapter(this.adapter);
        }
        AppMethodBeat.o(497866079);
    }
}
