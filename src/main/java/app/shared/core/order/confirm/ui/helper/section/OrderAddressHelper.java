package app.shared.core.order.confirm.ui.helper.section;

/**
 * The order confirm screen's address section: the callbacks through which it tells the screen that
 * its stops changed (AddressInputHelper.setOnAddressListener).
 */
public final class OrderAddressHelper {

    public interface OnAddressListener {
        /** The vehicle's verification state changed; true for the old one. */
        void onVerifyChanged(boolean isOldVerify);

        /** The picture of the chosen vehicle, empty when there is none. */
        void onVehicleImage(String url);

        /** A stop was picked, changed or moved. */
        void onAddressChanged();
    }

    private OrderAddressHelper() {
    }
}
