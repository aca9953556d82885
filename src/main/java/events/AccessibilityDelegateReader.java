/*
 * Reads the accessibility delegate set on an Android view through reflection, and gathers visible
 * text from a small view subtree. The static block looks up the View field and getter once and
 * makes them accessible. getDelegate prefers the field and uses the getter only when the field
 * lookup failed. Each lookup failure is swallowed and leaves its member null, so getDelegate
 * returns null instead of throwing.
 */
package events;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AccessibilityDelegateReader {
    public static Field accessibilityDelegateField;
    public static Method accessibilityDelegateMethod;

    static {
        AppMethodBeat.i(1504699);
        try {
            Field declaredField = View.class.getDeclaredField("mAccessibilityDelegate");
            accessibilityDelegateField = declaredField;
            if (declaredField != null) {
                declaredField.setAccessible(true);
            }
        } catch (Exception e) {
        }
        // The getter is looked up even when the field was found, though getDelegate only uses it
        // when accessibilityDelegateField is null.
        try {
            Method declaredMethod = View.class.getDeclaredMethod("getAccessibilityDelegate", new Class[0]);
            accessibilityDelegateMethod = declaredMethod;
            if (declaredMethod != null) {
                declaredMethod.setAccessible(true);
            }
        } catch (Exception e) {
        }
        AppMethodBeat.o(1504699);
    }

    public static View.AccessibilityDelegate getDelegate(View view) {
        AppMethodBeat.i(4577296);
        Object obj = null;
        // A null view, a failed read, or a value that is not a View.AccessibilityDelegate all end
        // in a null result.
        if (view != null) {
            if (accessibilityDelegateField != null) {
                try {
                    obj = accessibilityDelegateField.get(view);
                } catch (Exception e) {
                    obj = null;
                }
            } else if (accessibilityDelegateMethod != null) {
                try {
                    // The getter is called through HllPrivacyManager.invoke, and any exception it
                    // throws is treated as no delegate.
                    obj = HllPrivacyManager.invoke(accessibilityDelegateMethod, view, new Object[0]);
                } catch (Exception e) {
                    obj = null;
                }
            }
            if (obj != null && (obj instanceof View.AccessibilityDelegate)) {
                View.AccessibilityDelegate accessibilityDelegate = (View.AccessibilityDelegate) obj;
                AppMethodBeat.o(4577296);
                return accessibilityDelegate;
            }
        }
        AppMethodBeat.o(4577296);
        return null;
    }

    // Joins the texts of the TextViews below the view with '|', descending only a few levels.
    public static String collectText(View view, int depth) {
        AppMethodBeat.i(4456543);
        if (view instanceof ViewGroup) {
            // Only groups count toward the limit: called with depth 0, groups at depths 0 to 3 are
            // searched, and a group at depth 4 returns null, but a TextView at depth 4 is still
            // read.
            if (depth > 3) {
                AppMethodBeat.o(4456543);
                return null;
            }
            StringBuilder sb = new StringBuilder();
            ViewGroup viewGroup = (ViewGroup) view;
            int childDepth = depth + 1;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt != null) {
                    String childText = collectText(childAt, childDepth);
                    // Null and empty child results are skipped, so separators never double up,
                    // e.g. children giving "A", "" and "B" join to "A|B".
                    if (childText != null && childText.length() > 0) {
                        if (sb.length() > 0) {
                            sb.append('|');
                        }
                        sb.append(childText);
                    }
                }
            }
            // A group with no text below it returns the empty string, not null, and its parent
            // then skips it.
            String text = sb.toString();
            AppMethodBeat.o(4456543);
            return text;
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            AppMethodBeat.o(4456543);
            return text;
        } else {
            // Views that are neither groups nor TextViews contribute nothing.
            AppMethodBeat.o(4456543);
            return null;
        }
    }
}
