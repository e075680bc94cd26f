// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public record ModLoadingContext(List<ModConfig> configs, Map<Class<?>, Supplier<?>> extensionPoints) {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext(new ArrayList<>(), new HashMap<>());

    public static ModLoadingContext get() { return INSTANCE; }

    /**
     * The config is only recorded, whereas Forge also tracks it and later loads its file.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec)); }
    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { extensionPoints.put(point, extension); }
}
