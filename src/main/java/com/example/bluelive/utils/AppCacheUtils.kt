/*
 * Sums file sizes under the internal and external cache directories recursively and formats the
 * total in base-1024 units. Clearing deletes each directory's contents but keeps the directories
 * themselves. A null external cache directory is skipped.
 */
package com.example.bluelive.utils

import android.content.Context
import java.io.File

/** The size of the app's cache folders, and their clearing. */
object AppCacheUtils {
    @JvmStatic
    fun getTotalCacheSize(context: Context): String =
        formatSize(cacheDirs(context).sumOf { sizeOf(it) })

    @JvmStatic
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0 else file.length()

    private fun formatSize(bytes: Long): String = when {
        bytes < 1024 -> "${bytes}B"
        // For example, 1536 bytes formats as 1.50KB, using the default locale's decimal mark.
        bytes < 1024 * 1024 -> String.format("%.2fKB", bytes / 1024.0)
        bytes < 1024 * 1024 * 1024 -> String.format("%.2fMB", bytes / 1024.0 / 1024)
        else -> String.format("%.2fGB", bytes / 1024.0 / 1024 / 1024)
    }
}
