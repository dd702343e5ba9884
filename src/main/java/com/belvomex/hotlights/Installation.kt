package com.belvomex.hotlights

import android.content.Context
import java.io.File
import java.util.UUID

/**
 * A random id made on first use and kept in the app's files, so it lasts as long as the install.
 */
object Installation {
    private const val FILE_NAME = "INSTALLATION"
    private var id: String? = null

    @JvmStatic
    @Synchronized
    fun id(context: Context): String {
        return id ?: File(context.filesDir, FILE_NAME).let { file ->
            if (!file.exists()) file.writeText(UUID.randomUUID().toString())
            file.readText()
        }.also { id = it }
    }
}
