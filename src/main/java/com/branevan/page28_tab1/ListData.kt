package com.branevan.page28_tab1

/**
 * One category of tab1data.json with its items.
 */
data class ListData(val name: String, val list: MutableList<ListInfoData>)

/**
 * One item of a category; pictureList holds image addresses, the first one used in the list.
 */
data class ListInfoData(
    val name: String,
    val address: String,
    val profile: String,
    val estimatedPrice: String,
    val pictureList: List<String>
)
