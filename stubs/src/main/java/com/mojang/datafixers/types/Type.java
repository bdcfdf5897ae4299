// Stand-in for Mojang DataFixerUpper (Minecraft 1.16.5): not the library's code; only what the mod calls (a data-fixer type, passed as null).
package com.mojang.datafixers.types;

public abstract class Type<A> { }
