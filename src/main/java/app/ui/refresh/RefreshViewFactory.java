/*
 * Builds the header and footer views for a refresh layout, each from a Context.
 */
package app.ui.refresh;

import app.refresh.OverScrollView;
import app.refresh.FooterView;

import android.content.Context;

public interface RefreshViewFactory {
    FooterView createHeader(Context context);

    OverScrollView createFooter(Context context);
}
