// Stand-in for Forge's ForgeSlider.
package net.minecraftforge.client.gui.widget;

import net.minecraft.network.chat.Component;

public class ForgeSlider {
    private final Component prefix;
    private final double minValue, maxValue, stepSize;
    private double value;

    /**
     * Only the prefix, range, step and value are kept, and position, size, suffix, precision and
     * drawString are ignored, whereas Forge's slider is a drawn widget.
     */
    public ForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, double stepSize, int precision, boolean drawString) {
        this.prefix = prefix; this.minValue = minValue; this.maxValue = maxValue; this.stepSize = stepSize; value = currentValue;
    }

    public Component m_6035_() { return prefix; }
    public int getValueInt() { return (int) Math.round(value); }

    public void setValue(double value) {
        this.value = Math.min(maxValue, Math.max(minValue, minValue + Math.round((value - minValue) / stepSize) * stepSize));
        m_5697_();
    }

    protected void m_5697_() {}
}
