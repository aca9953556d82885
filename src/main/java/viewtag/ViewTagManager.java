/*
 * Tracks views by a string stored as a keyed view tag and notifies waiters when such a view is
 * reported. notifyTagResolved reads that string through getNativeTag, runs and removes every
 * pending task that names it, then calls each listener whose tag set holds it; listeners stay
 * registered. Both collections are static and shared by all callers. findViewByTag searches a view
 * tree for the same string.
 */
package viewtag;

import app.react.resources.ViewIds;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewTagManager {
    /**
     * Each task added here runs at most once, because notifyTagResolved removes it right after
     * calling it.
     */
    public static final List<PendingTask> pendingTasks;
    /**
     * HashMap iteration order is undefined, so several listeners matching one tag are called in no
     * fixed order.
     */
    public static final Map<TagCallback, Set<String>> tagListeners;

    static {
        AppMethodBeat.i(4369039);
        pendingTasks = new ArrayList<>();
        tagListeners = new HashMap<>();
        AppMethodBeat.o(4369039);
    }

    public interface PendingTask {
        void onTagResolved(View view);
        String getTagName();
    }

    public interface TagCallback {
        void onTagMatched(View view, String tagName);
    }

    public static void notifyTagResolved(View view) {
        AppMethodBeat.i(4810471);
        String tag = getNativeTag(view);
        if (tag == null) {
            AppMethodBeat.o(4810471);
            return;
        }
        // One-shot tasks waiting for this tag run once and are dropped
        Iterator<PendingTask> iterator = pendingTasks.iterator();
        while (iterator.hasNext()) {
            PendingTask task = iterator.next();
            if (tag.equals(task.getTagName())) {
                task.onTagResolved(view);
                iterator.remove();
            }
        }
        for (Map.Entry<TagCallback, Set<String>> entry : tagListeners.entrySet()) {
            Set<String> tags = entry.getValue();
            if (tags != null && tags.contains(tag)) {
                entry.getKey().onTagMatched(view, tag);
            }
        }
        AppMethodBeat.o(4810471);
    }

    /**
     * Searches depth-first, checking the root before its children and the children in index order,
     * and returns the first match; a null tagName never matches.
     */
    @Nullable
    public static View findViewByTag(View root, String tagName) {
        AppMethodBeat.i(4813162);
        String tag = getNativeTag(root);
        if (tag != null && tag.equals(tagName)) {
            AppMethodBeat.o(4813162);
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View result = findViewByTag(group.getChildAt(i), tagName);
                if (result != null) {
                    AppMethodBeat.o(4813162);
                    return result;
                }
            }
        }
        AppMethodBeat.o(4813162);
        return null;
    }

    @Nullable
    public static String getNativeTag(View view) {
        AppMethodBeat.i(4483320);
        // The view must not be null, and a tag of any type other than String yields null.
        Object tag = view.getTag(ViewIds.view_tag_native_id);
        String result = (tag instanceof String) ? (String) tag : null;
        AppMethodBeat.o(4483320);
        return result;
    }
}
