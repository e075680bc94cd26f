// Stand-in for Minecraft's Player: hands, inventory, drops, swing and sound.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    private final ItemStack[] hands = new ItemStack[2];
    public final List<ItemStack> dropped = new ArrayList<>();
    public InteractionHand swung;
    public SoundEvent sound;

    public Player(Level level) { super(null, level); }

    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    /**
     * Volume and pitch are ignored and the sound is only recorded, whereas Minecraft plays it.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { this.sound = sound; }
    /**
     * The stack is only recorded, whereas Minecraft spawns it as an item entity.
     */
    public void m_36176_(ItemStack stack, boolean randomly) { dropped.add(stack); }
    public void m_6674_(InteractionHand hand) { swung = hand; }
}
