/*
 * Works around an ArrayIndexOutOfBoundsException raised on Huawei and Honor devices while
 * Choreographer callbacks run. Reflection reads the Choreographer's callback queue array and
 * follows each queue's linked list of records from its head. It replaces each record's Runnable
 * action with a wrapper that swallows only that exception, and only when its stack trace names
 * both HwViewRootImpl and JankDetector. A static flag lets the hook run at most once per process,
 * and any failure during hooking is logged and ignored.
 */
package com.wellaria.zenverex.common.utils;

import android.os.Build;
import android.util.Log;
import android.view.Choreographer;

import com.wellaria.zenverex.common.log.HllLog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;

/**
 * 华为 JankDetector 崩溃修复工具类
 * <p>
 * 在 Choreographer 的回调外包装 try-catch，捕获并忽略来自
 * HwViewRootImpl / JankDetector 的 ArrayIndexOutOfBoundsException。
 */
public class HuaweiJankDetectorFixUtil {

    private static final String TAG = "HuaweiJankFix";
    /**
     * Set on the first call whatever the outcome, so later calls never retry, even after a failed
     * hook or on other brands.
     */
    private static boolean sHasFixed = false;

    /**
     * 包装一个 Runnable，在执行时捕获华为的异常
     */
    private static Runnable createSafeRunnable(final Runnable original) {
        AppMethodBeat.i(4773867);
        Runnable rst = () -> {
            AppMethodBeat.i(4322358);
            try {
                original.run();
            } catch (ArrayIndexOutOfBoundsException e) {
                String stack = Log.getStackTraceString(e);
                // Both markers must appear in the trace; an out-of-bounds error from app code
                // alone is rethrown unchanged.
                if (stack.contains("HwViewRootImpl") && stack.contains("JankDetector")) {
                    // 华为 JankDetector 的异常，忽略不影响主逻辑
                    HllLog.w(TAG, "Caught Huawei JankDetector ArrayIndexOutOfBoundsException, ignored");
                } else {
                    // 其他异常，继续抛出
                    AppMethodBeat.o(4322358);
                    throw e;
                }
            } catch (Throwable t) {
                // 其他异常，打印日志后继续抛出
                HllLog.e(TAG, "Choreographer callback error: " + t.getMessage());
                AppMethodBeat.o(4322358);
                // Precise rethrow lets the lambda rethrow t without declaring it, because only
                // unchecked throwables can leave original.run().
                throw t;
            }
            AppMethodBeat.o(4322358);
        };
        AppMethodBeat.o(4773867);
        return rst;
    }

    /**
     * 遍历 Choreographer 的回调队列，包装所有 Runnable
     */
    private static void hookChoreographerCallbackQueues() throws Exception {
        AppMethodBeat.i(267884335);
        // getInstance returns the calling thread's Choreographer and throws on a thread without a
        // Looper, so only the queues of the calling thread are hooked.
        Choreographer choreographer = Choreographer.getInstance();

        // 获取 mCallbackQueues 字段
        Field queuesField = Choreographer.class.getDeclaredField("mCallbackQueues");
        queuesField.setAccessible(true);
        Object[] queues = (Object[]) queuesField.get(choreographer);

        if (queues == null) {
            AppMethodBeat.o(267884335);
            return;
        }

        // 遍历每个队列，包装其回调
        for (int i = 0; i < queues.length; i++) {
            Object queue = queues[i];
            if (queue != null) {
                hookCallbackQueue(queue);
            }
        }
        AppMethodBeat.o(267884335);
    }

    /**
     * 遍历回调队列链表，包装每个 Runnable
     */
    private static void hookCallbackQueue(Object callbackQueue) throws Exception {
        AppMethodBeat.i(4839946);
        // 获取 mHead 字段
        Field headField = callbackQueue.getClass().getDeclaredField("mHead");
        headField.setAccessible(true);
        Object head = headField.get(callbackQueue);

        // 遍历链表
        if (head != null) {
            wrapCallbackRecord(head);
        }
        AppMethodBeat.o(4839946);
    }

    /**
     * 判断是否为华为或荣耀设备
     */
    private static boolean isHuaweiDevice() {
        AppMethodBeat.i(1294810306);
        String brand = Build.MANUFACTURER;
        // The manufacturer is compared case-insensitively, so values such as "Huawei" or "honor"
        // also match.
        boolean rst = "HUAWEI".equalsIgnoreCase(brand) || "HONOR".equalsIgnoreCase(brand);
        AppMethodBeat.o(1294810306);
        return rst;
    }

    /**
     * 全面修复华为 JankDetector 崩溃问题
     * <p>
     * 此方法会 Hook Choreographer 的回调队列，包装所有回调执行在 try-catch 中
     * 从而捕获华为 JankDetector 在回调执行过程中抛出的 ArrayIndexOutOfBoundsException
     */
    public static void fixHuaweiJankDetectorCrash() {
        AppMethodBeat.i(4489723);
        if (sHasFixed) {
            AppMethodBeat.o(4489723);
            return;
        }
        sHasFixed = true;

        // 只在华为设备上执行修复
        if (!isHuaweiDevice()) {
            HllLog.d(TAG, "Not Huawei device, skip fix");
            AppMethodBeat.o(4489723);
            return;
        }

        try {
            hookChoreographerCallbackQueues();
            HllLog.i(TAG, "Huawei JankDetector crash fixed successfully");
        } catch (Throwable e) {
            HllLog.e(TAG, "Failed to fix Huawei JankDetector crash: " + e.getMessage());
            // 修复失败不影响正常功能
        }
        AppMethodBeat.o(4489723);
    }

    /**
     * 递归包装回调链表中的每个 Runnable
     */
    private static void wrapCallbackRecord(Object callbackRecord) {
        AppMethodBeat.i(312710003);
        try {
            Class<?> recordClass = callbackRecord.getClass();

            // 包装 action 字段
            Field actionField = recordClass.getDeclaredField("action");
            actionField.setAccessible(true);
            Object action = actionField.get(callbackRecord);

            // Only Runnable actions are wrapped; records whose action is another type, or null,
            // keep their original action.
            if (action instanceof Runnable) {
                actionField.set(callbackRecord, createSafeRunnable((Runnable) action));
            }

            // 递归处理下一个节点
            Field nextField = recordClass.getDeclaredField("next");
            nextField.setAccessible(true);
            Object next = nextField.get(callbackRecord);
            if (next != null) {
                wrapCallbackRecord(next);
            }
        } catch (Throwable ignored) {
            // 单个节点处理失败不影响后续
        }
        AppMethodBeat.o(312710003);
    }
}
