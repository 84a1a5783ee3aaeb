package com.garnolio.fj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnolio.fj.data.model.remote.chat.LastRecordData
import com.garnolio.fj.data.model.remote.ranking.HallOfFameData
import com.garnolio.fj.data.model.remote.ranking.IntimacyRankingData
import com.garnolio.fj.data.model.remote.user.AIConfigData
import com.garnolio.fj.data.repository.ChatRepository
import com.garnolio.fj.data.repository.ContentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The home tabs (AI list, intimacy ranking), the hall of fame and the chat records. Each screen
 * holds its own instance and observes the result it asked for.
 */
class HomeViewModel : MainViewModel() {
    private val contentRepository = ContentRepository()
    private val chatRepository = ChatRepository()

    private val _aiListResult = MutableLiveData<AIConfigData>()
    val aiListResult: LiveData<AIConfigData> = _aiListResult

    private val _rankingResult = MutableLiveData<IntimacyRankingData>()
    val rankingResult: LiveData<IntimacyRankingData> = _rankingResult

    private val _hallOfFameResult = MutableLiveData<HallOfFameData>()
    val hallOfFameResult: LiveData<HallOfFameData> = _hallOfFameResult

    /** null when the request failed, so the list can end its refresh / load more. */
    private val _lastMessageResult = MutableLiveData<LastRecordData?>()
    val lastMessageResult: LiveData<LastRecordData?> = _lastMessageResult

    fun contentAiAdConfigPage(current: Int, size: Int, gender: Int) = request {
        _aiListResult.value = contentRepository.contentAiAdConfigPage(current, size, gender, null)
    }

    fun ranking(aiId: String?, gender: Int) = request {
        _rankingResult.value = contentRepository.ranking(aiId, gender)
    }

    fun celebrityHall(current: Int, size: Int, gender: Int) = request {
        _hallOfFameResult.value = contentRepository.celebrityHall(current, size, gender, null)
    }

    fun lastMessagePage(pageNum: Int, pageSize: Int) = request({ _lastMessageResult.value = null }) {
        _lastMessageResult.value = withContext(Dispatchers.IO) { chatRepository.lastMessagePage(pageNum, pageSize) }
    }
}
