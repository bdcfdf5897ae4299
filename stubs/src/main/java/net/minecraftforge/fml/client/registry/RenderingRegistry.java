// Stand-in for Forge 36 (Minecraft 1.16.5): not Forge's code; only what the mod calls.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

/** Keeps one render factory per entity type; loadEntityRenderers makes the renderers into the manager. */
public class RenderingRegistry {
    private static final Map<EntityType<? extends Entity>, IRenderFactory<? extends Entity>> entityRenderers = new HashMap<>();

    public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
        entityRenderers.put(entityClass, renderFactory);
    }
    @SuppressWarnings("unchecked")
    public static void loadEntityRenderers(EntityRendererManager manager) {
        for (Map.Entry<EntityType<? extends Entity>, IRenderFactory<? extends Entity>> e : entityRenderers.entrySet())
            manager.func_229087_a_((EntityType<Entity>) e.getKey(), ((IRenderFactory<Entity>) e.getValue()).createRenderFor(manager));
    }
}
