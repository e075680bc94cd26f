// Stand-in for Minecraft's TextComponent.
package net.minecraft.network.chat;

public class TextComponent extends Component {
    public TextComponent(String text) { super(text); }
}
