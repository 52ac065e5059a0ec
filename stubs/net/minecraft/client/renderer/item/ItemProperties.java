// Stand-in for the host game's registry of item property functions, a plain map by id.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ItemProperties {
    private static final Map<ResourceLocation, ItemPropertyFunction> PROPERTIES = new HashMap<>();

    public static void register(ResourceLocation id, ItemPropertyFunction function) {
        PROPERTIES.put(id, function);
    }

    @Nullable
    public static ItemPropertyFunction getProperty(ItemStack stack, ResourceLocation id) {
        return PROPERTIES.get(id);
    }
}
