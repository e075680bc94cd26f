// Stand-in for Minecraft's Level: one biome and light, water up to the ground, entities.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public Biome biome;
    public int light, ground = 63;

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public int m_5736_() { return 63; }
    /**
     * The one light value is returned for every position, whereas Minecraft's light varies with
     * the position.
     */
    public int m_46803_(BlockPos pos) { return light; }
    public boolean m_46859_(BlockPos pos) { return pos.m_123342_() > ground; }
    public FluidState m_6425_(BlockPos pos) { return new FluidState(pos.m_123342_() > ground); }
    public Holder<Biome> m_204166_(BlockPos pos) { return () -> biome; }
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        // Only each entity's position point is tested against the box, whereas Minecraft tests
        // whether the entity's bounding box overlaps it.
        return entities.stream().filter(e -> type.isInstance(e) && box.m_82393_(e.m_20185_(), e.m_20186_(), e.m_20189_())).map(type::cast).toList();
    }
}
