/*
 * Drives a chat screen: each public call runs one server request and publishes its result on its
 * own LiveData for the screen to observe. Room setup, history and detail reads go through request
 * and run their repository call on Dispatchers.IO. chatCompletions instead launches directly,
 * collects a stream of ChatRecordData, forwards each chunk as it arrives and then publishes the
 * joined reply. Stream failures go to apiException rather than a toast, so the screen decides how
 * to react.
 */
package com.garnolio.fj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.data.api.MessageListRequest
import com.garnolio.fj.data.exception.ApiException
import com.garnolio.fj.data.model.remote.chat.ChatCountData
import com.garnolio.fj.data.model.remote.chat.ChatRecordData
import com.garnolio.fj.data.model.remote.chat.ChatRoomData
import com.garnolio.fj.data.model.remote.user.AIHistoryData
import com.garnolio.fj.data.repository.ChatRepository
import com.garnolio.fj.data.repository.ContentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One whole reply of chatCompletions: the streamed chunks joined, with the ids of its record.
 */
data class ChatCompletionsResult(val content: String, val recordId: String, val chatId: String)

/**
 * Two-party chat; ThereChatViewModel uses the same calls.
 */
open class TwoChatViewModel : MainViewModel() {
    private val chatRepository = ChatRepository()
    private val contentRepository = ContentRepository()

    /**
     * Receives every chunk in arrival order while a reply streams; an observer that attaches late
     * sees only the newest chunk.
     */
    private val _chatCompletionsChunk = MutableLiveData<ChatRecordData>()
    val chatCompletionsChunk: LiveData<ChatRecordData> = _chatCompletionsChunk
    private val _chatCompletionsFullResult = MutableLiveData<ChatCompletionsResult>()
    val chatCompletionsFullResult: LiveData<ChatCompletionsResult> = _chatCompletionsFullResult
    /**
     * Set just before chatCompletionsFullResult with the same object, so observers of either see
     * the same text and ids.
     */
    private val _finalChatRecord = MutableLiveData<ChatCompletionsResult>()
    val finalChatRecord: LiveData<ChatCompletionsResult> = _finalChatRecord
    private val _contentAiAdUnlockDetailAddResult = MutableLiveData<Boolean>()
    val contentAiAdUnlockDetailAddResult: LiveData<Boolean> = _contentAiAdUnlockDetailAddResult
    private val _aiChatAddResult = MutableLiveData<ChatRoomData>()
    val aiChatAddResult: LiveData<ChatRoomData> = _aiChatAddResult
    private val _aiChatDetailResult = MutableLiveData<ChatCountData>()
    val aiChatDetailResult: LiveData<ChatCountData> = _aiChatDetailResult
    private val _getAiHistoryInfoResult = MutableLiveData<AIHistoryData>()
    val getAiHistoryInfoResult: LiveData<AIHistoryData> = _getAiHistoryInfoResult
    /**
     * Only chatCompletions writes here; the other calls report failures through request instead.
     */
    private val _apiException = MutableLiveData<ApiException>()
    val apiException: LiveData<ApiException> = _apiException

    fun aiChatAdd(sceneId: String, aiId: String) = request {
        // withContext runs the call on IO, and the result is set back on the launching main
        // dispatcher.
        _aiChatAddResult.value = withContext(Dispatchers.IO) { chatRepository.aiChatAdd(sceneId, aiId) }
    }

    fun getAiHistoryInfo(pageNum: Int, pageSize: Int, chatId: String) = request {
        _getAiHistoryInfoResult.value =
            withContext(Dispatchers.IO) { chatRepository.getAiHistoryInfo(pageNum, pageSize, chatId = chatId) }
    }

    fun aiChatDetail(id: String) = request {
        _aiChatDetailResult.value = withContext(Dispatchers.IO) { chatRepository.aiChatDetail(id) }
    }

    /**
     * Streams one reply. Each chunk goes to chatCompletionsChunk; at the end the record ids go to
     * finalChatRecord and the joined text to chatCompletionsFullResult. Every failure, the
     * server's 400/601/602 included, goes to apiException.
     */
    fun chatCompletions(originAiId: String, messages: List<MessageListRequest>, chatId: String, questionId: String, sceneType: String) {
        // The list is copied: the screen keeps changing its own while the request is out.
        val sent = messages.toList()
        // Each call starts its own coroutine, so two replies in flight both write into the same
        // LiveData.
        viewModelScope.launch {
            // These accumulators are local to this call, so replies running in parallel do not mix
            // their text.
            val content = StringBuilder()
            // Stays empty until a chunk carries an id; the last non-null id wins, e.g. ids a, then
            // null, then b give b.
            var recordId = ""
            var roomId = ""
            try {
                chatRepository.chatCompletions(originAiId, sent, chatId, questionId, sceneType).collect {
                    _chatCompletionsChunk.value = it
                    // A chunk with no summary adds nothing, so the joined text is the summaries in
                    // order, e.g. "Hel" and "lo" give "Hello".
                    content.append(it.summary ?: "")
                    it.recordId?.let { id -> recordId = id }
                    it.chatId?.let { id -> roomId = id }
                }
                // Reached only when the stream ends without an exception; an empty stream gives
                // empty text and empty ids.
                val result = ChatCompletionsResult(content.toString(), recordId, roomId)
                _finalChatRecord.value = result
                _chatCompletionsFullResult.value = result
            } catch (e: ApiException) {
                // Server errors reach the screen with their own code.
                _apiException.value = e
            } catch (e: Exception) {
                LogUtil.e("TwoChatViewModel", e.toString())
                // Any other failure is wrapped with code -1, and with an empty message when the
                // exception has none.
                _apiException.value = ApiException(-1, e.message ?: "")
            }
        }
    }

    fun contentAiAdUnlockDetailAdd(aiId: String, scene: String, contentId: String, adGroup: String) = request {
        // Unlike the chat reads, this call is not moved to Dispatchers.IO here.
        _contentAiAdUnlockDetailAddResult.value =
            contentRepository.contentAiAdUnlockDetailAdd(aiId, scene, contentId, adGroup)
    }
}
