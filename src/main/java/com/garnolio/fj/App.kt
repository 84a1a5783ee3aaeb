/*
 * Holds process-wide state and runs the launch requests. onCreate sets App.instance first, so code
 * that runs later can use it. It then runs four repository calls, one after another, in a single
 * coroutine on the shared main scope. The companion keeps the one AdsViewModel that every ad
 * delegate reports to, and the flag that IntersTimer checks on each tick.
 */
package com.garnolio.fj

import android.app.Application
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.model.remote.user.UserInfoData
import com.garnolio.fj.data.repository.SystemRepository
import com.garnolio.fj.data.repository.UserRepository
import com.garnolio.fj.viewmodel.ads.AdsViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class App : Application() {

    companion object {
        lateinit var instance: App

        /** 全局唯一的广告 ViewModel */
        val adsViewModel: AdsViewModel by lazy { AdsViewModel() }

        /**
         * IntersTimer reads this on every tick. While it is false, a tick returns without
         * rescheduling.
         */
        var canStartIntersTimer = false

        /** 应用级协程作用域：启动请求与关闭页面时仍需送达的上报 */
        val scope = MainScope()
    }

    /** openApp 返回的打开记录 id，closeApp 时上报 */
    var recordsId: String = ""

    private var user = UserInfoData()

    /** 当前用户；登录前为空对象 */
    val userInfo: UserInfoData get() = user

    fun setUserInfo(user: UserInfoData) {
        this.user = user
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // 启动：记录打开 -> 加载配置 -> 登录 -> 用户信息；每步失败只记日志，继续下一步
        val system = SystemRepository()
        val users = UserRepository()
        scope.launch {
            // Each step is awaited before the next one starts. A step that throws is logged and
            // skipped, so a failed openApp leaves recordsId as "" and login still runs. If no
            // system info is held when login runs, it passes a null ad id.
            listOf<suspend () -> Unit>(
                { recordsId = system.openApp() },
                { system.loadAllConfiguration() },
                { users.login(null, AppDataManager.getSystemInfoData()?.ad?.id) },
                { users.findUserInfo() },
            ).forEach { step ->
                try {
                    step()
                } catch (e: Exception) {
                    LogUtil.e("App", "启动请求失败: $e")
                }
            }
        }
    }
}
