/*
 * Snapshots the main thread's pending messages and keeps a short rolling log of strings.
 * dumpMessageQueue reads the queue's head message through reflection, then collectMessages follows
 * each message's next field, and describeMessage turns every message into a JSON-like object built
 * from Message.toString() with extractValue. The result is the list's toString, such as [{...},
 * {...}]. addLog and getRecentLogs share the static logs list, which keeps at most 50 entries and
 * hands back at most 20.
 */
package drarenix;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.TextUtils;

import com.wp.apm.evilMethod.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageQueueDumper {

    public static final List<String> logs = new ArrayList<>();

    /**
     * Stays null if fetching the main looper's queue throws, and dumpMessageQueue then returns [].
     */
    public static MessageQueue mainQueue = null;
    static {
        try {
            mainQueue = Looper.getMainLooper().getQueue();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dumpMessageQueue
     *
     * @param maxSize maxSize=0,return ""
     * @return json
     */
    public static String dumpMessageQueue(int maxSize) {
        if (maxSize == 0) {
            return "";
        }
        // Since collectMessages tests the size before adding, up to maxSize + 1 entries come back,
        // and a negative maxSize yields only the head message.
        if (maxSize > 50) {
            maxSize = 50;
        }
        List<String> list = new ArrayList<>();
        try {
            Message msg = null;
            if (mainQueue != null) {
                msg = (Message) ReflectUtils.get(mainQueue.getClass(), "mMessages", mainQueue);
            }
            if (msg != null) {
                list.add(describeMessage(msg));
                collectMessages(list, msg, maxSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(list);
    }

    /**
     * Null or empty strings are ignored; past 50 entries the oldest is dropped.
     */
    public static void addLog(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        logs.add(content);
        if (logs.size() > 50) {
            logs.remove(0);
        }
    }

    public static List<String> getRecentLogs(int max) {
        if (max == 0) {
            return null;
        }
        if (max > 20) {
            max = 20;
        }
        try {
            // The returned list is backed by logs rather than copied. A negative max makes subList
            // throw, which is caught, so null is returned.
            List<String> tempList = logs;
            int len = tempList.size();
            if (len > max) {
                return tempList.subList(len - max, len);
            } else {
                return tempList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String describeMessage(Message msg) {
        if (msg == null) {
            return "{}";
        }
        try {
            StringBuilder builder = new StringBuilder();
            String simpleMsg = msg.toString();
            // Fields come from the toString text, not the Message fields: for a text like {
            // when=-3ms what=0 target=android.os.Handler } the when token yields -3ms.
            if (simpleMsg.contains("when")) {
                builder.append("{\"when\":");
                builder.append("\"");
                builder.append(extractValue(simpleMsg, "when="));
                builder.append("\",");
            }
            if (simpleMsg.contains("target")) {
                if (simpleMsg.contains("callback")) {
                    builder.append("\"callback\":");
                    builder.append("\"");
                    builder.append(extractValue(simpleMsg, "callback="));
                    builder.append("\",");
                } else {
                    builder.append("\"what\":");
                    builder.append(msg.what);
                    builder.append(",");
                }
                // arg1, arg2 and obj appear only when non-zero or non-null; obj is quoted as its
                // toString.
                if ((msg.arg1 != 0)) {
                    builder.append("\"argus1\":");
                    builder.append(msg.arg1);
                    builder.append(",");
                }
                if ((msg.arg2 != 0)) {
                    builder.append("\"argus2\":");
                    builder.append(msg.arg2);
                    builder.append(",");
                }
                if (msg.obj != null) {
                    builder.append("\"obj\":");
                    builder.append("\"");
                    builder.append(msg.obj.toString());
                    builder.append("\",");
                }
                builder.append("\"target\":");
                builder.append("\"");
                builder.append(extractValue(simpleMsg, "target="));
                builder.append("\"");
            } else {
                builder.append("\"barrier\":");
                builder.append(msg.arg1);
            }
            builder.append("}");
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "{}";
    }

    public static String extractValue(String simpleMsg, String key) {
        String value = "";
        try {
            String[] values = simpleMsg.split(" ");
            for (String v : values) {
                // Only the first token containing key is used; a token that is exactly the key
                // leaves index 1 out of range, and the caught exception leaves the value empty.
                if (v != null && v.contains(key)) {
                    String temp = v.split(key)[1];
                    if (temp != null) {
                        value = temp;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static void collectMessages(List<String> logs, Message msg, int max) {
        // Recursion depth is bounded by max, one call per message added.
        if (logs.size() > max) {
            return;
        }
        try {
            Message next = (Message) ReflectUtils.get(msg.getClass(), "next", msg);
            if (next != null) {
                logs.add(describeMessage(next));
                collectMessages(logs, next, max);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
