package resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids of the previous home tab's company card (main/mvvm/view/subview/home/HomeEnterpriseViewHelper):
 * the card and its join-a-company dialog.
 */
public final class LayoutResourceIds {
    private LayoutResourceIds() {
    }

    public static final int view_home_create_enterprise_for_detail = R.layout.view_home_create_enterprise_for_detail;
    public static final int enter_enprise_dialog = R.layout.enter_enprise_dialog;
}
