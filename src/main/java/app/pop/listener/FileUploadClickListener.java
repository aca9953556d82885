/*
 * Click listener tied to one FileUploadPop: onClick passes this listener and the view to
 * FastClickDispatcher, and fastClick forwards the view to the pop's onSubmitClick.
 */
package app.pop.listener;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.FileUploadPop;

import app.click.FastClickDispatcher;

public final class FileUploadClickListener implements FastListener {
    /**
     * Final and set only in the constructor; fastClick uses it without a null check.
     */
    public final FileUploadPop pop;

    @Override // com.wellaria.zenverex.common.listener.FastListener, android.view.View.OnClickListener
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }

    public FileUploadClickListener(FileUploadPop fileUploadPop) {
        this.pop = fileUploadPop;
    }

    @Override // com.wellaria.zenverex.common.listener.FastListener
    public final void fastClick(View view) {
        this.pop.onSubmitClick(view);
    }
}
