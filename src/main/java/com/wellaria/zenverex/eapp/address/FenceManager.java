/*
 * Keeps one shared list of fences and the fence currently hit, both rebuilt from the
 * DockRestriction passed to update. An update with a null restriction or an empty fence list
 * empties both through clear. Otherwise the list is replaced by the restriction's fences and the
 * hit fence is searched for among them by id.
 */
package com.wellaria.zenverex.eapp.address;

import android.text.TextUtils;

import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockRestriction;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.Fence;

import java.util.ArrayList;
import java.util.List;

public class FenceManager {

    /**
     * The single shared instance; getInstance returns this same object, so every caller sees the
     * same list and hit fence.
     */
    public static final FenceManager INSTANCE = new FenceManager();

    public static FenceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Holds the fences from the last non-empty update, in the order the restriction listed them;
     * null entries are kept.
     */
    public final List<Fence> fences = new ArrayList<>();

    /**
     * Set by update to the first listed fence whose id equals the restriction's hit id, or null if
     * none matches.
     */
    public Fence hitFence;

    public void update(DockRestriction restriction) {
        if (restriction == null) {
            clear();
            return;
        }

        if (restriction.fences == null || restriction.fences.isEmpty()) {
            clear();
            return;
        }


        // Both branches end with the list holding exactly restriction.fences, so the id lists
        // built below do not change the stored result.
        if ( fences.isEmpty()) {
            // 如果没有围栏，添加所有围栏
            fences.addAll(restriction.fences);

        } else {
            List<String> newFenceIds = new ArrayList<>();
            for (Fence newFence : restriction.fences) {
                if (newFence != null) {
                    newFenceIds.add(newFence.fence_id);
                }
            }

            List<String> oldFenceIds = new ArrayList<>();
            for (Fence oldFence : fences) {
                if (oldFence != null) {
                    oldFenceIds.add(oldFence.fence_id);
                }
            }

            List<Fence> needRemove = new ArrayList<>();
            for (Fence fence : fences) {
                if (fence != null && !newFenceIds.contains(fence.fence_id)) {
                    needRemove.add(fence);
                }
            }

            List<Fence> needAdd = new ArrayList<>();
            for (Fence fence : restriction.fences) {
                if (fence != null && !oldFenceIds.contains(fence.fence_id)) {
                    needAdd.add(fence);
                }
            }

            // 需要更新所有围栏
            fences.clear();
            fences.addAll(restriction.fences);
        }


        // Reset first so that a missing or unmatched hit id leaves no stale hit from an earlier
        // update.
        hitFence = null;
        if (!TextUtils.isEmpty(restriction.hit_fence_id)) {
            for (Fence fence : fences) {
                if (fence != null && restriction.hit_fence_id.equals(fence.fence_id)) {
                    hitFence = fence;
                    break;
                }
            }
        }
    }


    /**
     * Empties both pieces of state so that getHitFence returns null afterwards.
     */
    public void clear() {
        fences.clear();
        hitFence = null;
    }

    public Fence getHitFence() {
        return hitFence;
    }
}
