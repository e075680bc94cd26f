// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface PlayerInteractEvent {
    record EntityInteract(Player getPlayer, InteractionHand getHand, Entity getTarget) implements PlayerInteractEvent {
        public ItemStack getItemStack() { return getPlayer.m_21120_(getHand); }
    }
}
