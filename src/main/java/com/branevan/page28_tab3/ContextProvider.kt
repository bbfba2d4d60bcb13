/*
 * Captures the application Context when the platform creates this provider, so code that has no
 * Context of its own can reach it through the companion field.
 */
package com.branevan.page28_tab3

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class ContextProvider: ContentProvider() {
    override fun onCreate(): Boolean {
        // The application context is stored instead of the provider's own context, so the held
        // reference is not tied to any single component.
        appContext = context!!.applicationContext
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        TODO("Not yet implemented")
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        TODO("Not yet implemented")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        TODO("Not yet implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        TODO("Not yet implemented")
    }

    override fun getType(uri: Uri): String? {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Reading appContext before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }
}
