/*
 * Gives typed access to the views of the activity_card_v2_container layout. inflate builds the
 * layout detached from any parent, adds it to the given parent only when asked, and passes the
 * layout root to bind. bind looks up seven required children by id and either returns a binding
 * holding all of them or throws an exception naming the first id not found. getRoot, both inflate
 * overloads and bind wrap their work in AppMethodBeat.i and AppMethodBeat.o calls that share a
 * number, and every exit, including the throw, runs the matching o call.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellaria.zenverex.camera.camera3.OblaVexCameraView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * The activity v2 container binding.
 */
public final class ActivityCardV2ContainerBinding implements ViewBinding {
    /**
     * Layout root. bind casts the view it is given to FrameLayout, so the layout's top element
     * must be a FrameLayout or bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView aiTipsTv;
    @NonNull
    public final OblaVexCameraView cameraPv;
    @NonNull
    public final FrameLayout cameraPvFl;
    @NonNull
    public final ImageView focusPointIv;
    @NonNull
    public final FrameLayout fragmentContainerFl;
    @NonNull
    public final FrameLayout loadingProgress;
    @NonNull
    public final ImageView maskIv;

    /**
     * Stores the views without checking them; bind is the path that guarantees each one is
     * non-null.
     */
    public ActivityCardV2ContainerBinding(@NonNull FrameLayout rootView,
                                           @NonNull TextView aiTipsTv,
                                           @NonNull OblaVexCameraView cameraPv,
                                           @NonNull FrameLayout cameraPvFl,
                                           @NonNull ImageView focusPointIv,
                                           @NonNull FrameLayout fragmentContainerFl,
                                           @NonNull FrameLayout loadingProgress,
                                           @NonNull ImageView maskIv) {
        this.rootView = rootView;
        this.aiTipsTv = aiTipsTv;
        this.cameraPv = cameraPv;
        this.cameraPvFl = cameraPvFl;
        this.focusPointIv = focusPointIv;
        this.fragmentContainerFl = fragmentContainerFl;
        this.loadingProgress = loadingProgress;
        this.maskIv = maskIv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Uses the same number as the o call below, so the two calls bracket this method as a
        // pair.
        AppMethodBeat.i(4568722);
        FrameLayout rootView2 = getRootView();
        AppMethodBeat.o(4568722);
        return rootView2;
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityCardV2ContainerBinding inflate(@NonNull LayoutInflater inflater) {
        AppMethodBeat.i(4500352);
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes from the XML are dropped.
        ActivityCardV2ContainerBinding inflate = inflate(inflater, null, false);
        AppMethodBeat.o(4500352);
        return inflate;
    }

    @NonNull
    public static ActivityCardV2ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(645224332);
        // attachToRoot is always false here because inflating with true would return the parent
        // rather than the layout root, and bind needs the root.
        View root = inflater.inflate(LayoutIds.activity_card_v2_container, parent, false);
        // Passing true with a null parent makes parent.addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        ActivityCardV2ContainerBinding bind = bind(root);
        AppMethodBeat.o(645224332);
        return bind;
    }

    @NonNull
    public static ActivityCardV2ContainerBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(4799002);
        // id is reassigned before each lookup so that, on the first null result, it still holds
        // the failing id. For example, if ai_tips_tv is found but camera_pv is not, the message
        // names camera_pv.
        int id = ViewIds.ai_tips_tv;
        TextView aiTipsTv = ViewBindings.findChildViewById(rootView, id);
        if (aiTipsTv != null) {
            id = ViewIds.camera_pv;
            // The lookup is generic, so a camera_pv that is not a OblaVexCameraView throws
            // ClassCastException at this assignment.
            OblaVexCameraView cameraPv = ViewBindings.findChildViewById(rootView, id);
            if (cameraPv != null) {
                id = ViewIds.camera_pv_fl;
                FrameLayout cameraPvFl = ViewBindings.findChildViewById(rootView, id);
                if (cameraPvFl != null) {
                    id = ViewIds.focus_point_iv;
                    ImageView focusPointIv = ViewBindings.findChildViewById(rootView, id);
                    if (focusPointIv != null) {
                        id = ViewIds.fragment_container_fl;
                        FrameLayout fragmentContainerFl = ViewBindings.findChildViewById(rootView, id);
                        if (fragmentContainerFl != null) {
                            id = ViewIds.loading_progress;
                            FrameLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
                            if (loadingProgress != null) {
                                id = ViewIds.mask_iv;
                                ImageView maskIv = ViewBindings.findChildViewById(rootView, id);
                                if (maskIv != null) {
                                    ActivityCardV2ContainerBinding activityCardV2ContainerBinding = new ActivityCardV2ContainerBinding((FrameLayout) rootView, aiTipsTv, cameraPv, cameraPvFl, focusPointIv, fragmentContainerFl, loadingProgress, maskIv);
                                    AppMethodBeat.o(4799002);
                                    return activityCardV2ContainerBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name of the missing id, and itself
        // throws Resources.NotFoundException if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(4799002);
        throw nullPointerException;
    }
}
