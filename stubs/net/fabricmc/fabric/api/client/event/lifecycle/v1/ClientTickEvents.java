// Stand-in for Fabric API's tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public interface ClientTickEvents {
    /**
     * Plain listener list here; Fabric API builds an array-backed event with an invoker.
     */
    Event<EndTick> END_CLIENT_TICK = new Event<>();

    interface EndTick {
        void onEndTick(class_310 client);
    }
}
