/*
 * An item with no behaviour of its own, listed in one creative-mode tab.
 */
package org.obrotec.firefliesmod;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class BottledFirefly extends Item {

    public BottledFirefly() {
        super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
    }
}
