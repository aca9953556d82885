package com.wellaria.zenverex.keywordsearch.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The search result's tag row: a set of tags replaces the shown ones, even when it is the set
 * already shown, and leaves the caller's list whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TagLayoutTest {

    @Test
    public void settingTheSameTagsAgainKeepsThemShownAndTheCallersList() {
        TagLayout tagLayout = new TagLayout(RuntimeEnvironment.getApplication());
        List<TagLayout.Tag> tags = new ArrayList<>();
        tags.add(new TagLayout.Tag("0", "东门"));
        tags.add(new TagLayout.Tag("1", "西门"));

        tagLayout.setLables(tags, false);
        tagLayout.setLables(tags, false);

        assertEquals(2, tags.size());
        assertEquals(2, tagLayout.getChildCount());
        assertEquals("西门", ((TextView) tagLayout.getChildAt(1)).getText().toString());
    }
}
