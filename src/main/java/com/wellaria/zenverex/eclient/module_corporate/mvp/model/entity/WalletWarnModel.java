package com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity;

/**
 * The company wallet's balance warning as the server answers it (wallet_warn_plan_get): the warning
 * amount in fen (and as text, empty while none is set), the phone and mail that are told, and
 * whether the plan was cancelled or is the system's.
 */
public class WalletWarnModel {
    public double balance_warn_fen;
    public String balance_warn_fen_s;
    public String phone_no;
    public String email;
    public boolean is_cancel;
    public boolean is_system;

    public double getBalance_warn_fen() {
        return balance_warn_fen;
    }

    public String getBalance_warn_fen_s() {
        return balance_warn_fen_s;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getEmail() {
        return email;
    }

    public boolean isIs_cancel() {
        return is_cancel;
    }

    public boolean isIs_system() {
        return is_system;
    }
}
