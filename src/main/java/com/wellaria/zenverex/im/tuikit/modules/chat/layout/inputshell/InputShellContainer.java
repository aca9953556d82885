/*
 * FrameLayout that hosts one input shell at a time, chosen when attachShell runs. A
 * LegacyInputShell is always built first. InputShellSwitchResolver then decides from the config
 * whether that legacy shell is shown itself or only supplies its backend InputLayout to a
 * NewInputShell through LegacyCapabilityBridge. Callers reach the shell through getActiveShell or
 * getBackendInputLayout, and both return null before the first attach.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.im.bean.IMConfig;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputLayout;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class InputShellContainer extends FrameLayout {

    /**
     * Stays null until attachShell runs and is replaced on every attach.
     */
    @Nullable
    private IInputShell activeShell;

    public InputShellContainer(Context context) {
        super(context);
    }

    public InputShellContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputShellContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Attaches with a null config, so which shell results depends on how InputShellSwitchResolver
     * treats null.
     */
    public void attachLegacyShell(Context context, @Nullable Runnable clearBackendChatInfoRunnable) {
        AppMethodBeat.i(4464680);
        attachShell(context, null, clearBackendChatInfoRunnable);
        AppMethodBeat.o(4464680);
    }

    public void attachShell(Context context,
                            @Nullable IMConfig config,
                            @Nullable Runnable clearBackendChatInfoRunnable) {
        AppMethodBeat.i(4463427);
        // Removes the previous shell view, so repeated attaches leave a single child.
        removeAllViews();

        // Built on both paths because the new shell wraps this legacy shell's InputLayout.
        LegacyInputShell legacyInputShell = new LegacyInputShell(
                context,
                null,
                clearBackendChatInfoRunnable
        );
        if (InputShellSwitchResolver.resolve(config) == InputShellType.NEW) {
            // The context is passed as the navigation bar host only if it implements
            // InputShellNavigationBarHost; otherwise null is passed.
            activeShell = new NewInputShell(
                context,
                new LegacyCapabilityBridge(legacyInputShell.getBackendInputLayout()),
                    clearBackendChatInfoRunnable,
                    context instanceof InputShellNavigationBarHost
                            ? (InputShellNavigationBarHost) context : null
            );
        } else {
            activeShell = legacyInputShell;
        }

        // The shell fills the width and wraps its height. The cast fails for any IInputShell that
        // is not a View.
        addView((View) activeShell, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        ));
        AppMethodBeat.o(4463427);
    }

    @Nullable
    public InputLayout getBackendInputLayout() {
        AppMethodBeat.i(1089630515);
        InputLayout inputLayout = activeShell == null ? null : activeShell.getBackendInputLayout();
        AppMethodBeat.o(1089630515);
        return inputLayout;
    }

    @Nullable
    public IInputShell getActiveShell() {
        return activeShell;
    }
}
