/*
 * Reads and writes typed values in the private preferences file "app_sp". Each call looks the file
 * up through the given context.
 */
package com.garnolio.fj.common.utils

import android.content.Context
import android.content.SharedPreferences

object SpUtil {
    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences("app_sp", Context.MODE_PRIVATE)

    /**
     * A stored null string also yields def.
     */
    fun getString(context: Context, key: String, def: String = ""): String = sp(context).getString(key, def) ?: def
    /**
     * apply() updates memory at once and writes to disk in the background. The put and remove
     * calls do not report failure.
     */
    fun putString(context: Context, key: String, value: String) = sp(context).edit().putString(key, value).apply()
    fun getInt(context: Context, key: String, def: Int = 0): Int = sp(context).getInt(key, def)
    fun putInt(context: Context, key: String, value: Int) = sp(context).edit().putInt(key, value).apply()
    fun getBoolean(context: Context, key: String, def: Boolean = false): Boolean = sp(context).getBoolean(key, def)
    fun putBoolean(context: Context, key: String, value: Boolean) = sp(context).edit().putBoolean(key, value).apply()
    fun remove(context: Context, key: String) = sp(context).edit().remove(key).apply()
}
