// Stand-in for Minecraft and Fabric Loader's start: only what coordshud calls.
package net;

import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class minecraft {
    public static class class_310 {
        static final class_310 client = new class_310();
        public class_746 field_1724;
        public class_638 field_1687;
        public final class_315 field_1690 = new class_315(new class_7172());
        public final class_327 field_1772 = new class_327();

        public static class_310 method_1551() { return client; }
        /**
         * The scaled width is always 427 in this stub, while the game's width follows the window
         * size.
         */
        public class_1041 method_22683() { return new class_1041(427); }
    }

    public record class_1041(int method_4486) {}
    public record class_327() {}
    public record class_2338() {}
    public record class_1959() {}
    public record class_2960(String method_12832) {}
    public record class_5321<T>(class_2960 method_29177) {}
    public record class_6880(Optional<class_5321<class_1959>> method_40230) {}
    public record class_315(class_7172 method_41808) {}
    public record class_746(double method_23317, double method_23318, double method_23321,
            class_2350 method_5735, class_2338 method_24515) {}

    public record class_638(class_5321<class_1959> biome) {
        public class_6880 method_23753(class_2338 pos) { return new class_6880(Optional.ofNullable(biome)); }
    }

    public static class class_7172 { // the field-of-view option
        int value = 70;
        public int method_41753() { return value; }
        public void method_41748(int value) { this.value = value; }
    }

    public enum class_2350 { field_11033, field_11036, field_11043, field_11035, field_11039, field_11034 }

    public enum class_124 {
        field_1068(0xFFFFFF), field_1075(0x55FFFF), field_1060(0x55FF55);
        final int color;
        class_124(int color) { this.color = color; }
    }

    public record class_2561(String text, class_124 format) {
        public static class_2561 method_43470(String text) { return new class_2561(text, null); }
        public class_2561 method_27692(class_124 format) { return new class_2561(text, format); }
    }

    public interface class_3675 { enum class_307 { field_1668 } }

    public static class class_304 { // a key binding
        public enum class_11900 { field_62556 }
        final int code;
        boolean held;
        int presses;

        public class_304(String name, class_3675.class_307 type, int code, class_11900 category) { this.code = code; }
        public boolean method_1436() { if (presses == 0) return false; presses--; return true; }
        public boolean method_1434() { return held; }
    }

    public static class class_332 { // the draw context: writes down each call
        final List<String> calls = new ArrayList<>();

        public void method_25294(int x1, int y1, int x2, int y2, int color) {
            calls.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color));
        }

        /**
         * This records a line instead of drawing as the game does: it uses the text's formatting
         * color and ignores the renderer, color and shadow arguments.
         */
        public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
            calls.add(String.format("text %d %d %06x %s", x, y, text.format().color, text.text()));
        }
    }

    // Fabric Loader's part: start the client entrypoint in fabric.mod.json.
    public static void start() throws Exception {
        String json = new String(minecraft.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // This takes the first quoted string after "client", whereas Fabric Loader parses the JSON
        // and can load several entrypoints.
        String entry = json.split("\"client\"")[1].split("\"")[1];
        ((ClientModInitializer) Class.forName(entry).getConstructor().newInstance()).onInitializeClient();
    }

    // One tick and one frame: "x y z facing biome keys" or "none keys".
    public static List<String> play(String line) {
        String[] word = line.split(" ");
        for (class_304 key : KeyBindingHelper.KEYS) {
            key.held = word[word.length - 1].indexOf(key.code) >= 0; // GLFW's letter codes are the letters
            if (key.held) key.presses++;
        }
        class_310 c = class_310.client;
        boolean none = word[0].equals("none");
        c.field_1724 = none ? null : new class_746(Double.parseDouble(word[0]), Double.parseDouble(word[1]),
                Double.parseDouble(word[2]), class_2350.values()[List.of("down", "up", "north", "south", "west", "east").indexOf(word[3])],
                new class_2338());
        c.field_1687 = none ? null : new class_638(word[4].equals("-") ? null : new class_5321<>(new class_2960(word[4])));
        // Each input line runs one tick and then one HUD frame, whereas the game runs them on its
        // own clock.
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(c));
        class_332 context = new class_332();
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, 0));
        context.calls.add(0, "fov " + c.field_1690.method_41808().method_41753());
        return context.calls;
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) class_310.client.field_1690.method_41808().method_41748(Integer.parseInt(args[0]));
        start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) play(in.nextLine()).forEach(System.out::println);
    }
}
