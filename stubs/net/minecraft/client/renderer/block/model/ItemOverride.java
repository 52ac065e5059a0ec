// Stand-in for the host game's item override: a model id picked when all predicates pass.
package net.minecraft.client.renderer.block.model;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record ItemOverride(ResourceLocation model, List<ItemOverride.Predicate> predicates) {
    public record Predicate(ResourceLocation property, float value) {
    }
}
