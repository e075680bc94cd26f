/*
 * Holds static copies of the config values, starting at the same defaults ServerConfig defines, so
 * other code can read plain ints.
 */
package org.obrotec.firefliesmod.config;

public class Configuration {

    public static int TICKS_TO_SPAWN = 400;

    public static int GROUPS_COUNT = 10;

    public static int MIN_FIREFLIES_IN_GROUP = 2;

    public static int MAX_FIREFLIES_IN_GROUP = 4;


    /**
     * Until this runs, readers see the hard-coded defaults; afterwards they see the values loaded
     * into ConfigHolder.COMMON.
     */
    public static void bake(){
        TICKS_TO_SPAWN = ConfigHolder.COMMON.TICKS_TO_SPAWN.get();
        GROUPS_COUNT = ConfigHolder.COMMON.GROUPS_COUNT.get();
        MIN_FIREFLIES_IN_GROUP = ConfigHolder.COMMON.MIN_FIREFLIES_IN_GROUP.get();
        MAX_FIREFLIES_IN_GROUP = ConfigHolder.COMMON.MAX_FIREFLIES_IN_GROUP.get();
    }
}
