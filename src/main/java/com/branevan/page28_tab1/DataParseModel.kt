/*
 * Loads category data from the tab1data.json asset into a list held in the companion object and
 * reports the outcome through mListDataResult. initData starts the load, or posts true at once if
 * the list is already filled. Observers then read the shared list through getListData.
 */
package com.branevan.page28_tab1

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataParseModel : ViewModel() {
    private val gson = Gson()

    /**
     * Each instance has its own LiveData, but all instances share one list, so a second instance
     * posts true without parsing.
     */
    val mListDataResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun initData(mContext: Context) {
        // The list lives in the companion object, so once any instance has loaded it, later calls
        // skip the asset and only notify observers.
        if (mListData.isEmpty()) {
            initJsonData(mContext)
        } else {
            mListDataResult.postValue(true)
        }
    }

    /**
     * This runs on the IO dispatcher, so results go through postValue rather than setValue. The
     * shared list is filled on the main thread, and only while still empty, as loads may overlap.
     */
    private fun initJsonData(mContext: Context) = viewModelScope.launch(Dispatchers.IO) {
        val data = readJsonFile(mContext, "tab1data.json")
        val listData: MutableList<ListData>? =
            data.use { gson.fromJson<MutableList<ListData>>(data, object : TypeToken<MutableList<ListData?>?>() {}.type) } as MutableList<ListData>
        if (listData == null) {
            mListDataResult.postValue(false)
        } else {
            withContext(Dispatchers.Main) { if (mListData.isEmpty()) mListData.addAll(listData) }
            mListDataResult.postValue(true)
        }
    }

    /**
     * Returns null when the asset cannot be opened; the reader decodes the stream with the
     * platform default charset.
     */
    private fun readJsonFile(mContext: Context, jsonName: String): InputStreamReader? {
        return try {
            mContext.resources.assets.open(jsonName).run {
                InputStreamReader(this)
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Returns the shared list itself, which stays empty until a load has added to it on the main
     * thread.
     */
    fun getListData(): List<ListData> = mListData

    companion object {
        private val mListData = mutableListOf<ListData>()
    }
}
