/*
 * Adds no members, so a ProbeSetting has exactly the fields and accessors of WaterProbe.
 */
package com.caldevan.entity;

public class ProbeSetting extends WaterProbe {
}
