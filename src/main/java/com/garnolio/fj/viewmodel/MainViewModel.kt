package com.garnolio.fj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.data.exception.ApiException
import com.garnolio.fj.data.repository.SystemRepository
import kotlinx.coroutines.launch

open class MainViewModel : ViewModel() {

    private val systemRepository = SystemRepository()

    private val _submitUserFeedbackResult = MutableLiveData<Boolean>()
    val submitUserFeedbackResult: LiveData<Boolean> = _submitUserFeedbackResult

    // 上传行为埋点
    fun behaviorAdd(
        triggerPoint: String, behaviorModule: String, behaviorType: String, behaviorTarget: String,
        behaviorTargetType: String, contentName: String, contentDetail: String, referer: String,
        behaviorDetail: String,
    ) {
        viewModelScope.launch {
            try {
                systemRepository.behaviorAdd(
                    triggerPoint, behaviorModule, behaviorType, behaviorTarget, behaviorTargetType,
                    contentName, contentDetail, referer, behaviorDetail
                )
            } catch (e: ApiException) {
                LogUtil.e("MainViewModel", "behaviorAdd: ${e.code} ${e.message}")
            }
        }
    }

    // 提交反馈
    fun submitUserFeedback(aiTask: String, interactiveScene: String, chatCelebrity: String) {
        viewModelScope.launch {
            try {
                _submitUserFeedbackResult.value =
                    systemRepository.submitUserFeedback(aiTask, interactiveScene, chatCelebrity) == true
            } catch (e: ApiException) {
                ToastUtil.showMessage(e.message)
            }
        }
    }

    // 记录app关闭
    fun closeApp() {
        viewModelScope.launch {
            try {
                systemRepository.closeApp()
            } catch (e: ApiException) {
                LogUtil.e("MainViewModel", "closeApp: ${e.code} ${e.message}")
            }
        }
    }
}
