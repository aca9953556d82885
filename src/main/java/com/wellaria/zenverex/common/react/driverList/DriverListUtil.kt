/*
 * Converts between the Stop model and ELocationModel in both directions, copying name, address,
 * city, district, phone, town, the new-address fields and three coordinate pairs one field at a
 * time. The two static methods share no state, and each call builds a fresh object. Through
 * @JvmStatic, Java code can call them without an instance.
 */
package com.wellaria.zenverex.common.react.driverList

import com.wellaria.zenverex.common.entity.ELocationModel
import com.wellaria.zenverex.mb.uselectpoi.model.Location
import com.wellaria.zenverex.mb.uselectpoi.model.Stop
import com.wp.apm.evilMethod.core.AppMethodBeat

class DriverListUtil {
    companion object {


        @JvmStatic
        fun locationToStop(model: ELocationModel): Stop {
            AppMethodBeat.i(4563922)
            val stop = Stop()
            stop.setName(model.name)
            stop.setAddress(model.addr)
            stop.setCity(model.city_name)
            stop.setCityId(model.city_id)
            stop.setRegion(model.district_name)
            stop.setPhone(model.contacts_phone_no)
            stop.setTown(model.town)
            stop.setIsNewAddress(model.isNewAddress)
            stop.setShowAddress(model.showAddress)
            stop.setAddressNew(model.addressNew)
            stop.setLocation(Location(model.lat_lon.lat, model.lat_lon.lon))
            stop.setLatLonGcj(
                Location(
                    model.lat_lon_gcj.lat,
                    model.lat_lon_gcj.lon
                )
            )
            stop.setLocation_baidu(
                Location(
                    model.lat_lon_baidu.lat,
                    model.lat_lon_baidu.lon
                )
            )
            AppMethodBeat.o(4563922)
            return stop
        }


        @JvmStatic
        fun stopToLocation(stop: Stop): ELocationModel {
            AppMethodBeat.i(4783534)
            val model = ELocationModel(
                stop.getName(),
                stop.getAddress(),
                stop.getCity(),
                stop.getCityId(),
                "",
                stop.getRegion(),
                stop.getPhone(),
                stop.getTown(),
                stop.getIsNewAddress(),
                stop.getShowAddress(),
                stop.getAddressNew(),
                ELocationModel.ECoordinate(stop.getLocation().getLongitude(), stop.getLocation().getLatitude()),
                ELocationModel.ECoordinate(
                    stop.getLatLonGcj().getLongitude(), stop.getLatLonGcj().getLatitude()
                ),
                ELocationModel.ECoordinate(
                    stop.getLocation_baidu().getLongitude(),
                    stop.getLocation_baidu().getLatitude()
                )
            )
            AppMethodBeat.o(4783534)
            return model
        }
    }
}
