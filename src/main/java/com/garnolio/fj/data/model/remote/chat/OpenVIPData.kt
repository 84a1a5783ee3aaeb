package com.garnolio.fj.data.model.remote.chat

/** 会员订单 (content/aiVip/add) */
data class OpenVIPData(
    val orderId: String? = null,
    val memberType: String? = null,
)
