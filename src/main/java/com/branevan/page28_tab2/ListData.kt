package com.branevan.page28_tab2

/**
 * One group of tab2data.json; its detail page shows the first three sections of list.
 */
data class ListData(val title: String, val imageUrl: String, val list: List<ListInfoData>)

/**
 * One section of a group's detail page.
 */
data class ListInfoData(val title: String, val content: String, val imageUrl: String)
