package com.garnolio.fj.common

import com.garnolio.fj.App
import com.garnolio.fj.common.utils.DeviceUtil

/**
 * 设备标识。No OAID SDK is bundled, so the device id stands in for the OAID; umid stays empty
 * until an analytics SDK provides one.
 */
object DeviceIDManager {
    var umid: String = ""

    fun getOaid(): String = DeviceUtil.getDeviceId(App.instance)
}
