/*
 * Opens the cost explanation screen and checks that its text has exactly one underline span,
 * covering 收费标准. It also checks that tapping the text view starts the fee screen and that the
 * toolbar shows the screen's title string.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The old cost explanation (eclient/CostDetailActivity), which the cost appeal's cost link opens:
 * it underlines 收费标准 in its text, and a tap opens the fee page (FeeActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CostDetailActivityTest {

    @Test
    public void theUnderlinedFeeLinkOpensTheFeePage() {
        Application app = RuntimeEnvironment.getApplication();
        CostDetailActivity activity = Robolectric.buildActivity(CostDetailActivity.class, new Intent(app, CostDetailActivity.class)).setup().get();

        TextView tip = activity.findViewById(R.id.tv_cost_detail);
        Spanned text = (Spanned) tip.getText();
        UnderlineSpan[] spans = text.getSpans(0, text.length(), UnderlineSpan.class);
        // Exactly one underline span, so nothing else in the text is underlined.
        assertEquals(1, spans.length);
        assertEquals("收费标准", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());

        // The click goes to the whole text view, not to a position inside the span, so the view
        // itself carries the handler that starts the fee screen.
        tip.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.getString(R.string.title_cost_detail), ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
