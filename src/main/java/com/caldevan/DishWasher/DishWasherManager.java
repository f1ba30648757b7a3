/*
 * Recognises dishwashers by checking an ID against a fixed set of ten ID strings. For each match
 * it builds a DishWasher device object and registers it with the fog I/O manager. The ID set is
 * static but is rebuilt by every constructor call. A separate static table maps the same ten IDs
 * to SupportFeature flag sets; the first dishFeature call builds it and later calls reuse it.
 */
package com.caldevan.DishWasher;

import android.content.Context;

import com.caldevan.device.BaseDeviceManager;
import com.caldevan.device.DeviceSetting;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class DishWasherManager extends BaseDeviceManager {
    /**
     * Every ID here is both a member of the recognition set and a key of the feature table, so
     * adding a model needs an entry in both initDeviceTypes and initDeviceFeature.
     */
    private static final String washerIdOne = "edb7b978-6aca-11e7-9baf-00163e120d98";
    private static final String washerIdThree = "151e571a-6acb-11e7-9baf-00163e120d98";
    private static final String washerIdFive = "3aecb04a-6acb-11e7-9baf-00163e120d98";
    private static final String washerIdSix = "66c01bf8-6acb-11e7-9baf-00163e120d98";
    private static final String washerIdSeven = "d502e928-6acc-11e7-9baf-00163e120d98";
    private static final String washerIdEight = "908fbf94-6ace-11e7-9baf-00163e120d98";
    private static final String washerIdTypeOne = "e9f8b3c2-769c-11e7-9baf-00163e120d98";
    private static final String washerIdTypeSeven = "0a53a898-769d-11e7-9baf-00163e120d98";
    private static final String washerIdTypeJThree = "2780c89c-769d-11e7-9baf-00163e120d98";
    private static final String washerIdTypeJX = "43d51d72-769d-11e7-9baf-00163e120d98";
    /**
     * Shared by all instances and by the static isWifiDevice; it stays null until the first
     * constructor runs.
     */
    private static Set<String> disWasherFogSet;
    /**
     * Null until the first dishFeature call runs initDeviceFeature; after that it holds one
     * SupportFeature per ID.
     */
    private static HashMap<String, SupportFeature> dishEnables;

    public DishWasherManager(Context context) {
        super(context);
        // Fills the static set before this manager answers any membership test.
        this.initDeviceTypes();
    }

    private void initDeviceTypes() {
        // A fresh set replaces the old one on each construction, so it always holds exactly the
        // ten IDs below however many managers exist.
        disWasherFogSet = new HashSet<String>();
        disWasherFogSet.add(washerIdSeven);
        disWasherFogSet.add(washerIdOne);
        disWasherFogSet.add(washerIdEight);
        disWasherFogSet.add(washerIdThree);
        disWasherFogSet.add(washerIdTypeOne);
        disWasherFogSet.add(washerIdFive);
        disWasherFogSet.add(washerIdTypeSeven);
        disWasherFogSet.add(washerIdSix);
        disWasherFogSet.add(washerIdTypeJThree);//J3
        disWasherFogSet.add(washerIdTypeJX);//JX
    }

    /**
     * Across all ten entries hasAdvance, hasDegerming and hasPurifier are false, and the
     * conservation, standard, fast and fruit washes are true; the other flags differ per model.
     */
    private static void initDeviceFeature() {
        dishEnables = new HashMap<>();
        // Each model gets its own object; reusing one instance would let later assignments
        // overwrite the flags of models already put in the map.
        SupportFeature feature = new SupportFeature();
        feature.hasLock = false;
        feature.hasAdvance = false;
        feature.hasNewWind = false;
        feature.hasTap = false;
        feature.hasDoor = true;
        feature.hasWashConservation = true;
        feature.hasWashStrong = true;
        feature.hasWashStandard = true;
        feature.hasWashFast = true;
        feature.hasWashFeeder = false;
        feature.hasWashFruit = true;
        feature.hasWashClean = false;
        feature.hasPurifier = false;
        feature.hasDegerming = false;
        feature.hasIntellect = false;
        dishEnables.put(washerIdOne, feature);

        feature = new SupportFeature();
        feature.hasLock = true;
        feature.hasAdvance = false;
        feature.hasNewWind = false;
        feature.hasTap = false;
        feature.hasDoor = true;
        feature.hasWashConservation = true;
        feature.hasWashStrong = true;
        feature.hasWashStandard = true;
        feature.hasWashFast = true;
        feature.hasWashFeeder = true;
        feature.hasWashFruit = true;
        feature.hasWashClean = false;
        feature.hasPurifier = false;
        feature.hasDegerming = false;
        feature.hasIntellect = false;
        dishEnables.put(washerIdSeven, feature);


        feature = new SupportFeature();
        feature.hasLock = true;
        feature.hasAdvance = false;
        feature.hasNewWind = false;
        feature.hasTap = false;
        feature.hasDoor = true;
        feature.hasWashConservation = true;
        feature.hasWashStrong = true;
        feature.hasWashStandard = true;
        feature.hasWashFast = true;
        feature.hasWashFeeder = true;
        feature.hasWashFruit = true;
        feature.hasWashClean = true;
        feature.hasPurifier = false;
        feature.hasDegerming = false;
        feature.hasIntellect = false;
        dishEnables.put(washerIdThree, feature);

        feature = new SupportFeature();
        feature.hasLock = false;
        feature.hasAdvance = false;
        feature.hasNewWind = false;
        feature.hasTap = false;
        feature.hasDoor = true;
        feature.hasWashConservation = true;
        feature.hasWashStrong = true;
        feature.hasWashStandard = true;
        feature.hasWashFast = true;
        feature.hasWashFeeder = true;
        feature.hasWashFruit = true;
        feature.hasWashClean = true;
        feature.hasPurifier = false;
        feature.hasIntellect = false;
        feature.hasDegerming = false;
        dishEnables.put(washerIdEight, feature);


        // This is the only model with hasNewWind and hasTap set.
        feature = new SupportFeature();
        feature.hasLock = true;
        feature.hasAdvance = false;
        feature.hasNewWind = true;
        feature.hasTap = true;
        feature.hasDoor = true;
        feature.hasWashConservation = true;
        feature.hasWashStrong = true;
        feature.hasWashStandard = true;
        feature.hasWashFast = true;
        feature.hasWashFeeder = false;
        feature.hasWashFruit = true;
        feature.hasWashClean = true;
        feature.hasIntellect = false;
        feature.hasDegerming = false;
        feature.hasPurifier = false;
        dishEnables.put(washerIdTypeOne, feature);

        feature = new SupportFeature();
        feature.hasLock = true;
        feature.hasAdvance = false;
        feature.hasNewWind = false;
        feature.hasTap = false;
        feature.hasDoor = true;
        feature.hasWashConservation = true;
        feature.hasWashStrong = true;
        feature.hasWashStandard = true;
        feature.hasWashFast = true;
        feature.hasWashFeeder = false;
        feature.hasWashFruit = true;
        feature.hasWashClean = false;
        feature.hasIntellect = false;
        feature.hasDegerming = false;
        feature.hasPurifier = false;
        dishEnables.put(washerIdFive, feature);

        feature = new SupportFeature();
        feature.hasLock = false;
        feature.hasAdvance = false;
        feature.hasNewWind = false;
        feature.hasTap = false;
        feature.hasDoor = false;
        feature.hasWashConservation = true;
        feature.hasWashStrong = true;
        feature.hasWashStandard = true;
        feature.hasWashFast = true;
        feature.hasWashFeeder = false;
        feature.hasWashFruit = true;
        feature.hasWashClean = false;
        feature.hasIntellect = false;
        feature.hasDegerming = false;
        feature.hasPurifier = false;
        dishEnables.put(washerIdTypeSeven, feature);

        feature = new SupportFeature();
        feature.hasLock = true;
        feature.hasAdvance = false;
        feature.hasNewWind = false;
        feature.hasTap = false;
        feature.hasDoor = true;
        feature.hasWashConservation = true;
        feature.hasWashStrong = true;
        feature.hasWashStandard = true;
        feature.hasWashFast = true;
        feature.hasWashFeeder = false;
        feature.hasWashFruit = true;
        feature.hasWashClean = true;
        feature.hasIntellect = false;
        feature.hasDegerming = false;
        feature.hasPurifier = false;
        dishEnables.put(washerIdSix, feature);

        // This is the only model without the strong wash and the only one with hasIntellect, so
        // dishFeature(washerIdTypeJThree).hasWashStrong is false while hasIntellect is true.
        feature = new SupportFeature();
        feature.hasLock = false;
        feature.hasAdvance = false;
        feature.hasNewWind = false;
        feature.hasTap = false;
        feature.hasDoor = false;
        feature.hasWashConservation = true;
        feature.hasWashStrong = false;
        feature.hasWashStandard = true;
        feature.hasWashFast = true;
        feature.hasWashFeeder = false;
        feature.hasWashFruit = true;
        feature.hasWashClean = false;
        feature.hasIntellect = true;
        feature.hasDegerming = false;
        feature.hasPurifier = false;
        dishEnables.put(washerIdTypeJThree, feature);

        feature = new SupportFeature();
        feature.hasLock = false;
        feature.hasAdvance = false;
        feature.hasNewWind = false;
        feature.hasTap = false;
        feature.hasDoor = false;
        feature.hasWashConservation = true;
        feature.hasWashStrong = true;
        feature.hasWashStandard = true;
        feature.hasWashFast = true;
        feature.hasWashFeeder = false;
        feature.hasWashFruit = true;
        feature.hasWashClean = true;
        feature.hasIntellect = false;
        feature.hasDegerming = false;
        feature.hasPurifier = false;
        dishEnables.put(washerIdTypeJX, feature);
    }

    @Override
    protected CaldevanDevice createDevice(String type, String deviceID, String mac) {
        // Membership is tested on deviceID, not on type, so a device is accepted only when its ID
        // is one of the ten in the set.
        if(isMyDevice(deviceID)){
            CaldevanDevice device = new DishWasher(this.context(), type, deviceID, mac);

            // Settings are loaded using the MAC address, and their string form is passed with type
            // and ID when the device is registered.
            DeviceSetting setting = new DeviceSetting();
            setting.load(mac);
            // The createFogDevice call is made for every device this method returns, before the
            // device is handed back.
            CaldevanDeviceManager.Instance().ioManagerList().fogIOManager().createFogDevice(type, deviceID, setting.toString());
            return device;
        }else {
            // Null tells the caller that this manager does not handle the ID.
            return null;
        }
    }

    @Override
    public boolean isMyDevice(String deviceType) {
        // Reads the shared static set, so every instance gives the same answer.
        return disWasherFogSet.contains(deviceType);
    }


    /**
     * Runs the same test as isMyDevice but statically; it reads the set filled by the constructor,
     * so a DishWasherManager must be constructed before this is called.
     */
    public static boolean isWifiDevice(String deviceType) {
        return disWasherFogSet.contains(deviceType) ;
    }

    /**
     * Returns the stored SupportFeature object itself, so changing its fields changes what later
     * callers see.
     */
    public static SupportFeature dishFeature(String id) {

        // Builds the table on the first call only.
        if (dishEnables == null) {
            initDeviceFeature();
        }
        // For example, dishFeature(washerIdOne) gives the entry with hasLock false and hasDoor
        // true, while an ID outside the ten keys, or null, gives null.
        if (dishEnables.containsKey(id)) {
            return dishEnables.get(id);
        } else {
            return null;
        }


    }
}
