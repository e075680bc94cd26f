// Stand-in for Minecraft's SpawnEggItem; its colours tint an icon not drawn here.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(EntityType<? extends Mob> type, int background, int highlight, Properties properties) {
        super(properties);
        this.type = type;
    }

    public EntityType<?> m_43228_(CompoundTag tag) { return type; }
}
