/*
 * Connects a refresh layout's three callbacks (pull-to-refresh, load-more and auto-load) to
 * data-binding commands named by layout attributes, so a view model supplies the behaviour and the
 * layout only triggers it.
 */
package app.adapter;

import androidx.databinding.BindingAdapter;

import com.wellaria.zenverex.common.binding.BindingCommand;
import com.wellaria.zenverex.common.refresh.BaseRefreshLayout;
import com.wellaria.zenverex.common.refresh.HllRefreshLayout;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class RefreshBindingAdapter {

    /**
     * With requireAll = false, a layout may set any subset of the three attributes, and unset ones
     * arrive as null. That is why each listener below checks its command before executing. All
     * three listeners are installed even when their command is null.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand", "onAutoRefreshCommand"}, requireAll = false)
    public static void bindRefreshCommands(HllRefreshLayout refreshLayout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand, final BindingCommand onAutoRefreshCommand) {
        // Each AppMethodBeat.i is paired with an AppMethodBeat.o carrying the same number, both in
        // this method and in each listener.
        AppMethodBeat.i(4559523);
        refreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(2044480092);
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
                AppMethodBeat.o(2044480092);
            }
        });
        refreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                AppMethodBeat.i(4574853);
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
                AppMethodBeat.o(4574853);
            }
        });
        // The auto-load callback runs the command bound to onAutoRefreshCommand, not the load-more
        // command.
        refreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                AppMethodBeat.i(4574886);
                if (onAutoRefreshCommand != null) {
                    onAutoRefreshCommand.execute();
                }
                AppMethodBeat.o(4574886);
            }
        });
        AppMethodBeat.o(4559523);
    }
}
