// Stand-in for Minecraft's CommonComponents.
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component f_130655_ = new TranslatableComponent("gui.done");
}
