// Stand-in for the ad SDK's AdEcpmInfo (com.cssky.adadapter): only the fields AdRepository reads.
package com.cssky.adadapter.model

class AdEcpmInfo(
    val placementId: String = "",
    val networkPlacementId: String = "",
    val networkId: Int = 0,
    val networkName: String = "",
    val groupId: Int = 0,
    val abFlag: Int = 0,
    val loadPriority: Int = 0,
    val playPriority: Int = 0,
    val ecpm: Double = 0.0,
    val currency: String = "",
    val isHeaderBidding: Boolean = false,
    val requestId: String = "",
    val adType: String = "",
    val networkAdType: String = "",
    val scene: String = "",
    val bidType: String = "",
    val adSourceIndex: Int = 0,
    val channelObject: String = "",
    val showId: String = "",
    val adUniqueId: String = "",
)
