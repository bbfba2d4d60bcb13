package com.branevan.share_library

import android.content.res.AssetManager
import java.io.IOException

/**
 * The whole text of the asset [fileName], or null when it can't be read.
 */
fun AssetManager.readAssetsText(fileName: String): String? = try {
    open(fileName).bufferedReader().use { it.readText() }
} catch (e: IOException) {
    null
}
