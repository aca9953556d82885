// Stand-in for the CMB (China Merchants Bank) pay SDK (cmbapi, a payment service that can't be had here).
package cmbapi;

public class CMBResponse {
    public int respCode;
    public String respMsg;
}
