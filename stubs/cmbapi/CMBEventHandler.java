// Stand-in for the CMB (China Merchants Bank) pay SDK (cmbapi, a payment service that can't be had here).
package cmbapi;

public interface CMBEventHandler {
    void onResp(CMBResponse response);
}
