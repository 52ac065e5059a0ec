// Stand-in for the host game's baked model; one with no overrides answers BakedOverrides.EMPTY.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.model.BakedOverrides;

public interface BakedModel {
    default BakedOverrides overrides() {
        return BakedOverrides.EMPTY;
    }
}
