/*
 * Model tied to an Application; adds nothing beyond the BaseModel constructor.
 */
package receipt;

import android.app.Application;

import com.wellaria.zenverex.common.mvvm.model.BaseModel;

public class ReceiptModel extends BaseModel {
    public ReceiptModel(Application application) {
        super(application);
    }
}
