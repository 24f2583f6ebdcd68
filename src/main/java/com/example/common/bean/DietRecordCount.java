/*
 * Declares an empty final type with no fields or methods.
 */
package com.example.common.bean;

public final class DietRecordCount {
}
