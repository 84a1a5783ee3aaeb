/*
 * Each value string is passed as the trigger that the delegates send to AdsViewModel. IntersTimer
 * uses AI_TIMER_INTERS.
 */
package com.garnolio.fj.ad

/** Trigger points sent with each ad record. */
enum class AdTrigger(val value: String) {
    AI_FIRST_REWARDED("ai_first_rewarded"),
    AI_AGAIN_UNLOCK("ai_again_unlock"),
    AI_INTO_TWO_SCENE("ai_into_two_scene"),
    AI_INTO_THERE_SCENE("ai_into_there_scene"),
    AI_Renew_DIALOG_NATIVE("ai_renew_dialog_native"),
    DIALOG_H5_NATIVE("dialog_h5_native"),
    AI_TIMER_INTERS("ai_timer_inters"),
}
