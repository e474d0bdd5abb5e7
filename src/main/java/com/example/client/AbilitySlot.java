package com.example.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * One slot of the battle hotbar: its ability name, its cost in SP and whether it is still locked.
 * A slot starts locked; unlock() opens it for good.
 */
@Environment(EnvType.CLIENT)
public class AbilitySlot {
    private final int index;
    private String name;
    private final int cost;
    /**
     * Every slot starts locked; only unlock() clears this, and nothing in this class sets it back.
     */
    private boolean locked = true;

    public AbilitySlot(int index, String name, int cost) {
        this.index = index;
        this.name = name;
        this.cost = cost;
    }

    public String getName() { return name; }

    /**
     * The name is the only part of a slot that can change after construction; cost and index stay
     * fixed.
     */
    public void setName(String name) { this.name = name; }

    public int getCost() { return cost; }

    public boolean isLocked() { return locked; }

    public void unlock() { locked = false; }
}
