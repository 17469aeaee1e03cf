/*
 * One tick starts the game, then the test checks that the mod's blocks are registered and its
 * dimension exists.
 */
package evvomex.thesift;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.registries.BuiltInRegistries;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void theModStartsAndItsJoinsAreLive() {
        Game.tick(1);
        assertTrue(BuiltInRegistries.BLOCK.keySet().stream().anyMatch(id -> id.getNamespace().equals("the_sift")));
        assertNotNull(Game.sift(), "the mod's dimension is created from its data");
    }
}
