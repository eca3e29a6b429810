/*
 * Immutable auditor record of link and org, with no defaults or Parcelable.
 */
package com.welvonex.coindetail.model.entity

data class AuditBean(
val link: String,
val org: String
)
