// Stand-in for Minecraft's Biomes.
package net.minecraft.world.level.biome;

import net.minecraft.resources.*;

/**
 * Keeps only the location; Forge's key also names a registry.
 */
public class Biomes {
    public static final ResourceKey<Biome> f_48207_ = new ResourceKey<>(new ResourceLocation("swamp"));
}
