/*
 * Abstract base for IEuPickLocDelegate that gives empty, null or false defaults to part of the
 * inherited methods, so a subclass overrides only the ones it needs.
 */
package com.wellaria.zenverex.mb.euselectpoi;

import android.content.Context;

import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;

public abstract class IEuPickLocDelegateAdapter implements IEuPickLocDelegate{


    @Override
    public VanOpenCity getSelectCity(Context appContext) {
        return null;
    }

    @Override
    public void sendLocationReport() {

    }

    @Override
    public void prepareMpassH5App() {

    }

    @Override
    public void openMpassH5App() {

    }


    /**
     * Because of this false default, RegeoTask in page mode 1 skips reverse geocoding.
     */
    @Override
    public boolean mapRgeoOpen(){
        return false;
    }

    @Override
    public void requestMapRecABtest( ){

    };


}
