package com.wellaria.zenverex.common.constant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Plate grading: every vehicle type takes it but the tricycle and the errand. */
public class VehicleTypeConstKtTest {

    @Test
    public void onlyTricycleAndErrandSkipPlateGrading() {
        assertTrue(VehicleTypeConstKt.isSupportMature(VehicleTypeConst.CAR));
        assertTrue(VehicleTypeConstKt.isSupportMature(VehicleTypeConst.FREIGHT));
        assertFalse(VehicleTypeConstKt.isSupportMature(VehicleTypeConst.TRICYCLE));
        assertFalse(VehicleTypeConstKt.isSupportMature(VehicleTypeConst.RUN_ERRANDS));
    }
}
