package com.garnolio.fj.viewmodel

/**
 * Three-party chat: the same calls as the two-party chat, made once for each character.
 */
class ThereChatViewModel : TwoChatViewModel()
