/*
 * Stand-in for the monitoring SDK's report route that the generic record handling of
 * LocalApiServer (the stand-in of the app's HTTP API) does not cover: "report"
 * ("/index.php?_m=report", where the APM's launch module posts its events) reads the form field
 * "data", the Base64 of a JSON array of events ({"time", "event", "data"}), keeps each event as a
 * record of kind "apm_event" with the report's "revision", and answers how many it kept and how
 * many it holds; a report without a readable "data" array is refused.
 * The log server's offline-log calls (Argus's OfflineLogFileUploader, under "/api/offline/"), on
 * the logs that the server asks users for, records of kind "offline_log" ({"userId", "logType",
 * "logTime"}, kept by "?_m=offline_log&_a=create"; the record's id is the task id):
 * "task/polling" answers the sent user's logs that no outcome was reported for, with the server's
 * limits (days of logs to keep, file sizes); "upload/sign" gives such a log the address in the
 * file store to put its file at, under the sent key; "task/result" keeps the outcome that it is
 * sent for each log ("status" uploaded or failed, and the reason); a log of another user, or one
 * with an outcome already, is refused. "task/create" (a web page's uploadAppOfflineLog) keeps the
 * task that it is sent ({"userId", "appId", "platform", "taskKey"}) as a record of kind
 * "offline_task"; one without a taskKey is refused.
 * The upgrade service's "/upgrade/latest" answers (code 200) the newest "app_version" kept above the sent
 * appBuildNo, else none; the file settings' "/file/setting/upgrade" the "file_setting" records of the asked fileTypes.
 */
package localapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.ArrayList;
import java.util.List;

final class SdkRoutes {
    private SdkRoutes() {
    }

    static void install(LocalApiServer server) {
        // The upgrade service (EUpgradeManager): the newest "app_version" kept above the sent appBuildNo, else none.
        server.on("/upgrade/latest", 200, (call, s) -> {
            String sent = call.param("appBuildNo");
            List<JsonObject> kept = s.records("app_version");
            for (int i = kept.size() - 1; i >= 0; i--) {
                if (kept.get(i).get("appBuildNo").getAsLong() > (sent == null || sent.isEmpty() ? 0 : Long.parseLong(sent))) {
                    return kept.get(i);
                }
            }
            return null;
        });
        // The file settings (FileDownloaderManager): those kept as "file_setting" of the file types asked.
        server.on("/file/setting/upgrade", (call, s) -> {
            JsonArray settings = new JsonArray();
            String asked = String.valueOf(call.params.get("configList"));
            s.records("file_setting").stream().filter(file -> asked.contains("\"" + file.get("fileType").getAsString() + "\""))
                    .forEach(settings::add);
            return settings;
        });
        server.on("report", (call, s) -> {
            JsonArray events;
            try {
                String data = call.param("data");
                byte[] json = Base64.getMimeDecoder().decode(data == null ? "" : data);
                events = JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new LocalApiServer.Refusal(10001, "no readable events: " + e.getMessage());
            }
            int kept = 0;
            synchronized (s) {
                List<JsonObject> records = s.records("apm_event");
                for (JsonElement event : events) {
                    if (!event.isJsonObject()) {
                        continue;
                    }
                    JsonObject record = event.getAsJsonObject().deepCopy();
                    record.addProperty("revision", call.param("revision"));
                    record.addProperty("apm_event_id", s.newId());
                    records.add(record);
                    kept++;
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("kept", kept);
                answer.addProperty("total", records.size());
                return answer;
            }
        });
        server.on("/api/offline/task/create", (call, s) -> {
            JsonObject task = new JsonObject();
            task.addProperty("taskKey", required(call, "taskKey"));
            task.addProperty("userId", orEmpty(call.param("userId")));
            task.addProperty("appId", call.param("appId"));
            task.addProperty("platform", call.param("platform"));
            synchronized (s) {
                task.addProperty("offline_task_id", s.newId());
                s.records("offline_task").add(task);
            }
            return task;
        });
        server.on("/api/offline/task/polling", (call, s) -> {
            String userId = orEmpty(call.param("userId"));
            JsonArray logs = new JsonArray();
            synchronized (s) {
                for (JsonObject log : s.records("offline_log")) {
                    if (userId.equals(orEmpty(text(log, "userId"))) && !log.has("status")) {
                        JsonObject dto = new JsonObject();
                        dto.addProperty("taskId", Long.parseLong(log.get("offline_log_id").getAsString()));
                        dto.add("logType", log.get("logType"));
                        dto.add("logTime", log.get("logTime"));
                        logs.add(dto);
                    }
                }
            }
            if (logs.size() == 0) {
                return null;
            }
            JsonObject task = new JsonObject();
            task.add("logInfoDtos", logs);
            task.addProperty("supportOfflineDays", OFFLINE_LOG_DAYS);
            task.addProperty("appLimitFileSize", LOG_FILE_LIMIT);
            task.addProperty("otherLimitFileSize", LOG_FILE_LIMIT);
            return task;
        });
        server.on("/api/offline/upload/sign", (call, s) -> {
            String key = required(call, "key");
            synchronized (s) {
                waitingLog(s, required(call, "taskId"), null);
            }
            JsonObject oss = new JsonObject();
            oss.addProperty("url", System.getProperty(LocalApiServer.BASE_URL_PROPERTY).replaceAll("/+$", "")
                    + LocalApiServer.FILE_STORE + "argus/" + key);
            return oss;
        });
        server.on("/api/offline/task/result", (call, s) -> {
            String userId = orEmpty(call.param("userId"));
            JsonElement results = call.params.get("logResults");
            if (results == null || !results.isJsonArray()) {
                throw new LocalApiServer.Refusal(10001, "no logResults");
            }
            int kept = 0;
            synchronized (s) {
                List<JsonObject> done = new ArrayList<>();
                for (JsonElement e : results.getAsJsonArray()) {
                    JsonObject result = e.getAsJsonObject();
                    done.add(waitingLog(s, result.get("taskId").getAsString(), userId));
                }
                for (int i = 0; i < done.size(); i++) {
                    JsonObject result = results.getAsJsonArray().get(i).getAsJsonObject();
                    boolean success = result.has("success") && result.get("success").getAsBoolean();
                    done.get(i).addProperty("status", success ? "uploaded" : "failed");
                    done.get(i).add("reason", result.get("reason"));
                    kept++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("kept", kept);
            return answer;
        });
    }

    /** Days of logs that the app is to keep, and the size cap of one log file (50 MB). */
    private static final int OFFLINE_LOG_DAYS = 7;
    private static final int LOG_FILE_LIMIT = 50 * 1024 * 1024;

    private static String text(JsonObject record, String name) {
        JsonElement e = record.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A user who is not signed in sends an empty id; the device's tasks are kept under it. */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String required(LocalApiServer.Call call, String name) {
        String value = call.param(name);
        if (value == null || value.isEmpty()) {
            throw new LocalApiServer.Refusal(10001, "no " + name);
        }
        return value;
    }

    /** The waiting log of the task id (of the user, when one is named), or a refusal. */
    private static JsonObject waitingLog(LocalApiServer s, String taskId, String userId) {
        for (JsonObject log : s.records("offline_log")) {
            if (taskId.equals(text(log, "offline_log_id")) && !log.has("status")
                    && (userId == null || userId.equals(orEmpty(text(log, "userId"))))) {
                return log;
            }
        }
        throw new LocalApiServer.Refusal(10002, "no waiting log " + taskId);
    }
}
