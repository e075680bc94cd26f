// Stand-in for Forge's ForgeSpawnEggItem.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.SpawnEggItem;

public class ForgeSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int background, int highlight, Properties properties) {
        super(null, background, highlight, properties);
        this.type = type;
    }

    /**
     * The tag is ignored, whereas Minecraft first reads an entity id from it.
     */
    @Override
    public EntityType<?> m_43228_(CompoundTag tag) { return type.get(); }
}
