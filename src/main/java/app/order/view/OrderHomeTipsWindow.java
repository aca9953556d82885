/*
 * Popup window that inflates the home tips layout in its constructor and sets it as content. It
 * sizes its height to that content, takes focus and touch, lets touches outside dismiss it, and
 * draws a transparent background.
 */
package app.order.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.wellaria.zenverex.eclient.module_order.R$layout;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OrderHomeTipsWindow extends PopupWindow {
    public View contentView;
    public Context context;
    public OrderHomeTipsWindow(Context context) {
        super(context);
        AppMethodBeat.i(4464215, "com.wellaria.zenverex.eclient.module_order.mvp.view.OrderHomeTipsWindow.<init>");
        this.context = context;
        initView();
        AppMethodBeat.o(4464215, "com.wellaria.zenverex.eclient.module_order.mvp.view.OrderHomeTipsWindow.<init> (Landroid.content.Context;)V");
    }
    public final void initView() {
        AppMethodBeat.i(4823358, "com.wellaria.zenverex.eclient.module_order.mvp.view.OrderHomeTipsWindow.initView");
        // Inflated with no parent, so the root layout parameters from the XML are not applied and
        // the window's own size settings govern.
        contentView = LayoutInflater.from(context).inflate(R$layout.view_order_hometips, null, false);
        setContentView(contentView);
        //设置高
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focus lets the popup take key events; together with outside touch and the background set
        // below, a tap outside closes it without showing anything behind the layout.
        setFocusable(true);
        //可触摸
        setTouchable(true);
        //外部区域可取消tipsWindow
        setOutsideTouchable(true);

        //背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppMethodBeat.o(4823358, "com.wellaria.zenverex.eclient.module_order.mvp.view.OrderHomeTipsWindow.initView ()V");
    }
}
