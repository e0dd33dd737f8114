/*
 * Feeds input lines through net.minecraft's play and checks each frame's field of view and draw
 * calls. Each H press moves the panel one step: from the left (x 10) to the right (x 257), then
 * hidden, then back to the left. Holding Z gives a field of view of 30 instead of 90.
 */
package com.example.coordshud;

import static org.junit.Assert.assertEquals;

import java.util.List;
import net.minecraft;
import org.junit.BeforeClass;
import org.junit.Test;

// The player's field of view is 90; each test leaves the HUD top-left and Z let go.
public class coordshudTest {
    @BeforeClass
    public static void start() throws Exception {
        minecraft.class_310.method_1551().field_1690.method_41808().method_41748(90);
        minecraft.start();
    }

    // "fov N", then the panel's left edge if it is drawn.
    static String play(String line) {
        List<String> out = minecraft.play(line);
        // In "fill 257 20 ...", the word after "fill" is the left x, so this gives "fov 90 at
        // 257".
        return out.get(0) + (out.size() > 1 ? " at " + out.get(1).split(" ")[1] : "");
    }

    @Test
    public void load() {
        assertEquals("fov 30 at 257", play("0 0 0 up - HZ"));
        play("0 0 0 up - H");
        play("0 0 0 up - H");
    }

    @Test
    public void toggle() {
        // With no player, no panel is drawn, but the H press still counts, so the next frame shows
        // the panel on the right.
        assertEquals("fov 90", play("none H"));
        assertEquals("fov 90 at 257", play("0 0 0 up - -"));
        assertEquals("fov 90", play("0 0 0 up - H"));
        assertEquals("fov 90 at 10", play("0 0 0 up - H"));
    }

    @Test
    public void zoom() {
        assertEquals("fov 30 at 10", play("0 0 0 up - Z"));
        assertEquals("fov 90 at 10", play("0 0 0 up - -"));
    }

    @Test
    public void hud() {
        // -2.9 and 2.9 show as -3 and 2, so coordinates are floored, not rounded, and
        // "dark_forest" shows as "Dark_forest".
        assertEquals(List.of("fov 90", "fill 10 20 170 62 aa000000", "text 18 26 ffffff X: -3 Y: 64 Z: 2",
                "text 18 38 55ffff Facing: W", "text 18 50 55ff55 Biome: Dark_forest"),
                minecraft.play("-2.9 64 2.9 west dark_forest -"));
        // Facing down shows "?", and a missing biome shows "Unknown".
        assertEquals(List.of("text 18 38 55ffff Facing: ?", "text 18 50 55ff55 Biome: Unknown"),
                minecraft.play("0 0 0 down - -").subList(3, 5));
    }
}
