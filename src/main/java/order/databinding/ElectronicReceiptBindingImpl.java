/*
 * Binds an electronic-receipt screen's views to an ElectronicReceiptViewModel. The model's three
 * observable Boolean fields, hasPhotos, hasFiles and hasGoods, drive view visibility and one text
 * color. The constructor maps 41 views, tags the root and calls invalidateAll. setViewModel and
 * the onFlagChangedN callbacks OR bits into mDirtyFlags under the instance lock and ask for a
 * rebind. executeBindings takes and clears those bits, rereads only the fields whose groups are
 * dirty, re-registers listeners on them and writes the results to the views. Most methods bracket
 * their body with paired AppMethodBeat.i/o calls that share one number, including on the throw
 * path.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources.BR;
import app.resources.ColorResources;
import app.resources.ViewIds;

public class ElectronicReceiptBindingImpl extends ElectronicReceiptBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7–40 of the bindings array, so mapBindings can find those views by
     * id; slots 0–6 are not in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4817472);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back, 7);
        sViewsWithIds.put(ViewIds.tv_select_title, 8);
        sViewsWithIds.put(ViewIds.nestedScrollView, 9);
        sViewsWithIds.put(ViewIds.cl_order_info, 10);
        sViewsWithIds.put(ViewIds.tv_order_status, 11);
        sViewsWithIds.put(ViewIds.line_order_info, 12);
        sViewsWithIds.put(ViewIds.tv_order_no, 13);
        sViewsWithIds.put(ViewIds.tv_order_no_content, 14);
        sViewsWithIds.put(ViewIds.let_invoice_no, 15);
        sViewsWithIds.put(ViewIds.tv_goods_detail, 16);
        sViewsWithIds.put(ViewIds.line_goods_detail, 17);
        sViewsWithIds.put(ViewIds.tv_photo_upload, 18);
        sViewsWithIds.put(ViewIds.tv_file_upload, 19);
        sViewsWithIds.put(ViewIds.tv_manually_add, 20);
        sViewsWithIds.put(ViewIds.lables_delivery_in_total, 21);
        sViewsWithIds.put(ViewIds.let_consignor, 22);
        sViewsWithIds.put(ViewIds.let_delivery_company, 23);
        sViewsWithIds.put(ViewIds.let_delivery_phone, 24);
        sViewsWithIds.put(ViewIds.let_delivery_address, 25);
        sViewsWithIds.put(ViewIds.ll_delivery_time, 26);
        sViewsWithIds.put(ViewIds.tv_delivery_time, 27);
        sViewsWithIds.put(ViewIds.let_consignee, 28);
        sViewsWithIds.put(ViewIds.let_receiving_company, 29);
        sViewsWithIds.put(ViewIds.let_receiving_phone, 30);
        sViewsWithIds.put(ViewIds.let_receiving_address, 31);
        sViewsWithIds.put(ViewIds.ll_receiving_time, 32);
        sViewsWithIds.put(ViewIds.tv_receiving_time, 33);
        sViewsWithIds.put(ViewIds.ll_remark, 34);
        sViewsWithIds.put(ViewIds.tv_remark, 35);
        sViewsWithIds.put(ViewIds.line_remark, 36);
        sViewsWithIds.put(ViewIds.et_remark, 37);
        sViewsWithIds.put(ViewIds.remark_tips, 38);
        sViewsWithIds.put(ViewIds.tv_tips, 39);
        sViewsWithIds.put(ViewIds.btn_submit, 40);
        AppMethodBeat.o(4817472);
    }
    /**
     * The LinearLayout at slot 6, held here because the constructor passes no superclass field for
     * it; its visibility follows hasGoods.
     */
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Bit set of pending changes, read and written only inside synchronized(this); the bit
     * meanings are in the flag mapping at the end of the class.
     */
    public long mDirtyFlags;

    /**
     * mapBindings walks root and fills a 41-element array (slots 0–40), which the three-argument
     * constructor then casts into typed fields.
     */
    public ElectronicReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4368465);
        AppMethodBeat.o(4368465);
    }
    public ElectronicReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch: the local ids 0–2 used
        // by updateRegistration and onFieldChange. Each cast must match the real view at that
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.EditText) bindings[37]
                , (android.widget.ImageView) bindings[7]
                , (com.wellaria.zenverex.common.customview.LabelsView) bindings[21]
                , (com.wellaria.zenverex.eclient.module_order.customview.LimitEditText) bindings[28]
                , (com.wellaria.zenverex.eclient.module_order.customview.LimitEditText) bindings[22]
                , (com.wellaria.zenverex.eclient.module_order.customview.LimitEditText) bindings[25]
                , (com.wellaria.zenverex.eclient.module_order.customview.LimitEditText) bindings[23]
                , (com.wellaria.zenverex.eclient.module_order.customview.LimitEditText) bindings[24]
                , (com.wellaria.zenverex.eclient.module_order.customview.LimitEditText) bindings[15]
                , (com.wellaria.zenverex.eclient.module_order.customview.LimitEditText) bindings[31]
                , (com.wellaria.zenverex.eclient.module_order.customview.LimitEditText) bindings[29]
                , (com.wellaria.zenverex.eclient.module_order.customview.LimitEditText) bindings[30]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[36]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[34]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (android.widget.TextView) bindings[38]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[39]
        );
        AppMethodBeat.i(1264948564);
        // Sets every bit, but invalidateAll below overwrites it with 0x10 before any binding runs.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[6];
        // Clears the tag on this view and on the six views below, the seven slot 0–6 views that
        // are not found through sViewsWithIds.
        this.mboundView0.setTag(null);
        this.rlContainer1.setTag(null);
        this.rlContainer2.setTag(null);
        this.rlContainer3.setTag(null);
        this.clContent.setTag(null);
        this.rvList.setTag(null);
        this.tvLabel4.setTag(null);
        // Stores this binding on root, so looking up the binding for that view later returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every bound property even when
        // no view model is ever supplied.
        invalidateAll();
        AppMethodBeat.o(1264948564);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4436692);
        try {
            synchronized (this) {
                // Assigns rather than ORs: 0x10 alone is enough because each group mask (0x19,
                // 0x1a, 0x1c) includes it, so the next pass recomputes all bound values.
                mDirtyFlags = 0x10L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(4436692);
            throw e;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
        AppMethodBeat.o(4436692);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(4789704);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ElectronicReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4789704);
        return variableSet;
    }

    public void setViewModel(@Nullable com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ElectronicReceiptViewModel ViewModel) {
        AppMethodBeat.i(1602206407);
        // Null is allowed: executeBindings then reads every flag as false.
        this.mViewModel = ViewModel;
        try {
            synchronized (this) {
                // Bit 0x8 is in all three group masks, so a new view model recomputes all three
                // fields even if none of their values changed.
                mDirtyFlags |= 0x8L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(1602206407);
            throw e;
        }
        // Tells observers of this binding that viewModel changed; the rebind request then
        // schedules the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(1602206407);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(4792776);
        switch (localFieldId) {
            case 0 :
                boolean onFlagChanged0 = onFlagChanged0((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(4792776);
                return onFlagChanged0;
            case 1 :
                boolean onFlagChanged1 = onFlagChanged1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(4792776);
                return onFlagChanged1;
            case 2 :
                boolean onFlagChanged2 = onFlagChanged2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                AppMethodBeat.o(4792776);
                return onFlagChanged2;
        }
        AppMethodBeat.o(4792776);
        return false;
    }
    /**
     * Reacts to the whole-field change (BR._all) that ObservableField.set sends; any other change
     * on this field returns false and triggers no rebind.
     */
    public final boolean onFlagChanged0(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasPhotos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onFlagChanged0, for hasFiles, setting bit 0x2.
     */
    public final boolean onFlagChanged1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasFiles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onFlagChanged0, for hasGoods, setting bit 0x4.
     */
    public final boolean onFlagChanged2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4513628);
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                // Snapshot and clear in one locked step, so a change that arrives while views are
                // being updated sets a fresh bit for the next pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(4513628);
            throw e;
        }
        // Defaults for groups that are not dirty; they never reach a view because the write stage
        // checks the same masks.
        int ViewModelHasPhotosTvLabel4AndroidColorAbb2c2TvLabel4AndroidColor3377FF = 0;
        int ViewModelHasFilesViewVISIBLERvListAndroidVISIBLEViewGONE = 0;
        int ViewModelHasFilesViewVISIBLEViewGONE = 0;
        java.lang.Boolean ViewModelHasPhotosGet = null;
        java.lang.Boolean ViewModelHasFilesGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasPhotos = null;
        int ViewModelHasGoodsVisibilityContainerAndroidVISIBLEViewVISIBLEViewGONE = 0;
        boolean viewModelHasPhotosGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasFiles = null;
        boolean javaLangBooleanFalseViewModelHasFilesGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasGoods = null;
        java.lang.Boolean ViewModelHasGoodsGet = null;
        // Read once, so a setViewModel during this pass cannot swap the model halfway through.
        com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ElectronicReceiptViewModel viewModel = this.mViewModel;

        // 0x1f is the union of bits 0–4; when none of them is set there is nothing to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = hasPhotos (0x1) | viewModel (0x8) | invalidateAll (0x10).
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasPhotos
                        ViewModelHasPhotos = viewModel.hasPhotos;
                    }
                    // Watches the current hasPhotos object under local id 0 and replaces any
                    // listener on an earlier object; a null field drops the registration.
                    updateRegistration(0, ViewModelHasPhotos);


                    if (ViewModelHasPhotos != null) {
                        // read viewModel.hasPhotos.get()
                        ViewModelHasPhotosGet = ViewModelHasPhotos.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasPhotos.get())
                    viewModelHasPhotosGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHasPhotosGet);
                // safeUnbox above turns a null field or a null value into false, so a missing view
                // model takes the false branch.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasPhotosGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasPhotos.get()) ? @color/color_3377FF : @color/color_abb2c2
                    ViewModelHasPhotosTvLabel4AndroidColorAbb2c2TvLabel4AndroidColor3377FF = ((viewModelHasPhotosGet) ? (getColorFromResource(tvLabel4, ColorResources.color_3377FF)) : (getColorFromResource(tvLabel4, ColorResources.color_abb2c2)));
            }


            // 0x1a = hasFiles (0x2) | viewModel (0x8) | invalidateAll (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasFiles
                        ViewModelHasFiles = viewModel.hasFiles;
                    }
                    // Same registration step as for hasPhotos, under local id 1.
                    updateRegistration(1, ViewModelHasFiles);


                    if (ViewModelHasFiles != null) {
                        // read viewModel.hasFiles.get()
                        ViewModelHasFilesGet = ViewModelHasFiles.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFiles.get())
                    javaLangBooleanFalseViewModelHasFilesGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHasFilesGet);
                // hasFiles true yields GONE for the three containers and VISIBLE for rvList and
                // tvLabel4; false or null yields the reverse.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(javaLangBooleanFalseViewModelHasFilesGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFiles.get()) ? View.GONE : View.VISIBLE
                    ViewModelHasFilesViewVISIBLERvListAndroidVISIBLEViewGONE = ((javaLangBooleanFalseViewModelHasFilesGet) ? (View.GONE) : (View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFiles.get()) ? View.VISIBLE : View.GONE
                    ViewModelHasFilesViewVISIBLEViewGONE = ((javaLangBooleanFalseViewModelHasFilesGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1c = hasGoods (0x4) | viewModel (0x8) | invalidateAll (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasGoods
                        ViewModelHasGoods = viewModel.hasGoods;
                    }
                    // Same registration step, under local id 2.
                    updateRegistration(2, ViewModelHasGoods);


                    if (ViewModelHasGoods != null) {
                        // read viewModel.hasGoods.get()
                        ViewModelHasGoodsGet = ViewModelHasGoods.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasGoods.get())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasGoodsGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHasGoodsGet);
                // hasGoods true shows mboundView0; false or null hides it with GONE.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasGoodsGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasGoods.get()) ? View.VISIBLE : View.GONE
                    ViewModelHasGoodsVisibilityContainerAndroidVISIBLEViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasGoodsGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Each write uses the same mask as its compute block, so a view is touched only when its
        // value was just recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView0.setVisibility(ViewModelHasGoodsVisibilityContainerAndroidVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.rlContainer1.setVisibility(ViewModelHasFilesViewVISIBLERvListAndroidVISIBLEViewGONE);
            this.rlContainer2.setVisibility(ViewModelHasFilesViewVISIBLERvListAndroidVISIBLEViewGONE);
            this.rlContainer3.setVisibility(ViewModelHasFilesViewVISIBLERvListAndroidVISIBLEViewGONE);
            this.rvList.setVisibility(ViewModelHasFilesViewVISIBLEViewGONE);
            // tvLabel4 is written by two groups, visibility from hasFiles here and text color from
            // hasPhotos below, so a change to one field leaves the other property untouched.
            this.tvLabel4.setVisibility(ViewModelHasFilesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The color is resolved with getColorFromResource on tvLabel4: color_3377FF when
            // hasPhotos is true, color_abb2c2 otherwise.
            this.tvLabel4.setTextColor(ViewModelHasPhotosTvLabel4AndroidColorAbb2c2TvLabel4AndroidColor3377FF);
        }
        AppMethodBeat.o(4513628);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasPhotos
        flag 1 (0x2L): viewModel.hasFiles
        flag 2 (0x4L): viewModel.hasGoods
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L), flag 9 (0x200L): viewModel.hasFiles.get() is false
        flag 6 (0x40L), flag 10 (0x400L): viewModel.hasFiles.get() is true
        flag 7 (0x80L): viewModel.hasGoods.get() is false
        flag 8 (0x100L): viewModel.hasGoods.get() is true
        flag 11 (0x800L): viewModel.hasPhotos.get() is false
        flag 12 (0x1000L): viewModel.hasPhotos.get() is true
    flag mapping end*/
}
