/*
 * Runs BuriedReporter.reportChatCardEventCore under Robolectric on custom messages built by the IM
 * SDK's message manager. Whatever it reports is collected into a list through a method reference.
 * Each case checks that a payload yielding no event leaves the list empty.
 */
package com.wellaria.zenverex.im.utils;

import static org.junit.Assert.assertEquals;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat cards' tracking: a custom message's payload gives the event, and one that gives none
 * reports nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuriedReporterTest {

    @Test
    public void aCustomMessageWithEmptyDataReportsNothing() {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(new byte[0]);
        List<Object> reported = new ArrayList<>();

        // The 2 and null arguments are the same in both cases, so only the payload differs between
        // them.
        BuriedReporter.reportChatCardEventCore(message, reported::add, 2, null);

        assertEquals(0, reported.size());
    }

    @Test
    public void aCustomMessageWhoseTypeIsNotANumberReportsNothing() {
        // Here msg_type holds text rather than a number, which is the case under test.
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage("{\"msg_type\":\"card\"}".getBytes());
        List<Object> reported = new ArrayList<>();

        BuriedReporter.reportChatCardEventCore(message, reported::add, 2, null);

        assertEquals(0, reported.size());
    }
}
