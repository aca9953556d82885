package com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity;

import com.wellaria.zenverex.model.WalletFlowModel;

/**
 * One entry of a monthly-settlement (credit) account's flow, as the balance statement's credit tab
 * lists it ("credit_list"): like a wallet flow entry, its description, time and change in fen.
 */
public class CreditFlowModel extends WalletFlowModel {
}
