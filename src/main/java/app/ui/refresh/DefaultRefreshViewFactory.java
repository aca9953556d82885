/*
 * Supplies the default pull-to-refresh views. Each call builds a new view: the header is a
 * BallPulseView in one animating color, and the footer is a ProgressLayout that uses four platform
 * colors.
 */
package app.ui.refresh;

import app.refresh.OverScrollView;
import app.refresh.FooterView;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DefaultRefreshViewFactory implements RefreshViewFactory {

    @Override
    public FooterView createHeader(Context context) {
        AppMethodBeat.i(923172087);
        BallPulseView ballPulseView = new BallPulseView(context);
        // The animating color is passed as an ARGB int literal, not as a resource id.
        ballPulseView.setAnimatingColor(0xffe75946);

        AppMethodBeat.o(923172087);
        return ballPulseView;
    }

    @Override
    public OverScrollView createFooter(Context context) {
        AppMethodBeat.i(981484238);
        ProgressLayout progressLayout = new ProgressLayout(context);
        // setColorSchemeResources takes color resource ids, here the four platform holo colors, so
        // the values are looked up from resources rather than given directly.
        progressLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                                               android.R.color.holo_green_light);

        AppMethodBeat.o(981484238);
        return progressLayout;
    }
}
