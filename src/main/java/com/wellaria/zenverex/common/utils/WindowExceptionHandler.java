package com.wellaria.zenverex.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.wellaria.zenverex.common.log.HllLog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Utility class for handling WindowManager exceptions
 */
public class WindowExceptionHandler {
    
    private static final String TAG = "WindowExceptionHandler";
    
    /**
     * Safely execute WindowManager operations with proper exception handling
     * @param activity The activity context
     * @param operation The operation to execute
     * @param operationName Name of operation for logging
     * @return true if operation was successful, false otherwise
     */
    public static boolean safeWindowOperation(Activity activity, 
                                             Runnable operation, 
                                             String operationName) {
        // Every return below calls AppMethodBeat.o with the same id as this i, and any new exit
        // must do so too.
        AppMethodBeat.i(4470335);
        // Check if activity is in a valid state for window operations
        if (!isActivityValidForWindowOperation(activity)) {
            HllLog.eOnline(TAG, operationName + " skipped: Activity is not valid for window operations");
            AppMethodBeat.o(4470335);
            return false;
        }
        
        // Only Exception is caught, so Errors still propagate. The operation runs synchronously on
        // the caller's thread, and only the message, not the stack trace, is logged.
        try {
            operation.run();
        } catch (Exception e) {
            // Catch any exceptions to prevent crashes
            HllLog.eOnline(TAG, operationName + " failed with Exception: " + e.getMessage());
            AppMethodBeat.o(4470335);
            return false;
        }
        AppMethodBeat.o(4470335);
        return true;
    }
    
    /**
     * Check if activity is in valid state for performing window operations
     * @param activity The activity to check
     * @return true if activity can safely perform window operations
     */
    public static boolean isActivityValidForWindowOperation(Activity activity) {
        AppMethodBeat.i(1234293687);
        // The null check must come first because every later step dereferences activity.
        if (activity == null) {
            AppMethodBeat.o(1234293687);
            return false;
        }
        
        // Check if activity is finishing or destroyed
        if (activity.isFinishing()) {
            AppMethodBeat.o(1234293687);
            return false;
        }
        
        if (activity.isDestroyed()) {
            AppMethodBeat.o(1234293687);
            return false;
        }
        
        // Any exception while reading the window or decor view counts as not valid and is logged,
        // never rethrown.
        try {
            // Check if window is available and attached
            if (activity.getWindow() == null) {
                AppMethodBeat.o(1234293687);
                return false;
            }
            
            if (activity.getWindow().getDecorView() == null) {
                AppMethodBeat.o(1234293687);
                return false;
            }
            
            // A decor view not attached to a window is treated as not valid.
            if (!activity.getWindow().getDecorView().isAttachedToWindow()) {
                AppMethodBeat.o(1234293687);
                return false;
            }
            
            AppMethodBeat.o(1234293687);
            return true;
        } catch (Exception e) {
            HllLog.eOnline(TAG, "isActivityValidForWindowOperation check failed: " + e.getMessage());
            AppMethodBeat.o(1234293687);
            return false;
        }
    }
    
    /**
     * Safely add view to WindowManager
     * @param activity The activity context
     * @param view The view to add
     * @param params The layout parameters
     * @param operationName Name for logging
     * @return true if successful, false otherwise
     */
    public static boolean safeAddView(Activity activity, 
                                     View view, 
                                     WindowManager.LayoutParams params, 
                                     String operationName) {
        AppMethodBeat.i(4341765);
        boolean result = safeWindowOperation(activity, () -> {
            AppMethodBeat.i(4590949);
            ViewManager windowManager = activity.getWindowManager();
            // A null window manager adds nothing, yet the result is still true.
            if (windowManager != null) {
                windowManager.addView(view, params);
            }
            AppMethodBeat.o(4590949);
        }, "addView_" + operationName);
        AppMethodBeat.o(4341765);
        return result;
    }
    
    /**
     * Safely remove view from WindowManager
     * @param activity The activity context
     * @param view The view to remove
     * @param operationName Name for logging
     * @return true if successful, false otherwise
     */
    public static boolean safeRemoveView(Activity activity, 
                                        View view, 
                                        String operationName) {
        AppMethodBeat.i(4839816);
        boolean result = safeWindowOperation(activity, () -> {
            AppMethodBeat.i(1270902346);
            ViewManager windowManager = activity.getWindowManager();
            // A view with no parent is skipped and still reports true. A null view throws here and
            // is reported as false.
            if (windowManager != null && view.getParent() != null) {
                windowManager.removeView(view);
            }
            AppMethodBeat.o(1270902346);
        }, "removeView_" + operationName);
        AppMethodBeat.o(4839816);
        return result;
    }
}
