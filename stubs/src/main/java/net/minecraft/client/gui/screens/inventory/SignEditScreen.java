// Stand-in for Minecraft's SignEditScreen: the sign editor (for the sign's block state: signs have no block entity here); the board is its texture blitted.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class SignEditScreen extends Screen {
    protected final BlockState sign;

    public SignEditScreen(BlockState sign, boolean isFrontText, boolean filtered) { super(Component.translatable("sign.edit")); this.sign = sign; }
    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.pose().pushPose();
        graphics.pose().translate(width / 2.0F, 90.0F, 50.0F);
        renderSignBackground(graphics, sign);
        graphics.pose().popPose();
    }
    protected void renderSignBackground(GuiGraphics graphics, BlockState state) {
        var id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        graphics.blit(id.withPath("textures/entity/signs/" + id.getPath() + ".png"), -48, -52, 0.0F, 0.0F, 96, 48, 64, 32);
    }
}
