// Stand-in for Fabric API's Event: keeps its listeners in the order they were registered; the game invokes them.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }

    /** A snapshot, so a listener may register another while the game invokes them. */
    public List<T> listeners() { return new ArrayList<>(listeners); }
}
