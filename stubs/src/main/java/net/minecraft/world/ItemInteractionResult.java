// Stand-in for Minecraft.
package net.minecraft.world;

public enum ItemInteractionResult {
    SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION;
    public boolean consumesAction() { return this != PASS_TO_DEFAULT_BLOCK_INTERACTION; }
    public InteractionResult result() { return consumesAction() ? InteractionResult.valueOf(name()) : InteractionResult.PASS; }
    public static ItemInteractionResult sidedSuccess(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
