// Plain stand-in for the maker's ad/business SDK, which no registry serves: it keeps what the
// Builder is given and starts no ad, account or network service.
package com.branevan.game.business.api

import android.app.Application
import unnamed.s70

object GameBusinessSdk {

    class Builder {
        val values = mutableMapOf<String, Any>()

        private fun set(key: String, value: Any) = apply { values[key] = value }

        fun appName(value: String) = set("appName", value)
        fun mediaChannel(value: Int) = set("mediaChannel", value)
        fun appVersion(value: String) = set("appVersion", value)
        fun inAppPurchase(value: Boolean) = set("inAppPurchase", value)
        fun forRelease(value: Boolean) = set("forRelease", value)
        fun webViewEnabled(value: Boolean) = set("webViewEnabled", value)
        fun versionCode(value: String) = set("versionCode", value)
        fun mediaId(value: String) = set("mediaId", value)
        fun huaweiProductId(value: String) = set("huaweiProductId", value)
        fun huaweiPublicKey(value: String) = set("huaweiPublicKey", value)
        fun umengKey(value: String) = set("umengKey", value)
        fun umengChannel(value: String) = set("umengChannel", value)
        fun wechatAppId(value: String) = set("wechatAppId", value)
        fun wechatAppSecret(value: String) = set("wechatAppSecret", value)
        fun csjAppId(value: String) = set("csjAppId", value)
        fun gdtAppId(value: String) = set("gdtAppId", value)
        fun huichuanAppId(value: String) = set("huichuanAppId", value)
        fun qumengMediaCode(value: String) = set("qumengMediaCode", value)
        fun qumengChannelCode(value: String) = set("qumengChannelCode", value)
        fun conversionKey(value: String) = set("conversionKey", value)
        fun templateAd(value: Boolean) = set("templateAd", value)
        fun displayMode(value: String) = set("displayMode", value)
        fun policyFlag(value: Int) = set("policyFlag", value)
    }

    fun init(builder: Builder, application: Application) {
        s70.init(builder.values)
    }
}
