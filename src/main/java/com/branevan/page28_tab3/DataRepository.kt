/*
 * Loads the tab entries from a JSON asset once and keeps them in a memory cache. getData searches
 * the list that getDataList returns. getDataList parses tab3data.json on the IO dispatcher and
 * stores the result. release clears the cache, so the next call reads the asset again. The asset
 * is read through ContextProvider.appContext, which must already be set.
 */
package com.branevan.page28_tab3

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branevan.page28_tab3.model.TabData
import com.branevan.page28_tab3.model.TabDataItem
import com.branevan.share_library.readAssetsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DataRepository {
    private const val FILE_NAME = "tab3data.json"

    private var cache: TabData? = null

    suspend fun getData(content:String): TabDataItem? = withContext(Dispatchers.IO) {
        // Returns the first entry whose content equals the argument, or null if none matches or
        // the list could not be loaded.
        getDataList()?.firstOrNull { it.content == content }
    }

    suspend fun getDataList(): TabData? = withContext(Dispatchers.IO) {
        if(cache == null) {
            val dataList = withContext(Dispatchers.IO) {
                try {
                    ContextProvider.appContext.assets.readAssetsText(FILE_NAME)?.let { json ->
                        Log.d("解析json", json)
                        Gson().fromJson<TabData>(json, object : TypeToken<TabData>() {}.type)
                    }
                } catch (e: Exception) {
                    // A read or parse error yields null, and storing that null in cache lets the
                    // next call try again.
                    e.printStackTrace()
                    null
                }
            }
            cache = dataList
        }
        cache
    }

    fun release() {
        cache = null
    }
}
