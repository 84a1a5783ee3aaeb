/*
 * Loads one page of scenes for a scene type and gender through SceneRepository and publishes it on
 * aiSceneListResult. A failed load leaves the last value in place and goes through request's log
 * and toast.
 */
package com.garnolio.fj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnolio.fj.data.model.remote.scene.SceneListData
import com.garnolio.fj.data.repository.SceneRepository

class SceneListViewModel : MainViewModel() {
    private val sceneRepository = SceneRepository()

    private val _aiSceneListResult = MutableLiveData<SceneListData>()
    val aiSceneListResult: LiveData<SceneListData> = _aiSceneListResult

    fun aiSceneList(current: Int, size: Int, sceneType: String, gender: Int) = request {
        _aiSceneListResult.value = sceneRepository.aiSceneList(current, size, sceneType, gender)
    }
}
