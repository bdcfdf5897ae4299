/*
 * Keeps a saved countdown for a darkness event in a world's storage. `get` returns the one
 * instance stored under the event name, and each caller in that world shares it. `startEvent` arms
 * the countdown, `tick` runs it down and calls `stopEvent` when it runs out, and the two NBT
 * methods save and restore both fields.
 */
package com.lanvezo.intuitionadventure.world;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public class DarknessData extends WorldSavedData {

    /**
     * Public and written directly by the methods below, so code that sets it from outside skips
     * the dirty marking those methods do.
     */
    public boolean isEventActive = false;
    public int ticksRemaining = 0;

    public DarknessData() {
        super("intuitionadventure_darkness_event");
    }

    /**
     * The name here must match the constructor's; `DarknessData::new` builds a fresh, inactive
     * instance when none is stored yet.
     */
    public static DarknessData get(ServerWorld world) {
        return world.func_217481_x().func_215752_a(DarknessData::new, "intuitionadventure_darkness_event");
    }

    public void startEvent() {
        this.isEventActive = true;
        this.ticksRemaining = 240000;
        this.func_76186_a(true);
    }

    public void stopEvent() {
        this.isEventActive = false;
        this.ticksRemaining = 0;
        this.func_76186_a(true);
    }

    /**
     * Worked count: after `startEvent` the checks see 240000 down to 1, and the 240001st active
     * tick sees 0, drops it to -1 and then `stopEvent` resets it to 0.
     */
    public void tick() {
        if (this.isEventActive) {
            // compares the value before decrementing
            if (this.ticksRemaining-- <= 0) {
                this.stopEvent();
            }
        }
        // Runs even when no event is active, so the data is marked for saving on every call.
        this.func_76186_a(true);
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        // The key strings must match those written in the save method below, or a reload comes
        // back inactive with zero ticks.
        this.isEventActive = nbt.func_74767_n("IsEventActive");
        this.ticksRemaining = nbt.func_74762_e("TicksRemaining");
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT compound) {
        compound.func_74757_a("IsEventActive", this.isEventActive);
        compound.func_74768_a("TicksRemaining", this.ticksRemaining);
        return compound;
    }
}
