/*
 * Immutable brief profile of a coin, nesting contract, issuance, link, mining, supply and tag
 * types.
 */
package com.welvonex.coindetail.model.entity

data class CoinBriefBean (
val contracts: List<Contract>,
val intro: String,
val issuance: Issuance,
val link: Link,
val mining: Mining,
val name: String,
val native_name: String,
val not_public: Boolean,
val price: Double,
val supply: Supply,
val symbol: String,
val tags: List<Tag>,
val declare: String
)
