// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public class Component {
    private final String text;

    public Component(String text) { this.text = text; }

    public Component m_6881_() { return this; }
    public Component m_130946_(String more) { return new Component(text + more); }
    /**
     * This gives plain text, while Minecraft's components print their structure.
     */
    public String toString() { return text; }
}
