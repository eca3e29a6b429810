/*
 * Gson adapter for nullable Ints that reads booleans, numbers, strings and null leniently. It
 * writes values back as plain JSON numbers or null.
 */
package com.welvonex.wallet

import android.text.TextUtils

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

class IntTypeAdapter : TypeAdapter<Int?>() {
    override fun write(out: JsonWriter, value: Int?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.value(value)
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Int? {
        val peek = `in`.peek()
        when (peek) {
            // A JSON true becomes 1 and false becomes 0.
            JsonToken.BOOLEAN -> return if (`in`.nextBoolean()) {
                1
            } else {
                0
            }
            JsonToken.NULL -> {
                `in`.nextNull()
                return null
            }
            // nextInt throws NumberFormatException for numbers that are not whole ints, such as
            // 1.5, or that are out of Int range.
            JsonToken.NUMBER -> return `in`.nextInt()
            JsonToken.STRING -> {
                val asString = `in`.nextString()
                return toInteger(asString)
            }
            else -> {}
        }
        // Arrays, objects and any other token types end up here.
        throw JsonParseException("Expected BOOLEAN or NUMBER but was $peek")
    }

    /**
     * Only "true" and "false" in any case, and exactly "1" or "0", are recognised. Every other
     * string gives 0: for example "2", " 1" and "01" all give 0, and so does an empty string.
     */
    fun toInteger(name: String): Int {
        if (TextUtils.isEmpty(name)) {
            return 0
        }
        return if (name.equals("true", ignoreCase = true)) {
            1
        } else if (name.equals("false", ignoreCase = true)) {
            0
        } else if ("1" == name) {
            1
        } else if ("0" == name) {
            0
        } else {
            0
        }
    }
}
