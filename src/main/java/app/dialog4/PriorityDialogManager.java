/*
 * Shows one dialog at a time, chosen by priority. A new dialog with strictly higher priority than
 * the shown one preempts it: the shown task is dismissed and pushed onto a suspended stack;
 * otherwise the new task waits in a priority queue. Each task's dismiss callback drives
 * onDialogDismissed, which picks the next task from queue or stack, all under the instance lock.
 */
package app.dialog4;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * 按优先级管理弹窗的展示顺序。
 * <br/>1. 支持弹窗优先级，优先级高的弹窗优先展示。
 * <br/>2. 被更高优先级弹窗打断的弹窗会被挂起，之后按栈顺序恢复展示。
 */
public class PriorityDialogManager {

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once and
         * thread-safely, so the shared manager is built lazily.
         */
        public static final PriorityDialogManager instance = new PriorityDialogManager();

        public static PriorityDialogManager getInstance() {
            return instance;
        }
    }

    public static PriorityDialogManager getInstance() {
        return PriorityDialogManager.InstanceHolder.getInstance();
    }

    public static class DialogTask implements Comparable<DialogTask> {
        public int priority;
        public PriorityDialog dialog;
        public long timestamp;

        public DialogTask(int priority, PriorityDialog dialog) {
            this.priority = priority;
            this.dialog = dialog;
            this.timestamp = System.nanoTime(); // 同优先级时按创建先后排序
        }

        @Override
        public int compareTo(@NonNull DialogTask o) {
            // 优先级高的排前面，相同优先级按时间先进先出
            int cmp = Integer.compare(o.priority, this.priority);
            // Example: priorities 5 and 3 give the 5 a negative result, so it heads the queue;
            // equal priorities fall back to nanoTime, earliest first.
            if (cmp == 0) {
                return Long.compare(this.timestamp, o.timestamp);
            }
            return cmp;
        }
    }

    public DialogTask currentTask;
    public final PriorityQueue<DialogTask> pendingQueue = new PriorityQueue<>();
    /**
     * Marks suspended tasks whose manager-caused dismissal has not yet been reported, so that
     * callback is not mistaken for a real close.
     */
    public final Set<DialogTask> suspendedSet = new HashSet<>();
    public final Deque<DialogTask> suspendedStack = new ArrayDeque<>();

    public synchronized void showDialog(@NonNull PriorityDialog dialog, int priority) {
        // 已在管理中的弹窗不重复展示
        if (isManaged(dialog)) {
            Log.w("PriorityDialogManager", "window already managed, skip duplicate show. priority=" + priority);
            return;
        }

        DialogTask newTask = new DialogTask(priority, dialog);
        // 绑定完全消失回调
        bindDismissListener(newTask);

        // 当前无弹窗
        if (currentTask == null) {
            currentTask = newTask;
            currentTask.dialog.show();
            return;
        }

        // Equal priority does not preempt; it waits in the queue behind the current dialog.
        if (priority > currentTask.priority) {
            // 挂起当前任务，放入挂起任务集合
            suspendedSet.add(currentTask);
            // 压入挂起栈顶，之后恢复展示
            suspendedStack.addFirst(currentTask);
            // The task is marked suspended and currentTask reassigned before dismiss, so a dismiss
            // callback, even a synchronous one, lands in the suspended branch of onDialogDismissed
            // instead of triggering showNext.
            DialogTask previousTask = currentTask;
            currentTask = newTask;
            // 关闭被挂起的弹窗，然后展示新弹窗
            previousTask.dialog.dismiss();
            currentTask.dialog.show();
        } else {
            pendingQueue.add(newTask);
        }
    }

    public final void showNext() {
        DialogTask suspended = suspendedStack.peekFirst();
        DialogTask next = pendingQueue.peek();

        // 都是空直接返回
        if (suspended == null && next == null) {
            Log.e("PriorityDialogManager", "showNext: all queues empty");
            currentTask = null;
            return;
        }

        // Example: suspended top 3 and queue head 5 shows the queued one; a queue head of 3
        // resumes the suspended task, since ties favour the stack.
        if (suspended == null) {
            next = pendingQueue.poll();
            Log.e("PriorityDialogManager", "showNext: from queue priority=" + next.priority);
        } else if (next != null && next.priority > suspended.priority) {
            // 队列里的最高优先级比挂起栈顶更高——队列更紧急，优先展示
            next = pendingQueue.poll();
            Log.e("PriorityDialogManager", "showNext: queue preempts suspended, priority=" + next.priority);
        } else {
            // 恢复挂起栈顶的弹窗
            next = suspendedStack.pollFirst();
            Log.e("PriorityDialogManager", "showNext: resume suspended priority=" + next.priority);
        }
        currentTask = next;
        currentTask.dialog.show();
    }

    // 绑定完全消失回调
    public final void bindDismissListener(DialogTask task) {
        // Registered before show so the first dismissal is reported; the lambda captures the task,
        // not the dialog, for the identity checks.
        task.dialog.setOnPriorityDismissListener(() -> onDialogDismissed(task));
    }


    // 完全消失后调用
    public final synchronized void onDialogDismissed(DialogTask task) {
        if (task == currentTask) {
            // 当前弹窗消失，展示下一个弹窗
            suspendedSet.remove(task);
            showNext();
        } else if (suspendedSet.contains(task)) {
            // 挂起时触发的关闭，任务保留在挂起栈中等待恢复
            suspendedSet.remove(task);
            Log.e("PriorityDialogManager", "低优任务被挂起 priority=" + task.priority);
        } else {
            // 尚未展示的任务被关闭，从等待队列移除
            pendingQueue.remove(task);
            suspendedSet.remove(task);
            Log.e("PriorityDialogManager", "onDialogDismissedInternal: queue remove task=" + task.priority);
        }
    }

    public final boolean isManaged(@NonNull PriorityDialog dialog) {
        if (currentTask != null && currentTask.dialog == dialog) {
            return true;
        }

        for (DialogTask task : pendingQueue) {
            if (task.dialog == dialog) {
                return true;
            }
        }

        for (DialogTask task : suspendedStack) {
            if (task.dialog == dialog) {
                return true;
            }
        }

        return false;
    }

}
