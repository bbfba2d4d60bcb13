/*
 * Loads the tab2data.json asset into a list of ListData with Gson and reports the outcome through
 * mListDataResult. The list lives in the companion object, so every DataParseModel instance, such
 * as the fragment's and the detail page's, reads the same data. initData parses only while that
 * list is empty; otherwise it just posts true.
 */
package com.branevan.page28_tab2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.InputStreamReader

class DataParseModel : ViewModel() {

    private val gson = Gson()
    /**
     * Observers get true once the shared list is filled, and false from the null branch.
     */
    val mListDataResult by lazy {
        MutableLiveData<Boolean>()
    }

    private fun initJsonData(mContext: Context): Job {
        // Parsing runs on the IO dispatcher. postValue hands the result to main-thread observers.
        // The shared list is filled on the main thread, and only while still empty, as loads may
        // overlap.
        return viewModelScope.launch(Dispatchers.IO) {
            // use closes the asset reader after Gson reads it, and the TypeToken carries the
            // generic list type that a plain class literal cannot.
            val list = readJsonFile(mContext, "tab2data.json").use { gson.fromJson<Any>(
                it,
                object : TypeToken<List<ListData>>() {}.type
            ) } as MutableList<ListData>
            if (list == null) {
                mListDataResult.postValue(false)
            } else {
                withContext(Dispatchers.Main) { if (mListData.isEmpty()) mListData.addAll(list) }
                mListDataResult.postValue(true)
            }
        }
    }

    /**
     * Returns null when the asset cannot be opened.
     */
    private fun readJsonFile(mContext: Context, jsonName: String): InputStreamReader? {
        return try {
            val inputStream = mContext.resources.assets.open(jsonName)
            InputStreamReader(inputStream)
        } catch (e: IOException) {
            null
        }
    }

    /**
     * When the list was already filled by any instance, true is posted at once without parsing
     * again.
     */
    fun initData(mContext: Context) {
        if (getListData().isEmpty()) {
            initJsonData(mContext)
        } else {
            mListDataResult.postValue(true)
        }
    }

    fun getListData() = mListData

    companion object {
        /**
         * A single list for the whole process, which is kept after a ViewModel is cleared.
         */
        private var mListData = mutableListOf<ListData>()
    }
}
