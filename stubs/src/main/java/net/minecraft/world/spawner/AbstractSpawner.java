// Stand-in for Minecraft 1.16.5: not the game's code; only what the mod calls.
package net.minecraft.world.spawner;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A mob spawner's logic: while a player is within range, counts down its delay, then spawns up to spawnCount of its
 * entity type at air positions within spawnRange where its placement allows (if fewer than maxNearbyEntities of that type are near),
 * each first set up by onInitialSpawn (SPAWNER), and picks a new delay.
 */
public abstract class AbstractSpawner {
    private int spawnDelay = 20, minSpawnDelay = 200, maxSpawnDelay = 800, spawnCount = 4, maxNearbyEntities = 6, activatingRangeFromPlayer = 16, spawnRange = 4;
    @Nullable private ResourceLocation entityId = new ResourceLocation("minecraft", "pig");

    public abstract void func_98267_a(int id);
    public abstract World func_98271_a();
    public abstract BlockPos func_177221_b();

    public void func_200876_a(EntityType<?> type) { entityId = type.getRegistryName(); }
    @Nullable public ResourceLocation func_190895_g() { return entityId; }

    private boolean isActivated() {
        BlockPos p = func_177221_b();
        PlayerEntity near = null;
        for (PlayerEntity pl : func_98271_a().func_217369_A()) {
            double dx = pl.func_226277_ct_() - (p.func_177958_n() + 0.5), dy = pl.func_226278_cu_() - (p.func_177956_o() + 0.5), dz = pl.func_226281_cx_() - (p.func_177952_p() + 0.5);
            if (dx * dx + dy * dy + dz * dz < activatingRangeFromPlayer * activatingRangeFromPlayer) { near = pl; break; }
        }
        return near != null;
    }

    /** One tick (server side only). */
    public void func_98278_g() {
        World world = func_98271_a();
        // Returns at once on the client, while the game's spawner there still spins its displayed
        // mob and spawns flame and smoke particles.
        if (world == null || world.field_72995_K || !isActivated()) return;
        if (spawnDelay == -1) resetTimer();
        if (spawnDelay > 0) { --spawnDelay; return; }
        // Keeps only an entity id, while the game spawns from the SpawnData compound and a
        // weighted SpawnPotentials list.
        EntityType<?> type = entityId == null ? null : ForgeRegistries.ENTITIES.getValue(entityId);
        if (type == null) { resetTimer(); return; }
        BlockPos pos = func_177221_b();
        boolean spawned = false;
        for (int i = 0; i < spawnCount; ++i) {
            double x = pos.func_177958_n() + (world.field_73012_v.nextDouble() - world.field_73012_v.nextDouble()) * spawnRange + 0.5;
            double y = pos.func_177956_o() + world.field_73012_v.nextInt(3) - 1;
            double z = pos.func_177952_p() + (world.field_73012_v.nextDouble() - world.field_73012_v.nextDouble()) * spawnRange + 0.5;
            // Tests only the block at the spot for air, while the game tests the entity's whole
            // bounding box for collisions.
            if (!world.func_180495_p(new BlockPos(x, y, z)).func_196958_f()) continue;
            if (world instanceof IServerWorld && !EntitySpawnPlacementRegistry.func_223515_a(type, (IServerWorld) world, SpawnReason.SPAWNER, new BlockPos(x, y, z), world.field_73012_v)) continue;
            AxisAlignedBB around = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1).func_186662_g(spawnRange);
            int nearby = 0;
            for (Entity e : world.func_72839_b(null, around)) if (e.func_200600_R() == type) nearby++;
            if (nearby >= maxNearbyEntities) { resetTimer(); return; }
            Entity entity = type.func_200721_a(world);
            if (entity == null) { resetTimer(); return; }
            entity.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
            // Always sets the mob up with onInitialSpawn, while the game does so only when
            // SpawnData holds just an id, and lets Forge's special-spawn event cancel it.
            if (entity instanceof MobEntity && world instanceof IServerWorld) ((MobEntity) entity).func_213386_a((IServerWorld) world, world.func_175649_E(entity.func_233580_cy_()), SpawnReason.SPAWNER, null, null);
            // Plays no spawn effect, while the game plays world event 2004 and mob spawn
            // particles.
            if (world.func_217376_c(entity)) spawned = true;
        }
        if (spawned) resetTimer();
    }

    private void resetTimer() {
        spawnDelay = maxSpawnDelay <= minSpawnDelay ? minSpawnDelay : minSpawnDelay + func_98271_a().field_73012_v.nextInt(maxSpawnDelay - minSpawnDelay);
        func_98267_a(1);
    }

    /**
     * Reads no SpawnPotentials list, unlike the game.
     */
    public void func_98270_a(CompoundNBT nbt) {
        spawnDelay = nbt.func_74762_e("Delay");
        if (nbt.func_74764_b("SpawnData")) { String id = nbt.func_74775_l("SpawnData").func_74779_i("id"); entityId = id.isEmpty() ? null : new ResourceLocation(id); }
        if (nbt.func_74764_b("MinSpawnDelay")) {
            minSpawnDelay = nbt.func_74762_e("MinSpawnDelay"); maxSpawnDelay = nbt.func_74762_e("MaxSpawnDelay"); spawnCount = nbt.func_74762_e("SpawnCount");
        }
        if (nbt.func_74764_b("MaxNearbyEntities")) { maxNearbyEntities = nbt.func_74762_e("MaxNearbyEntities"); activatingRangeFromPlayer = nbt.func_74762_e("RequiredPlayerRange"); }
        if (nbt.func_74764_b("SpawnRange")) spawnRange = nbt.func_74762_e("SpawnRange");
    }

    public CompoundNBT func_189530_b(CompoundNBT nbt) {
        nbt.func_74768_a("Delay", spawnDelay);
        nbt.func_74768_a("MinSpawnDelay", minSpawnDelay);
        nbt.func_74768_a("MaxSpawnDelay", maxSpawnDelay);
        nbt.func_74768_a("SpawnCount", spawnCount);
        nbt.func_74768_a("MaxNearbyEntities", maxNearbyEntities);
        nbt.func_74768_a("RequiredPlayerRange", activatingRangeFromPlayer);
        nbt.func_74768_a("SpawnRange", spawnRange);
        CompoundNBT data = new CompoundNBT();
        data.func_74778_a("id", entityId == null ? "" : entityId.toString());
        nbt.func_218657_a("SpawnData", data);
        return nbt;
    }
}
