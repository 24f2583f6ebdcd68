/*
 * Holds one diet record as an immutable Kotlin value with flat string, number and flag fields plus
 * nested Detail, DietRecordCount and User objects.
 */
package com.example.common.bean

/**
 * As a data class, equals, hashCode, toString and copy all use every constructor property; all
 * properties are non-null, so each must be supplied, and recProjectList and userIds accept
 * elements of any type.
 */
data class DietRecord(
    val ascs: String,
    val beginTime: String,
    val carbohydrate: Double,
    val createAccount: String,
    val createOrg: String,
    val createTime: String,
    val current: Int,
    val dataSource: Int,
    val descs: String,
    val detailList: List<Detail>,
    val detectionIndicationId: Int,
    val dietRecordCount: DietRecordCount,
    val dietTime: String,
    val dietType: Int,
    val dietTypeName: String,
    val endTime: String,
    val energyIntake: Double,
    val feedbackContent: String,
    val id: String,
    val isDeleted: Int,
    val numberOfPeople: Int,
    val phone: String,
    val recProjectList: List<Any>,
    val recordCount: Int,
    val size: Int,
    val status: Int,
    val updateAccount: String,
    val updateTime: String,
    val user: User,
    val userId: String,
    val userIds: List<Any>,
    val visible: Int
)
