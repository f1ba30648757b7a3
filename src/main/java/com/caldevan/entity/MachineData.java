/*
 * Adds nothing to ProbeData; it carries a TDS value and test time under its own type.
 */
package com.caldevan.entity;

public class MachineData extends ProbeData {

}
