/*
 * Holds five text fields of a bank card record; every setter and getter is native, so the Java
 * side only declares the fields and loads the native library.
 */
package com.sensetime.senseid;

public class BankCard {
    String bankCardName;
    String bankCardNumber;
    String bankCardType;
    String bankCode;
    String bankName;

    static {
        // Runs once when the class is initialized; the native accessors cannot be linked before
        // this load.
        System.loadLibrary("nllvm1780562939983");
    }

    public native void setBankCode(String bankCode);
    public native void setBankName(String bankName);
    public native void setBankCardName(String bankCardName);
    public native void setBankCardNumber(String bankCardNumber);
    public native void setBankCardType(String bankCardType);
    public native String getBankCode();
    public native String getBankName();
    public native String getBankCardName();
    public native String getBankCardNumber();
    public native String getBankCardType();
}
