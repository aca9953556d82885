package com.wellaria.zenverex.im.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Shell commands run through sh: their exit code and what they print.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShellUtilsTest {

    @Test
    public void aCommandThatPrintsMoreThanAPipeHoldsEndsWithAllItsOutput() throws Exception {
        // about 300 KB on stdout, more than a pipe holds
        String command = "i=0; while [ $i -lt 10000 ]; do echo \"line $i of a long listing\"; i=$((i+1)); done";
        // The command runs on its own daemon thread behind a FutureTask. If it never returns, get
        // fails after 60 s instead of hanging the test run, and the daemon flag keeps the stuck
        // thread from holding the JVM open.
        FutureTask<ShellUtils.CommandResult> run = new FutureTask<>(() -> ShellUtils.execCmd(command, false));
        Thread runner = new Thread(run);
        runner.setDaemon(true);
        runner.start();

        ShellUtils.CommandResult result = run.get(60, TimeUnit.SECONDS);

        assertEquals(0, result.result);
        assertTrue(result.successMsg.startsWith("line 0 of a long listing"));
        // endsWith requires successMsg to end exactly on the last printed line, with no trailing
        // line break.
        assertTrue(result.successMsg.endsWith("line 9999 of a long listing"));
    }
}
