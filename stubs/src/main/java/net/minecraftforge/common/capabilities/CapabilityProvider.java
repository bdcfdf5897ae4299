// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

/** Base of things that can carry capabilities (tile entities, ...): none unless a subclass gives one. */
public abstract class CapabilityProvider<B extends CapabilityProvider<B>> implements ICapabilityProvider {
    private boolean valid = true;
    protected CapabilityProvider(Class<B> baseClass) { }
    /**
     * Always empty in this stub; Forge returns capabilities attached through
     * AttachCapabilitiesEvent.
     */
    @Override @Nonnull public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) { return LazyOptional.empty(); }
    public void invalidateCaps() { valid = false; }
}
