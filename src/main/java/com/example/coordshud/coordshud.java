/*
 * Registers two key bindings through Fabric's KeyBindingHelper, with default keys H and Z, then
 * hooks one client tick callback and one HUD render callback. On each tick, presses of the first
 * key cycle the shared static mode. While the second key reads as held, the tick saves one option
 * value and sets it to 30, then restores it on release. The render callback reads mode to draw
 * nothing or to pick the left or right edge. It then draws a dark panel with three lines: the
 * rounded-down position, a facing letter and a biome name.
 */
package com.example.coordshud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_1959;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_5321;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class coordshud implements ClientModInitializer {

    // modes: 0 = off, 1 = top-left, 2 = top-right
    private static int mode = 1;
    private static class_304 toggleHudKey;
    private static class_304 zoomKey;
    /**
     * Null means nothing is saved; it holds a value from the first held tick until the release
     * tick restores it.
     */
    private static Integer fovBeforeZoom;

    @Override
    public void onInitializeClient() {
        toggleHudKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.coordshud.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H,
                class_304.class_11900.field_62556
        ));

        zoomKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.coordshud.zoom",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_Z,
                class_304.class_11900.field_62556
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Returning early also skips the restore, so a saved value waits for the first later
            // tick with field_1724 set and the key not held.
            if (client.field_1724 == null) return;

            // Each true result advances one step, 1 to 2 to 0 to 1, so several in one tick advance
            // several steps.
            while (toggleHudKey.method_1436()) {
                mode++;
                if (mode > 2) mode = 0;
            }

            // Give the player's own value back when the key is let go.
            if (zoomKey.method_1434()) {
                // Saving only when empty keeps later held ticks from overwriting the saved value
                // with the 30 just written.
                if (fovBeforeZoom == null) fovBeforeZoom = client.field_1690.method_41808().method_41753();
                client.field_1690.method_41808().method_41748(30);
            } else if (fovBeforeZoom != null) {
                // Restoring once and then clearing to null keeps later unheld ticks from writing
                // again.
                client.field_1690.method_41808().method_41748(fovBeforeZoom);
                fovBeforeZoom = null;
            }
        });

        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            // Mode 0 draws nothing, though the tick callback still cycles and zooms.
            if (mode == 0) return;
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null || client.field_1687 == null) return;

            int screenWidth = client.method_22683().method_4486();
            int hudWidth = 160;
            int hudHeight = 42;
            int padding = 10;
            int panelY = 20;

            int panelX;
            // Any mode other than 1 falls to the right edge; with a width of 854 the panel starts
            // at 854 - 160 - 10 = 684 and ends 10 pixels from the edge.
            if (mode == 1) {
                // Top-left
                panelX = padding;
            } else {
                // Top-right
                panelX = screenWidth - hudWidth - padding;
            }

            // Round down, so -2.9 shows block -3, the one the player is in.
            int x = (int) Math.floor(client.field_1724.method_23317());
            int y = (int) Math.floor(client.field_1724.method_23318());
            int z = (int) Math.floor(client.field_1724.method_23321());
            class_2350 direction = client.field_1724.method_5735();

            // Any direction other than these four shows "?".
            String facing = switch (direction) {
                case field_11043 -> "N";
                case field_11035 -> "S";
                case field_11034 -> "E";
                case field_11039 -> "W";
                default -> "?";
            };

            // With no key present, biomeKey is null and the label stays "Unknown".
            class_5321<class_1959> biomeKey = client.field_1687.method_23753(client.field_1724.method_24515()).method_40230().orElse(null);
            String biomeName = "Unknown";
            if (biomeKey != null) {
                biomeName = biomeKey.method_29177().method_12832();
                // Only the first character is upper-cased, so a path like dark_forest shows as
                // Dark_forest.
                biomeName = biomeName.substring(0, 1).toUpperCase() + biomeName.substring(1);
            }

            // Fills from (panelX, 20) to (panelX + 160, 62).
            context.method_25294(
                    panelX,
                    panelY,
                    panelX + hudWidth,
                    panelY + hudHeight,
                    0xAA000000 // semi-transparent black
            );

            // Text sits 8 pixels in, with rows at offsets 6, 18 and 30, 12 pixels apart, all
            // inside the 42-pixel panel.
            context.method_51439(
                    client.field_1772,
                    class_2561.method_43470("X: " + x + " Y: " + y + " Z: " + z)
                            .method_27692(class_124.field_1068),
                    panelX + 8,
                    panelY + 6,
                    -1,
                    false
            );

            context.method_51439(
                    client.field_1772,
                    class_2561.method_43470("Facing: " + facing)
                            .method_27692(class_124.field_1075),
                    panelX + 8,
                    panelY + 18,
                    -1,
                    false
            );

            context.method_51439(
                    client.field_1772,
                    class_2561.method_43470("Biome: " + biomeName)
                            .method_27692(class_124.field_1060),
                    panelX + 8,
                    panelY + 30,
                    -1,
                    false
            );
        });
    }
}
