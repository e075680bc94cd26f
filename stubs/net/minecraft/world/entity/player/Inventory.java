// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] f_35974_ = new ItemStack[36];

    /**
     * Only the first null slot gets the stack; Minecraft's add also merges into matching stacks.
     */
    public boolean m_36054_(ItemStack stack) {
        int slot = Arrays.asList(f_35974_).indexOf(null);
        if (slot >= 0) f_35974_[slot] = stack;
        return slot >= 0;
    }
}
