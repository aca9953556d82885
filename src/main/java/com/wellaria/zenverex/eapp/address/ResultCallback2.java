/*
 * Generic single-method callback that hands back one result of type T.
 */
package com.wellaria.zenverex.eapp.address;

public  interface ResultCallback2<T>  {

    void onResult(T poiResult);
}
