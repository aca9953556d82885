/*
 * Initializes SoLoader, which loads native libraries, when the platform creates this content
 * provider. The provider serves no data: each query or change method returns null or zero.
 */
package com.belrador.core

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.util.Log

import com.facebook.soloader.SoLoader

class SoLoaderInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        return try {
            SoLoader.init(context, false)
            Log.i("HRN", "SoLoaderInitProvider onCreate")
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.e("HRN", "SoLoaderInitProvider error:$e")
            // Returns true even on failure, so the provider still counts as created and the
            // failure shows only in the log.
            true
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? { return null }
    override fun getType(uri: Uri): String? { return null }
    override fun insert(uri: Uri, values: ContentValues?): Uri? { return null }
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int { return 0 }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int { return 0 }
}
