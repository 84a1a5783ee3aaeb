/*
 * Holds configuration in memory for the process; every value is null until something assigns it.
 * Java callers use the fetch-named accessors.
 */
package com.garnolio.fj.config

import com.garnolio.fj.data.model.remote.chat.IntimacyConfigData
import com.garnolio.fj.data.model.remote.system.AdData
import com.garnolio.fj.data.model.remote.system.SystemInfoData

/** 内存中的配置：系统配置、广告配置、亲密度配置 */
object AppDataManager {
    var systemInfoData: SystemInfoData? = null
    var adData: AdData? = null
    var intimacyConfigData: IntimacyConfigData? = null

    /**
     * Renamed on the JVM because the property's own getter already produces getSystemInfoData().
     */
    @JvmName("fetchSystemInfoData")
    fun getSystemInfoData(): SystemInfoData? = systemInfoData

    @JvmName("fetchAdData")
    fun getAdData(): AdData? = adData
}
