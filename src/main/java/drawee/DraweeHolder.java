package drawee;

import app.overlay.IconSource;
import app.overlay.Marker2;

import logging.AppLogger;

import common.Preconditions2;
import common.ToStringHelper;

import drawable.DraweeCallback;
import drawable.VisibilityAwareDrawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.facebook.drawee.components.DraweeEventTracker;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Deals with the base controller for a Drawee component.
 */

public class DraweeHolder<DH extends IconSource> implements DraweeCallback {

    /**
     * Holder-side flag set by attachController and detachController. It differs from
     * isControllerAttached(), which checks that the controller is bound to this hierarchy.
     */
    public boolean controllerAttached = false;
    public boolean holderAttached = false;
    public boolean drawableVisible = true;

    public Marker2 controller = null;
    public DH hierarchy;
    public final DraweeEventTracker eventTracker;

    /**
     * @param hierarchy the drawee hierarchy to use.
     */
    public DraweeHolder(DH hierarchy) {
        AppMethodBeat.i(948310016);
        // A null hierarchy is skipped, so hierarchy stays null and getDrawable returns null until
        // setHierarchy is called.
        this.eventTracker = DraweeEventTracker.newInstance();
        if (hierarchy != null) {
            setHierarchy(hierarchy);
        }
        AppMethodBeat.o(948310016);
    }

    /**
     * Called with the context right after the holder is created; does nothing here.
     *
     * @param context context of the containing view.
     */
    public void onAttach(Context context){}

    /**
     * 创建DraweeHolder
     */
    public static <DH extends IconSource> DraweeHolder<DH> create(DH hierarchy, Context context) {
        AppMethodBeat.i(1325572611);
        DraweeHolder<DH> holder = new DraweeHolder<>(hierarchy);
        holder.onAttach(context);
        AppMethodBeat.o(1325572611);
        return holder;
    }

    /** Returns whether the controller is attached. */
    public boolean isControllerAttached() {
        AppMethodBeat.i(4501090);
        // True only when the controller's icon source is this holder's current hierarchy, whatever
        // controllerAttached says.
        boolean b = controller != null && controller.getIconSource() == hierarchy;
        AppMethodBeat.o(4501090);
        return b;
    }

    /** Gets the top-level drawable. */
    public Drawable getDrawable() {
        AppMethodBeat.i(828112497);
        Drawable topLevelDrawable = hierarchy == null ? null : hierarchy.getDrawable();
        AppMethodBeat.o(828112497);
        return topLevelDrawable;
    }

    /** Attaches or detaches the controller depending on holder attachment and drawable visibility. */
    public final void updateVisibility() {
        AppMethodBeat.i(4572615);
        // The controller is attached only while the holder is attached and the drawable is
        // visible. Either being false detaches it.
        if (holderAttached && drawableVisible) {
            attachController();
        } else {
            detachController();
        }
        AppMethodBeat.o(4572615);
    }

    /** Sets whether the underlying drawable is visible. */
    @Override
    public void setVisibility(boolean isVisible) {
        AppMethodBeat.i(4607958);
        // An unchanged value returns early, so no duplicate event is recorded and updateVisibility
        // does not rerun.
        if (drawableVisible == isVisible) {
            AppMethodBeat.o(4607958);
            return;
        }

        eventTracker.recordEvent(isVisible ? DraweeEventTracker.Event.ON_DRAWABLE_SHOW : DraweeEventTracker.Event.ON_DRAWABLE_HIDE);
        drawableVisible = isVisible;
        updateVisibility();
        AppMethodBeat.o(4607958);
    }

    /** Attaches the controller. */
    public final void attachController() {
        AppMethodBeat.i(4621412);
        if (controllerAttached) {
            AppMethodBeat.o(4621412);
            return;
        }

        eventTracker.recordEvent(DraweeEventTracker.Event.ON_ATTACH_CONTROLLER);
        controllerAttached = true;
        // The flag is set even without a controller, so setController can reattach later. show is
        // skipped when there is no controller or it has no icon source.
        if (controller != null && controller.getIconSource() != null) {
            controller.show();
        }
        AppMethodBeat.o(4621412);
    }

    /** Detaches the controller. */
    public final void detachController() {
        AppMethodBeat.i(4621147);
        if (!controllerAttached) {
            AppMethodBeat.o(4621147);
            return;
        }

        eventTracker.recordEvent(DraweeEventTracker.Event.ON_DETACH_CONTROLLER);
        controllerAttached = false;
        // onDetach is called only on a controller bound to this hierarchy.
        if (isControllerAttached()) {
            controller.onDetach();
        }
        AppMethodBeat.o(4621147);
    }

    /** Sets the top-level drawable's callback. */
    public final void setVisibilityCallback(DraweeCallback visibilityCallback) {
        AppMethodBeat.i(4465601);
        Drawable topLevelDrawable = getDrawable();
        // Drawables that are not VisibilityAwareDrawable get no callback and never report
        // visibility changes.
        if (topLevelDrawable instanceof VisibilityAwareDrawable) {
            ((VisibilityAwareDrawable) topLevelDrawable).setVisibilityCallback(visibilityCallback);
        }
        AppMethodBeat.o(4465601);
    }

    /**
     * Call this to operate with the controller on a touch event. Returns whether the controller
     * handled the event.
     */
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(4491692);
        // Touches reach the controller only while it is bound to this hierarchy.
        if (!isControllerAttached()) {
            AppMethodBeat.o(4491692);
            return false;
        }
        boolean touchEventHandled = controller.onTouchEvent(event);
        AppMethodBeat.o(4491692);
        return touchEventHandled;
    }

    /** Called by a Drawee when it is attached to the window. */
    public void onHolderAttach() {
        AppMethodBeat.i(1429069839);
        eventTracker.recordEvent(DraweeEventTracker.Event.ON_HOLDER_ATTACH);
        holderAttached = true;
        updateVisibility();
        AppMethodBeat.o(1429069839);
    }

    /** Called by a Drawee when it is detached from the window. */
    public void onHolderDetach() {
        AppMethodBeat.i(187775699);
        eventTracker.recordEvent(DraweeEventTracker.Event.ON_HOLDER_DETACH);
        holderAttached = false;
        updateVisibility();
        AppMethodBeat.o(187775699);
    }

    /** Sets the hierarchy for the drawee. */
    public void setHierarchy(DH hierarchy) {
        AppMethodBeat.i(4471686);
        eventTracker.recordEvent(DraweeEventTracker.Event.ON_SET_HIERARCHY);
        // Captured before the swap, because afterwards the controller still points at the old
        // hierarchy and this check would fail.
        boolean valueOfIsControllerAttached = isControllerAttached();
        // Unhook the old drawable so it stops reporting visibility to this holder.
        setVisibilityCallback(null);
        this.hierarchy = Preconditions2.checkNotNull(hierarchy);
        Drawable drawable = this.hierarchy.getDrawable();
        // A null drawable counts as visible.
        setVisibility(drawable == null || drawable.isVisible());
        setVisibilityCallback(this);
        if (valueOfIsControllerAttached) {
            // Only a controller that was bound to the old hierarchy is moved to the new one.
            controller.setIconSource(hierarchy);
        }
        AppMethodBeat.o(4471686);
    }

    /** Gets the hierarchy for the drawee. */
    public DH getHierarchy() {
        AppMethodBeat.i(411623507);
        DH hierarchy = Preconditions2.checkNotNull(this.hierarchy);
        AppMethodBeat.o(411623507);
        return hierarchy;
    }

    /** Sets the new controller to the holder. */
    public void setController(Marker2 controller) {
        AppMethodBeat.i(1839742619);
        // Detaching first gives the old controller onDetach. The saved flag reattaches the new
        // controller at the end.
        boolean valueOfIsControllerAttached = controllerAttached;
        if (valueOfIsControllerAttached) {
            detachController();
        }

        // The old controller is unbound only if it was bound to this hierarchy.
        if (isControllerAttached()) {
            eventTracker.recordEvent(DraweeEventTracker.Event.ON_CLEAR_OLD_CONTROLLER);
            this.controller.setIconSource(null);
        }

        this.controller = controller;
        if (this.controller != null) {
            eventTracker.recordEvent(DraweeEventTracker.Event.ON_SET_CONTROLLER);
            // The new controller is bound to the current hierarchy, which may still be null.
            this.controller.setIconSource(hierarchy);
        } else {
            eventTracker.recordEvent(DraweeEventTracker.Event.ON_CLEAR_CONTROLLER);
        }

        if (valueOfIsControllerAttached) {
            attachController();
        }
        AppMethodBeat.o(1839742619);
    }

    public Marker2 getController() {
        return controller;
    }

    /**
     * Should be called when the drawable needs to be drawn.
     *
     * <p>If a subclass overrides this it should always call super.onDraw which will make sure the
     * hierarchy is indeed attached.
     */
    @Override
    public void onDraw() {
        AppMethodBeat.i(529636430);
        // A draw while detached is treated as proof of being attached and visible, so both flags
        // are forced true and the controller is attached.
        if (controllerAttached) {
            AppMethodBeat.o(529636430);
            return;
        }

        AppLogger.warn(
            DraweeEventTracker.class,
            "%x: Draw requested for a non-attached controller %x. %s",
            System.identityHashCode(this),
            System.identityHashCode(controller),
            toString());
        holderAttached = true;
        drawableVisible = true;
        updateVisibility();
        AppMethodBeat.o(529636430);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4516185);
        String string = ToStringHelper.toStringHelper(this)
            .add("controllerAttached", controllerAttached)
            .add("holderAttached", holderAttached)
            .add("drawableVisible", drawableVisible)
            .addValue("events", eventTracker.toString())
            .toString();
        AppMethodBeat.o(4516185);
        return string;
    }
}
