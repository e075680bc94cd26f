// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component f_96539_;
    protected final Font f_96547_ = new Font();
    protected Minecraft f_96541_;
    public int f_96543_, f_96544_;
    private final List<Object> children = new ArrayList<>();

    protected Screen(Component title) { f_96539_ = title; }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft; f_96543_ = width; f_96544_ = height;
        children.clear();
        m_7856_();
    }

    protected void m_7856_() {}
    protected <T> T m_142416_(T widget) { children.add(widget); return widget; }
    public List<Object> m_6702_() { return children; }
    /**
     * These methods draw nothing here, while Minecraft's draw to the screen.
     */
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {}
    public void m_7333_(PoseStack poseStack) {}
    public static void m_93215_(PoseStack poseStack, Font font, Component text, int x, int y, int colour) {}
}
