/*
 * Shows four sliders that edit integer entries of the common ForgeConfigSpec, plus a button that
 * leaves the screen. Each slider starts at the matching static value in Configuration and writes
 * its integer value into its ForgeConfigSpec.IntValue. The button switches back to the screen that
 * opened this one and then saves COMMON_SPEC.
 */
package org.obrotec.firefliesmod.client.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.client.gui.widget.ForgeSlider;
import net.minecraftforge.common.ForgeConfigSpec;

import org.obrotec.firefliesmod.config.ConfigHolder;
import org.obrotec.firefliesmod.config.Configuration;

public class ConfigScreen extends Screen {

    private final Screen parentScreen;

    public ConfigScreen(Screen parent) {
        super(new TextComponent("Fireflies configuration"));
        parentScreen = parent;
    }

    @Override
    protected void m_7856_() {
        // Sliders are 160 wide at width/2 - 80, so they sit centred. Their tops step by 48 from
        // height-224 to height-80, and with a slider height of 32 this leaves 16 between
        // neighbours. The button is 200 wide at width/2 - 100, also centred, at height-32.
        m_142416_(new CustomSliderOption(ConfigHolder.COMMON.TICKS_TO_SPAWN,this.f_96543_ / 2 - 80, this.f_96544_ - 224,new TranslatableComponent("config.firefliesmod.ticks_to_spawn"),
                new TextComponent(""), 1, 1000, Configuration.TICKS_TO_SPAWN, true));
        // Counts range from 1 to 100, and ticks from 1 to 1000.
        m_142416_(new CustomSliderOption(ConfigHolder.COMMON.GROUPS_COUNT,this.f_96543_ / 2 - 80, this.f_96544_ - 176,new TranslatableComponent("config.firefliesmod.packs_count"),
                new TextComponent(""), 1, 100, Configuration.GROUPS_COUNT, true));
        m_142416_(new CustomSliderOption(ConfigHolder.COMMON.MIN_FIREFLIES_IN_GROUP,this.f_96543_ / 2 - 80, this.f_96544_ - 128,new TranslatableComponent("config.firefliesmod.min_count"),
                new TextComponent(""), 1, 100, Configuration.MIN_FIREFLIES_IN_GROUP, true));
        m_142416_(new CustomSliderOption(ConfigHolder.COMMON.MAX_FIREFLIES_IN_GROUP,this.f_96543_ / 2 - 80, this.f_96544_ - 80,new TranslatableComponent("config.firefliesmod.max_count"),
                new TextComponent(""), 1, 100, Configuration.MAX_FIREFLIES_IN_GROUP, true));
        m_142416_(new Button(this.f_96543_ / 2 - 100, this.f_96544_ - 32, 200, 20, CommonComponents.f_130655_, (button) -> {
            // Switching back to parentScreen happens before the spec is saved; both run in the
            // same click handler.
            f_96541_.m_91152_(parentScreen);
            ConfigHolder.COMMON_SPEC.save();
        }));
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.m_7333_(poseStack);
        // The title is drawn centred at x = width/2, y = 8, after the background call and before
        // super draws the widgets, so the widgets are painted over it.
        m_93215_(poseStack, this.f_96547_, this.f_96539_, this.f_96543_ / 2, 8, 16777215);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }



    public class CustomSliderOption extends ForgeSlider{

        private ForgeConfigSpec.IntValue field;

        public CustomSliderOption(ForgeConfigSpec.IntValue field, int xPos, int yPos, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, boolean showDec) {
            // The fixed size of 160 by 32, a step of 1.0 and a precision of 0 make the slider move
            // in whole numbers between minValue and maxValue.
            super(xPos, yPos, 160, 32, prefix.m_6881_().m_130946_(": "), suffix, minValue, maxValue, currentValue, 1.0, 0, showDec);
            this.field = field;
        }

        @Override
        protected void m_5697_() {
            // A null field leaves the slider usable but bound to nothing; otherwise getValueInt()
            // is stored in the config value.
            if (field!=null) {
                this.field.set(getValueInt());
            }
        }
    }

}
