/*
 * An immutable tab entry of three strings, which can be written through Java serialization.
 */
package com.branevan.page28_tab3.model

import java.io.Serializable

data class TabDataItem(
    val content: String,
    val imageUrl: String,
    val title: String
): Serializable
