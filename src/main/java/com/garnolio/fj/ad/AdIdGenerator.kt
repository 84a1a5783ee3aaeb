package com.garnolio.fj.ad

import java.util.UUID

object AdIdGenerator {
    /** A new id for a group of ads watched for one purpose. */
    fun generateIdForAdGroupId(): String = UUID.randomUUID().toString().replace("-", "")
}
