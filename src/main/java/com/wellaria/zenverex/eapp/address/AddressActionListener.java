/*
 * Callback pair that a caller implements to hear dismiss and confirm actions.
 */
package com.wellaria.zenverex.eapp.address;

public interface AddressActionListener {
    void onDismiss();

    void onConfirm();
}
