/*
 * Ties a panel, a switch button and an input's keyboard together so that one of the panel and the
 * keyboard shows at a time. Clicks go through the handler that attach sets, which calls showPanel
 * or hidePanel. Those two methods look up the panel in a shared weak map, and the listener
 * registered for it hears each change.
 */
package com.wellaria.zenverex.im.kps.util;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A panel that takes the keyboard's place under the chat input: its switch button shows the panel
 * and hides the keyboard, or hides the panel and brings the keyboard back to the input. The panel's
 * listener hears each time it is shown or hidden.
 */
public final class KPSwitchConflictUtil {
    /**
     * Weak keys: a panel no longer referenced elsewhere drops out of the map together with its
     * listener.
     */
    private static final Map<View, PanelVisibleListener> VISIBLE_LISTENERS = new WeakHashMap<>();

    public interface SwitchClickListener {
        void onClickSwitch(boolean switchToPanel);
    }

    public interface PanelVisibleListener {
        void onShow(boolean isShow);
    }

    private KPSwitchConflictUtil() {
    }

    public static void attach(final View panel, View switchButton, final View focusView,
                              final SwitchClickListener listener) {
        if (switchButton == null) {
            return;
        }
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than VISIBLE, INVISIBLE included, counts as hidden and opens the
                // panel.
                boolean switchToPanel = panel.getVisibility() != View.VISIBLE;
                if (switchToPanel) {
                    showPanel(panel);
                    KeyboardUtil.hideKeyboard(focusView);
                } else {
                    hidePanel(panel);
                    KeyboardUtil.showKeyboard(focusView);
                }
                if (listener != null) {
                    // Runs after the switch, with true when the panel was just shown.
                    listener.onClickSwitch(switchToPanel);
                }
            }
        });
    }

    public static void addPanelVisibleListener(View panel, PanelVisibleListener listener) {
        VISIBLE_LISTENERS.put(panel, listener);
    }

    public static void removePanelVisibleListener(View panel) {
        VISIBLE_LISTENERS.remove(panel);
    }

    public static void hidePanelAndKeyboard(View panel) {
        if (panel == null) {
            return;
        }
        hidePanel(panel);
        // The focused view anywhere in the panel's window supplies the token used to hide the
        // keyboard; hideKeyboard returns at once on null.
        View focus = panel.getRootView().findFocus();
        KeyboardUtil.hideKeyboard(focus);
    }

    private static void showPanel(View panel) {
        panel.setVisibility(View.VISIBLE);
        PanelVisibleListener listener = VISIBLE_LISTENERS.get(panel);
        if (listener != null) {
            // Called even when the panel was already visible.
            listener.onShow(true);
        }
    }

    private static void hidePanel(View panel) {
        // Returning early on GONE means a repeated hide does not notify the listener again.
        if (panel.getVisibility() == View.GONE) {
            return;
        }
        panel.setVisibility(View.GONE);
        PanelVisibleListener listener = VISIBLE_LISTENERS.get(panel);
        if (listener != null) {
            listener.onShow(false);
        }
    }
}
