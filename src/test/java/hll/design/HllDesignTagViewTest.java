package hll.design;

import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tap on a design tag reaches the listener that was set on it, with the tag itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HllDesignTagViewTest {

    @Test
    public void tapReachesTagListener() {
        HllDesignTagView tag = new HllDesignTagView(RuntimeEnvironment.getApplication(), null);
        HllDesignTagView[] tapped = new HllDesignTagView[1];
        tag.setOnTagClickListener(view -> tapped[0] = view);

        tag.performClick();

        assertSame(tag, tapped[0]);
    }
}
