// Stand-in for Minecraft's Monster.
package net.minecraft.world.entity.monster;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ServerLevelAccessor;

public class Monster {
    public static boolean m_33008_(ServerLevelAccessor level, BlockPos pos, Random random) {
        // There is one light check here; Minecraft's also weighs sky light and thunder.
        return level.m_46803_(pos) <= random.nextInt(8);
    }
}
