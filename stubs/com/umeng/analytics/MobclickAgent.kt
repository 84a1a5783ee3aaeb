// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): records nothing.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    @JvmStatic
    fun onKillProcess(context: Context) {}
}
