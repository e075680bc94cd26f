/*
 * Declares four integer settings in one section, each with a default and an inclusive allowed
 * range, and keeps the handles that Configuration.bake later reads.
 */
package org.obrotec.firefliesmod.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ServerConfig {

    public ForgeConfigSpec.IntValue TICKS_TO_SPAWN;

    public ForgeConfigSpec.IntValue GROUPS_COUNT;

    public ForgeConfigSpec.IntValue MIN_FIREFLIES_IN_GROUP;

    public ForgeConfigSpec.IntValue MAX_FIREFLIES_IN_GROUP;

    public ServerConfig(ForgeConfigSpec.Builder builder) {
        // push and pop bracket the section, so every key defined between them is grouped under
        // this name.
        builder.push("Fireflies Configuration");
        TICKS_TO_SPAWN = builder.defineInRange("ticks_to_spawn",400, 1, 1000);
        GROUPS_COUNT = builder.defineInRange("groups_count",10, 0, 100);
        MIN_FIREFLIES_IN_GROUP = builder.defineInRange("min_fireflies_in_group",2, 0, 100);
        MAX_FIREFLIES_IN_GROUP = builder.defineInRange("max_fireflies_in_group",4, 1, 100);
        builder.pop();
    }
}
