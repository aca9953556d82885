package com.wellaria.zenverex.shipment.track.core;

import com.wellaria.zenverex.shipment.track.model.EtaEdaInfo;

/**
 * Turns the driver's remaining distance (metres) and time (seconds) into the arrival range that the
 * track map shows; the order screen hands one in through setEdaEtaProcessHandler.
 */
public interface IEdaEtaProcessHandler {
    void processEdaEta(int distance, int duration, IEdaEtaProcessCallBack callBack);

    interface IEdaEtaProcessCallBack {
        void onFinish(EtaEdaInfo etaEdaInfo);
    }
}
