/*
 * Checks whether a biome's registry name equals the location held in a biome key.
 */
package org.obrotec.firefliesmod;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class WorldUtils {

    public static boolean isBiome(Biome biome, ResourceKey<Biome> key){
        return key.m_135782_().equals(biome.getRegistryName());
    }
}
