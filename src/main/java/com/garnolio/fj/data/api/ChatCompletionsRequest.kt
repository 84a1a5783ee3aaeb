/*
 * Typed JSON body for the chat completions call. Every field is non-null, so callers must supply
 * all eight.
 */
package com.garnolio.fj.data.api

data class ChatCompletionsRequest (
    val aiAdConfigId: String,
    val messages: List<MessageListRequest>,
    val goodWords: String,
    val chatScene: String,
    val overallWords: String,
    val stream: Boolean,
    val chatId: String,
    val recordId: String

)
