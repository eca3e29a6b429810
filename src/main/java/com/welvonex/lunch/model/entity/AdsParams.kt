/*
 * Bundles a numeric type and a nested Data object with four private values captured when each
 * instance is built: a fixed app id, the OS version name, the app version and the device model.
 */
package com.welvonex.lunch.model.entity

import com.xh.lib.constant.BuildCons
import com.xh.lib.utils.DeviceUtils

class AdsParams(
        var type: Int,
        var data: Data
) {
    private val appid: Int = 3
    /**
     * Device and build values are read once per AdsParams construction and cannot be changed
     * afterwards.
     */
    private val ostype: String = DeviceUtils.getSDKVersionName()
    private val appver: String = BuildCons.VERSION_NAME
    private val model: String = DeviceUtils.getModel()

    /**
     * Each constructor sets only its own subset of fields; the others keep their defaults of null
     * and zero.
     */
    class Data {
        var adid: Int = 0
        var url: String? = null
        var lastkeyword: String? = null

        constructor(adid: Int, url: String?) {
            this.adid = adid
            this.url = url
        }

        var keyword: String? = null
        var code: String? = null
        var platform: String? = null
        var market: String? = null
        var cointype : Int = 0
        var sourcetype: Int = 0
        // On this path adid stays 0 and url stays null.
        constructor(lastkeyword: String?, keyword: String?, code: String?, platform: String?, market: String?, cointype: Int, sourcetype: Int) {
            this.lastkeyword = lastkeyword
            this.keyword = keyword
            this.code = code
            this.platform = platform
            this.market = market
            this.cointype = cointype
            this.sourcetype = sourcetype
        }
    }

}
