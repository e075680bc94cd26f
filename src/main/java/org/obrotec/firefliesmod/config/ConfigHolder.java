/*
 * Builds the Forge config spec once, in a static block, from ServerConfig's constructor, and
 * exposes both the spec and the ServerConfig holding its value handles.
 */
package org.obrotec.firefliesmod.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ConfigHolder {
    public static final ForgeConfigSpec COMMON_SPEC;
    public static final ServerConfig COMMON;

    static {
        final Pair<ServerConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ServerConfig::new);
        COMMON = specPair.getLeft();
        COMMON_SPEC = specPair.getRight();
    }
}
