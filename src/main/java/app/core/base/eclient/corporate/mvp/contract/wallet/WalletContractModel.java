package app.core.base.eclient.corporate.mvp.contract.wallet;

import com.wellaria.zenverex.common.mvp.IModel;

/** The model of the gray-release company wallet's presenter, which asks the API itself. */
public interface WalletContractModel extends IModel {
}
