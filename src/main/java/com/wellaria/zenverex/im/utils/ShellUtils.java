package com.wellaria.zenverex.im.utils;

import androidx.annotation.NonNull;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * <pre>
 *     desc  : utils about shell
 * </pre>
 */
public final class ShellUtils {

    private static final String LINE_SEP;

    static {
        AppMethodBeat.i(1375039070);
        // The separator ends every command line written to the shell and joins output lines.
        LINE_SEP = System.getProperty("line.separator");
        AppMethodBeat.o(1375039070);
    }

    private ShellUtils() {
        AppMethodBeat.i(948302505);
        // The constructor throws to block instantiation, including through reflection. All members
        // are static.
        UnsupportedOperationException exception = new UnsupportedOperationException("u can't instantiate me...");
        AppMethodBeat.o(948302505);
        throw exception;
    }

    /**
     * 执行单条命令<br>
     *
     * @param command        命令
     * @param isRooted       是否需要root权限执行
     * @return CommandResult
     */
    public static CommandResult execCmd(final String command, final boolean isRooted) {
        AppMethodBeat.i(4554165);
        // Single-command and list forms wrap their input in an array. They default isNeedResultMsg
        // to true and envp to null.
        CommandResult execCmd = execCmd(new String[]{command}, isRooted, true);
        AppMethodBeat.o(4554165);
        return execCmd;
    }

    /**
     * 执行单条命令<br>
     *
     * @param command        命令
     * @param isRooted       是否需要root权限执行
     * @param callback       结果回调
     * @return 任务
     */
    public static InitUtils.Task<CommandResult> execCmdAsync(final String command,
                                                          final boolean isRooted,
                                                          final InitUtils.Consumer<CommandResult> callback) {
        AppMethodBeat.i(4827936);
        InitUtils.Task<CommandResult> task = execCmdAsync(new String[]{command}, isRooted, true, callback);
        AppMethodBeat.o(4827936);
        return task;
    }

    /**
     * 执行单条命令<br>
     *
     * @param command        命令
     * @param envList        环境变量集
     * @param isRooted       是否需要root权限执行
     * @return CommandResult
     */
    public static CommandResult execCmd(final String command,
                                        final List<String> envList,
                                        final boolean isRooted) {
        AppMethodBeat.i(702276293);
        String[] commands = new String[]{command};
        // A null env list stays null, so the shell inherits the current environment.
        String[] envs = (envList == null ? null : envList.toArray(new String[0]));
        CommandResult execCmd = execCmd(commands, envs, isRooted, true);
        AppMethodBeat.o(702276293);
        return execCmd;
    }

    /**
     * 执行多条命令<br>
     *
     * @param commandList    命令集
     * @param isRooted       是否需要root权限执行
     * @param callback       结果回调
     * @return 任务
     */
    public static InitUtils.Task<CommandResult> execCmdAsync(final List<String> commandList,
                                                          final boolean isRooted,
                                                          final InitUtils.Consumer<CommandResult> callback) {
        AppMethodBeat.i(4821466);
        // A null list becomes a null array, which execCmd turns into a -1 result with empty
        // messages.
        InitUtils.Task<CommandResult> task = execCmdAsync(commandList == null ? null : commandList.toArray(new String[0]), isRooted, true, callback);
        AppMethodBeat.o(4821466);
        return task;
    }

    /**
     * 执行多条命令<br>
     *
     * @param commands       命令数组
     * @param isRooted       是否需要root权限执行
     * @param callback       结果回调
     * @return 任务
     */
    public static InitUtils.Task<CommandResult> execCmdAsync(final String[] commands,
                                                          final boolean isRooted,
                                                          final InitUtils.Consumer<CommandResult> callback) {
        AppMethodBeat.i(4607432);
        InitUtils.Task<CommandResult> task = execCmdAsync(commands, isRooted, true, callback);
        AppMethodBeat.o(4607432);
        return task;
    }

    /**
     * 执行多条命令<br>
     *
     * @param commandList    命令集
     * @param isRooted       是否需要root权限执行
     * @return CommandResult
     */
    public static CommandResult execCmd(final List<String> commandList,
                                        final boolean isRooted) {
        AppMethodBeat.i(4826297);
        String[] commands = commandList == null ? null : commandList.toArray(new String[0]);
        CommandResult execCmd = execCmd(commands, isRooted, true);
        AppMethodBeat.o(4826297);
        return execCmd;
    }

    /**
     * 执行单条命令<br>
     *
     * @param command        命令
     * @param isRooted       是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @param callback       结果回调
     * @return 任务
     */
    public static InitUtils.Task<CommandResult> execCmdAsync(final String command,
                                                          final boolean isRooted,
                                                          final boolean isNeedResultMsg,
                                                          final InitUtils.Consumer<CommandResult> callback) {
        AppMethodBeat.i(4777790);
        InitUtils.Task<CommandResult> task = execCmdAsync(new String[]{command}, isRooted, isNeedResultMsg, callback);
        AppMethodBeat.o(4777790);
        return task;
    }

    /**
     * 执行多条命令<br>
     *
     * @param commandList    命令集
     * @param envList        环境变量集
     * @param isRooted       是否需要root权限执行
     * @return CommandResult
     */
    public static CommandResult execCmd(final List<String> commandList,
                                        final List<String> envList,
                                        final boolean isRooted) {
        AppMethodBeat.i(4441613);
        CommandResult execCmd = execCmd(commandList == null ? null : commandList.toArray(new String[0]),
                envList != null ? envList.toArray(new String[0]) : null, isRooted, true);
        AppMethodBeat.o(4441613);
        return execCmd;
    }

    /**
     * 执行多条命令<br>
     *
     * @param commandList    命令集
     * @param isRooted       是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @param callback       结果回调
     * @return 任务
     */
    public static InitUtils.Task<CommandResult> execCmdAsync(final List<String> commandList,
                                                          final boolean isRooted,
                                                          final boolean isNeedResultMsg,
                                                          final InitUtils.Consumer<CommandResult> callback) {
        AppMethodBeat.i(4508841);
        InitUtils.Task<CommandResult> task = execCmdAsync(commandList == null ? null : commandList.toArray(new String[0]), isRooted, isNeedResultMsg, callback);
        AppMethodBeat.o(4508841);
        return task;
    }

    /**
     * 执行多条命令<br>
     *
     * @param commands       命令数组
     * @param isRooted       是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @param callback       结果回调
     * @return 任务
     */
    public static InitUtils.Task<CommandResult> execCmdAsync(final String[] commands,
                                                          final boolean isRooted,
                                                          final boolean isNeedResultMsg,
                                                          @NonNull final InitUtils.Consumer<CommandResult> callback) {
        AppMethodBeat.i(4855740);
        // The command runs in doInBackground on UtilsBridge's worker. The callback receives the
        // CommandResult, and the returned task is the one handed to doAsync.
        InitUtils.Task<CommandResult> task = UtilsBridge.doAsync(new InitUtils.Task<CommandResult>(callback) {
            @Override
            public CommandResult doInBackground() {
                AppMethodBeat.i(260383107);
                CommandResult execCmd = ShellUtils.execCmd(commands, isRooted, isNeedResultMsg);
                AppMethodBeat.o(260383107);
                return execCmd;
            }
        });
        AppMethodBeat.o(4855740);
        return task;
    }

    /**
     * 执行多条命令<br>
     *
     * @param commands       命令数组
     * @param isRooted       是否需要root权限执行
     * @return CommandResult
     */
    public static CommandResult execCmd(final String[] commands,
                                        final boolean isRooted) {
        AppMethodBeat.i(1605995);
        CommandResult execCmd = execCmd(commands, isRooted, true);
        AppMethodBeat.o(1605995);
        return execCmd;
    }

    /**
     * 执行单条命令<br>
     *
     * @param command        命令
     * @param isRooted       是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @return CommandResult
     */
    public static CommandResult execCmd(final String command,
                                        final boolean isRooted,
                                        final boolean isNeedResultMsg) {
        AppMethodBeat.i(1590336339);
        CommandResult execCmd = execCmd(new String[]{command}, isRooted, isNeedResultMsg);
        AppMethodBeat.o(1590336339);
        return execCmd;
    }

    /**
     * 执行单条命令<br>
     *
     * @param command        命令
     * @param envList        环境变量集
     * @param isRooted       是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @return CommandResult
     */
    public static CommandResult execCmd(final String command,
                                        final List<String> envList,
                                        final boolean isRooted,
                                        final boolean isNeedResultMsg) {
        AppMethodBeat.i(306161188);
        String[] commands = new String[]{command};
        String[] envs = (envList == null ? null : envList.toArray(new String[0]));
        CommandResult execCmd = execCmd(commands, envs, isRooted, isNeedResultMsg);
        AppMethodBeat.o(306161188);
        return execCmd;
    }

    /**
     * 执行单条命令<br>
     *
     * @param command        命令
     * @param envp           环境变量数组
     * @param isRooted       是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @return CommandResult
     */
    public static CommandResult execCmd(final String command,
                                        final String[] envp,
                                        final boolean isRooted,
                                        final boolean isNeedResultMsg) {
        AppMethodBeat.i(4552710);
        CommandResult execCmd = execCmd(new String[]{command}, envp, isRooted, isNeedResultMsg);
        AppMethodBeat.o(4552710);
        return execCmd;
    }

    /**
     * 执行多条命令<br>
     *
     * @param commandList    命令集
     * @param isRooted       是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @return CommandResult
     */
    public static CommandResult execCmd(final List<String> commandList,
                                        final boolean isRooted,
                                        final boolean isNeedResultMsg) {
        AppMethodBeat.i(4503793);
        CommandResult execCmd = execCmd(commandList == null ? null : commandList.toArray(new String[0]), isRooted, isNeedResultMsg);
        AppMethodBeat.o(4503793);
        return execCmd;
    }

    /**
     * 执行多条命令<br>
     *
     * @param commands       命令数组
     * @param isRooted       是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @return CommandResult
     */
    public static CommandResult execCmd(final String[] commands,
                                        final boolean isRooted,
                                        final boolean isNeedResultMsg) {
        AppMethodBeat.i(1771793956);
        // The overload without envp passes null, so the child inherits this process's environment.
        CommandResult commandResult = execCmd(commands, null, isRooted, isNeedResultMsg);
        AppMethodBeat.o(1771793956);
        return commandResult;
    }

    /**
     * 执行多条命令<br>
     *
     * @param commands       命令数组
     * @param envp           环境变量数组
     * @param isRooted       是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @return CommandResult
     */
    public static CommandResult execCmd(final String[] commands,
                                        final String[] envp,
                                        final boolean isRooted,
                                        final boolean isNeedResultMsg) {
        // All execCmd and execCmdAsync overloads end here. This method always returns a
        // CommandResult and never throws a checked exception.
        AppMethodBeat.i(4840238);
        int result = -1;
        // Null or empty input returns -1 with empty messages and starts no process.
        if (commands == null || commands.length == 0) {
            CommandResult commandResult = new CommandResult(result, "", "");
            AppMethodBeat.o(4840238);
            return commandResult;
        }
        Process process = null;
        BufferedReader successResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;
        DataOutputStream os = null;
        try {
            // One shell process, "su" when rooted and "sh" otherwise, runs all commands in
            // sequence on its stdin. A null envp inherits this process's environment, and a null
            // directory uses the current working directory.
            process = Runtime.getRuntime().exec(isRooted ? "su" : "sh", envp, null);
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped, so an array of only nulls still runs an empty shell
                // that just exits.
                if (command == null) continue;
                // Command bytes use the platform default charset, while output below is decoded as
                // UTF-8.
                os.write(command.getBytes());
                os.writeBytes(LINE_SEP);
                os.flush();
            }
            // Without "exit", the interactive shell keeps waiting on stdin and waitFor never
            // returns. A bare exit leaves with the last command's status, so ["true", "false"]
            // yields 1.
            os.writeBytes("exit" + LINE_SEP);
            os.flush();
            // Both outputs are read to their end while the process runs, stderr on a second
            // thread, as a command that fills a pipe waits until it is read; waitFor comes after.
            // They are read also when messages are not requested; then the result carries empty
            // strings.
            successMsg = new StringBuilder();
            errorMsg = new StringBuilder();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            // The stderr reader is the thread's own and is closed by it at the stream's end; if
            // reading stdout fails, destroying the process below ends it.
            final InputStream errorStream = process.getErrorStream();
            final StringBuilder errorText = errorMsg;
            Thread errorDrain = new Thread(() -> {
                try (BufferedReader errorReader = new BufferedReader(new InputStreamReader(errorStream, "UTF-8"))) {
                    String errorLine;
                    if ((errorLine = errorReader.readLine()) != null) {
                        errorText.append(errorLine);
                        while ((errorLine = errorReader.readLine()) != null) {
                            errorText.append(LINE_SEP).append(errorLine);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
            errorDrain.start();
            String line;
            // Lines are joined by LINE_SEP with no trailing separator. Output "a\nb\n" becomes
            // "a" + LINE_SEP + "b".
            if ((line = successResult.readLine()) != null) {
                successMsg.append(line);
                while ((line = successResult.readLine()) != null) {
                    successMsg.append(LINE_SEP).append(line);
                }
            }
            errorDrain.join();
            result = process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (successResult != null) {
                try {
                    successResult.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        CommandResult commandResult = new CommandResult(
                result,
                successMsg == null || !isNeedResultMsg ? "" : successMsg.toString(),
                errorMsg == null || !isNeedResultMsg ? "" : errorMsg.toString()
        );
        AppMethodBeat.o(4840238);
        return commandResult;
    }

    /**
     * Holds the shell exit code, -1 when nothing ran or the run failed, with the captured stdout
     * and stderr. Neither message is null when built by execCmd.
     */
    public static class CommandResult {

        /**
         * Result of command.
         */
        public int    result;
        /**
         * Success message of command result.
         */
        public String successMsg;
        /**
         * Error message of command result.
         */
        public String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }

        @Override
        public String toString() {
            AppMethodBeat.i(4483471);
            // Three lines, result, successMsg and errorMsg, each prefixed by its field name.
            String str = "result: " + result + "\n" + "successMsg: " + successMsg + "\n" + "errorMsg: " + errorMsg;
            AppMethodBeat.o(4483471);
            return str;
        }
    }
}
