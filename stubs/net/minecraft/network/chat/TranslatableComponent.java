// Stand-in for Minecraft's TranslatableComponent.
package net.minecraft.network.chat;

public class TranslatableComponent extends Component {
    public TranslatableComponent(String key) { super(key); }
}
