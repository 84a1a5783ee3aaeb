/*
 * Base view model for the screens. request runs a suspending call in viewModelScope and turns any
 * exception into a log entry, a toast and an optional onError callback; subclasses write their
 * results into LiveData from inside it. behaviorAdd and closeApp run on App.scope instead, so they
 * outlive the view model, and each catches its own exceptions and only logs them.
 */
package com.garnolio.fj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.fj.App
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.data.repository.SystemRepository
import kotlinx.coroutines.launch

open class MainViewModel : ViewModel() {

    private val systemRepository = SystemRepository()

    private val _submitUserFeedbackResult = MutableLiveData<Boolean>()
    val submitUserFeedbackResult: LiveData<Boolean> = _submitUserFeedbackResult

    /** Runs [block] in viewModelScope; a failure is logged and shown, then [onError] runs. */
    protected fun request(onError: () -> Unit = {}, block: suspend () -> Unit) = viewModelScope.launch {
        try {
            // The block runs on viewModelScope's main dispatcher, so it can set LiveData values
            // directly; the block is cancelled when the view model is cleared.
            block()
        } catch (e: Exception) {
            LogUtil.e(javaClass.simpleName, e.toString())
            ToastUtil.showMessage(e.message)
            onError()
        }
    }

    // 上传行为埋点 (on the app's scope: a record sent as a screen closes still goes out)
    fun behaviorAdd(
        triggerPoint: String, behaviorModule: String, behaviorType: String, behaviorTarget: String,
        behaviorTargetType: String, contentName: String, contentDetail: String, referer: String,
        behaviorDetail: String,
    ) {
        App.scope.launch {
            try {
                systemRepository.behaviorAdd(
                    triggerPoint, behaviorModule, behaviorType, behaviorTarget, behaviorTargetType,
                    contentName, contentDetail, referer, behaviorDetail
                )
            } catch (e: Exception) {
                LogUtil.e("MainViewModel", "behaviorAdd: $e")
            }
        }
    }

    // 提交反馈
    fun submitUserFeedback(aiTask: String, interactiveScene: String, chatCelebrity: String) = request {
        // A null or false answer both become false.
        _submitUserFeedbackResult.value =
            systemRepository.submitUserFeedback(aiTask, interactiveScene, chatCelebrity) == true
    }

    // 记录app关闭
    fun closeApp() {
        App.scope.launch {
            try {
                systemRepository.closeApp()
            } catch (e: Exception) {
                LogUtil.e("MainViewModel", "closeApp: $e")
            }
        }
    }
}
