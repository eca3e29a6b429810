package com.welvonex.wallet

import org.json.JSONException
import org.json.JSONObject

/**
 * This returns null when the string is not a JSON object. Nested values stay JSONObject or
 * JSONArray.
 */
fun getMap(jsonString: String): HashMap<String, Any>? {
    val jsonObject: JSONObject
    return try {
        jsonObject = JSONObject(jsonString)

        jsonObject.keys().asSequence().associateTo(HashMap<String, Any>()) {
            it to jsonObject.get(it)
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }
}
