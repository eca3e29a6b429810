package com.xh.lib.manager

import com.xh.lib.AppEngine
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.security.MessageDigest

/**
 * Keeps objects under a key in the app's private files, so they read back after a restart. Values
 * are written with Java serialization: a value that is not Serializable is not kept. Saving null
 * removes the key. Each get reads a fresh copy. Kotlin callers may write CacheManager["key"].
 */
object CacheManager {

    private const val DIR_NAME = "xh_object_cache"

    @JvmStatic
    @Synchronized
    fun save(key: String?, value: Any?) {
        val file = fileOf(key)
        if (value == null) {
            file.delete()
            return
        }
        if (value !is Serializable) {
            return
        }
        val tmp = File(file.path + ".tmp")
        try {
            ObjectOutputStream(FileOutputStream(tmp)).use { it.writeObject(value) }
        } catch (e: Exception) {
            e.printStackTrace()
            tmp.delete()
            return
        }
        if (!tmp.renameTo(file)) {
            file.delete()
            tmp.renameTo(file)
        }
    }

    /**
     * The object saved under key, or null when there is none or it can no longer be read.
     */
    @JvmStatic
    @Synchronized
    operator fun get(key: String?): Any? {
        val file = fileOf(key)
        if (!file.isFile) {
            return null
        }
        return try {
            ObjectInputStream(FileInputStream(file)).use { it.readObject() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    @Synchronized
    fun delete(key: String?) {
        fileOf(key).delete()
    }

    private fun fileOf(key: String?): File {
        val dir = File(AppEngine.getApplication().filesDir, DIR_NAME)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir, md5(key ?: ""))
    }

    private fun md5(s: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
    }
}
