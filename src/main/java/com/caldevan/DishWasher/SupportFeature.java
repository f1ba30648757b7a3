/*
 * Plain holder of public boolean flags for what a dishwasher model supports; every flag defaults
 * to false, so any flag a creator leaves unset reads as unsupported.
 */
package com.caldevan.DishWasher;

public class SupportFeature {
    public boolean hasLock = false;
    public boolean hasAdvance = false;
    public boolean hasNewWind = false;
    public boolean hasTap = false;
    public boolean hasDegerming = false;
    public boolean hasDoor = false;
    public boolean hasWashConservation = false;
    public boolean hasWashStrong = false;
    public boolean hasWashStandard = false;
    public boolean hasWashFast = false;
    public boolean hasWashFeeder = false;
    public boolean hasWashFruit = false;
    public boolean hasWashClean = false;
    public boolean hasPurifier = false;
    public boolean hasIntellect = false;
}
