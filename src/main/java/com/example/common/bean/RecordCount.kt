/*
 * Holds one immutable count record: integer carbohydrate and energy intake, a nested DietPlan,
 * audit fields and paging fields, all declared non-null.
 */
package com.example.common.bean

/**
 * As a data class, equals, hashCode and copy cover every listed property, including the nested
 * dietPlan.
 */
data class RecordCount(
    val ascs: String,
    val carbohydrate: Int,
    val countDate: String,
    val createAccount: String,
    val createOrg: String,
    val createTime: String,
    val current: Int,
    val descs: String,
    val dietPlan: DietPlan,
    val energyIntake: Int,
    val id: String,
    val isDeleted: Int,
    val size: Int,
    val status: Int,
    val updateAccount: String,
    val updateTime: String,
    val userId: String
)
