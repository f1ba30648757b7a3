/*
 * Adds no members, so a WaterCup has exactly the fields and accessors of CupResponse.
 */
package com.caldevan.entity;

public class WaterCup extends CupResponse{
}
