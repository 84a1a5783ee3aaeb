/*
 * Declares the calls a page-facing bridge offers, with the numbered comments indexing them from 0
 * to 12. Methods that carry data take a raw JSON string that defaults to null. The two methods
 * that return a JSONObject declare checked exceptions for their implementations.
 */
package com.melrivo.h5sdk

import android.content.pm.PackageManager
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

interface IJSBridge {
    //0 H5方法
    fun showReward2H5(payloadJson: String? = null)
    //1用户信息
    @Throws(JSONException::class)
    fun getUserInfo(): JSONObject?
    //2通用数据
    @Throws(
        PackageManager.NameNotFoundException::class,
        UnsupportedEncodingException::class,
        JSONException::class
    )
    fun getCommonData(): JSONObject?
    //3 显示 Toast
    fun showToast(payloadJson: String? = null)
    //4 显示 loading
    fun showLoading()
    //5 隐藏 loading
    fun hideLoading()
    //6 简单弹窗
    fun showSimpleDialog(payloadJson: String? = null)
    //7 合规
    fun reportBehavior(payloadJson: String? = null)
    //8 join 加群
    fun joinGroup(payloadJson: String? = null)
    //9 browseCount
    fun browseCount(payloadJson: String? = null)
    //10 联系客服
    fun contactService()
    //11 浏览时长
    fun browseDuration(payloadJson: String? = null)
    //12 下载
    fun downloadApp(payloadJson: String? = null)

}
