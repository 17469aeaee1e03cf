// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.block.state.*;
public class SignEditScreen extends Screen {
    protected final BlockState sign;
    public SignEditScreen(BlockState sign, boolean isFrontText, boolean filtered) { super(Component.translatable("sign.edit")); this.sign = sign; }
    /**
     * Draws only the background and sign board; Minecraft also draws the sign's text and Done
     * button.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        var pose = graphics.pose();
        pose.pushPose(); pose.translate(width / 2F, 90, 50); renderSignBackground(graphics, sign); pose.popPose();
    }
    protected void renderSignBackground(GuiGraphics graphics, BlockState state) { var id = BuiltInRegistries.BLOCK.getKey(state.getBlock()); graphics.blit(id.withPath("textures/entity/signs/" + id.getPath() + ".png"), -48, -52, 0, 0, 96, 48, 64, 32); }
}
