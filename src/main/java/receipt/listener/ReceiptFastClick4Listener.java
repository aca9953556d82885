package receipt.listener;

import android.view.View;

import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.ElectronicReceiptActivity;

import app.click.FastClickDispatcher;

public final class ReceiptFastClick4Listener implements FastListener {
    public final ElectronicReceiptActivity activity;
    public ReceiptFastClick4Listener(ElectronicReceiptActivity  activity) {
        this.activity = activity;
    }

    @Override
    public final void fastClick(View view)
    {
        ElectronicReceiptActivity.callPhotoUploadClick(activity,view);
    }

    @Override
    public void onClick(View view) {
        // Clicks go through FastClickDispatcher instead of calling fastClick directly, so
        // invokePhotoUpload on the held activity runs only from fastClick.
        FastClickDispatcher.dispatchClick(this,view);
    }
}
