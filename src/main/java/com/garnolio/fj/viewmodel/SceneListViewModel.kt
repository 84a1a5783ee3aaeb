package com.garnolio.fj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.data.model.remote.scene.SceneListData
import com.garnolio.fj.data.repository.SceneRepository
import kotlinx.coroutines.launch

class SceneListViewModel : ViewModel() {
    private val sceneRepository = SceneRepository()

    private val _aiSceneListResult = MutableLiveData<SceneListData>()
    val aiSceneListResult: LiveData<SceneListData> = _aiSceneListResult

    fun aiSceneList(current: Int, size: Int, sceneType: String, gender: Int) = viewModelScope.launch {
        try {
            _aiSceneListResult.value = sceneRepository.aiSceneList(current, size, sceneType, gender)
        } catch (e: Exception) {
            LogUtil.e("SceneListViewModel", e.toString())
            ToastUtil.showMessage(e.message)
        }
    }
}
