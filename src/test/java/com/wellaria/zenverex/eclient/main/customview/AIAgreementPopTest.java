/*
 * Shows the popup twice on a plain activity, clicks confirm on one and disagree on the other, and
 * checks that each closes and that the listener heard both answers in order.
 */
package com.wellaria.zenverex.eclient.main.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The AI assistant's agreement popup, as the home top bar shows it: each answer reaches its listener and closes it. */
@RunWith(RobolectricTestRunner.class)
public class AIAgreementPopTest {

    @Test
    public void answersReachTheListenerAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        // Records each callback as a word so the order of the two answers can be checked at the
        // end.
        AIAgreementPop.OnAgreementListener listener = new AIAgreementPop.OnAgreementListener() {
            @Override
            public void onAgree() {
                answers.add("agree");
            }

            @Override
            public void disAgreed() {
                answers.add("disagree");
            }
        };

        AIAgreementPop agree = new AIAgreementPop(activity).setListener(listener);
        agree.showPopupWindow();
        // The looper is drained after showing and after each click so that posted show and dismiss
        // work runs before the checks.
        ShadowLooper.idleMainLooper();
        agree.btnConfirm.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(agree.isShowing());

        // A separate popup shares the same listener, so both answers land in one list.
        AIAgreementPop refuse = new AIAgreementPop(activity).setListener(listener);
        refuse.showPopupWindow();
        ShadowLooper.idleMainLooper();
        refuse.tvDisagree.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(refuse.isShowing());

        assertEquals("[agree, disagree]", answers.toString());
    }
}
