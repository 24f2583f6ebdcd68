/*
 * Holds one diet record entry as an immutable value: amounts as Double, counts and flags as Int,
 * times kept as unparsed String, plus a nested DietProject.
 */
package com.example.common.bean

/**
 * As a data class, its equals, hashCode, toString and copy use all 30 constructor properties, so
 * two entries with identical values compare equal.
 */
data class Detail(
    val ascs: String,
    val calorie: Double,
    val carbohydrate: Double,
    val carbonEnergy: Double,
    val collectionStatus: Int,
    val createAccount: String,
    val createOrg: String,
    val createTime: String,
    val current: Int,
    val descs: String,
    val dietProject: DietProject,
    val dietProjectId: String,
    val dietProjectName: String,
    val dietRecordCompany: String,
    val dietRecordEnergy: Double,
    val dietRecordId: String,
    val dietRecordNum: Double,
    val dietTime: String,
    val dietTypeId: Int,
    val dietTypeName: String,
    val dietUnit: String,
    val dietUnitNum: Int,
    val id: String,
    val isDeleted: Int,
    val photoUrl: String,
    val remark: String,
    val size: Int,
    val status: Int,
    val updateAccount: String,
    val updateTime: String,
    val userId: String
)
