/*
 * Binds one DistributionOrderDetail.OrderTrack to a row: the detail address, point address and
 * contact are copied into their views, and the contact view is hidden when the contact is empty.
 * setOrderTrack ORs bit 0x2 and requests a rebind, and invalidateAll sets 0x4. executeBindings
 * reads and clears the flags under the lock and refreshes all three views whenever either bit is
 * set. The flag variable is accepted through setVariable but is only stored.
 */
package app.binding;

import app.resources2.ItemTypeIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;
import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OrderTrackItemBindingImpl extends OrderTrackItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // 0x2: orderTrack, 0x4: rebind all; 0x8/0x10 record whether the contact is empty
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mcontainer;

    public OrderTrackItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4828141);
        AppMethodBeat.o(4828141);
    }

    public OrderTrackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 the point address, 2 the detail address and 3 the
        // contact.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (DrawableTextView) bindings[1]
                , (TextView) bindings[3]
        );
        AppMethodBeat.i(4351019);
        this.mDirtyFlags = -1L;
        this.mcontainer = (LinearLayout) bindings[0];
        this.mcontainer.setTag(null);
        this.detailAddressText.setTag(null);
        this.pointAddressText.setTag(null);
        this.contactText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4351019);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1326585027);
        synchronized(this) {
            // 0x4 lies inside the 0x6 mask of executeBindings, so a rebind-all refreshes every
            // view even when the track is null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(1326585027);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(2031825442);
        boolean variableSet = true;
        if (ItemTypeIds.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else if (ItemTypeIds.orderTrack == variableId) {
            setOrderTrack((DistributionOrderDetail.OrderTrack) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(2031825442);
        return variableSet;
    }

    public void setFlag(@Nullable Boolean flag) {
        // Only stores the value: no dirty bit is set and no rebind is requested, unlike
        // setOrderTrack.
        this.mFlag = flag;
    }

    public void setOrderTrack(@Nullable DistributionOrderDetail.OrderTrack orderTrack) {
        AppMethodBeat.i(4471847);
        this.mOrderTrack = orderTrack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemTypeIds.orderTrack);
        super.requestRebind();
        AppMethodBeat.o(4471847);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4483519);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistributionOrderDetail.OrderTrack orderTrack = this.mOrderTrack;
        // Only bits 0x2 (track) and 0x4 (rebind all) lead to view writes.
        long trackDirtyFlags = dirtyFlags & 0x6L;
        // Starts at 0, which is View.VISIBLE, so a non-empty contact shows the view again after an
        // earlier pass hid it.
        int contactVisibility = 0;
        String contact = null;
        String detailAddress = null;
        String pointAddress = null;

        if (trackDirtyFlags != 0) {
            if (orderTrack != null) {
                detailAddress = orderTrack.getDetailAddress();
                contact = orderTrack.getContact();
                pointAddress = orderTrack.getPointAddress();
            }

            // When EStringUtil.isEmpty reports the contact empty, 0x10 is recorded and the view
            // becomes GONE; otherwise 0x8 is recorded and it stays VISIBLE. These bits go into the
            // local copy only and never reach mDirtyFlags.
            boolean contactEmpty = EStringUtil.isEmpty(contact);
            if (trackDirtyFlags != 0) {
                dirtyFlags |= contactEmpty ? 0x10L : 0x8L;
            }
            if (contactEmpty) {
                contactVisibility = View.GONE;
            }
        }

        // The texts and the visibility are written together, so a null track clears all three
        // texts.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.detailAddressText, detailAddress);
            TextViewBindingAdapter.setText(this.pointAddressText, pointAddress);
            TextViewBindingAdapter.setText(this.contactText, contact);
            this.contactText.setVisibility(contactVisibility);
        }
        AppMethodBeat.o(4483519);
    }
}
