// Stand-in for Mojang DataFixerUpper (Minecraft 1.16.5): not its code; only what the mod calls.
package com.mojang.serialization;

import java.util.function.Supplier;

/** A codec; here only a holder that can make the (config) value it stands for. */
public interface Codec<A> {
    A defaultValue();
    static <A> Codec<A> unit(Supplier<A> value) { return value::get; }
}
