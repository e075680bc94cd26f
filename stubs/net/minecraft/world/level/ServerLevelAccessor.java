// Stand-in for Minecraft's ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface ServerLevelAccessor {
    int m_5736_();
    int m_46803_(BlockPos pos);
}
