/*
 * Another BaseModel holding only an Application, with no state or behaviour of its own.
 */
package receipt;

import android.app.Application;

import com.wellaria.zenverex.common.mvvm.model.BaseModel;

public class ReceiptStore extends BaseModel{

    public ReceiptStore(Application application) {
        super(application);
    }
}
