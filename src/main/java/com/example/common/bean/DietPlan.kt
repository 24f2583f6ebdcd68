/*
 * Holds one diet plan as an immutable value, with equals, hashCode, toString, copy and componentN
 * derived from the constructor properties.
 */
package com.example.common.bean

/**
 * All nineteen properties are read-only and non-nullable, so every value must be supplied when
 * constructing; userBmi is the only Double.
 */
data class DietPlan(
    val ascs :String,
    val createAccount :String,
    val createOrg :String,
    val createTime :String,
    val current :Int,
    val dailyActivStrength :Int,
    val descs :String,
    val dietPlanCompany :String,
    val energyIntake :Int,
    val id :String,
    val isDeleted :Int,
    val size :Int,
    val status :Int,
    val updateAccount :String,
    val updateTime :String,
    val userBmi :Double,
    val userId :String,
    val userStature :Int,
    val userWeiht :Int
)
