// Stand-in for the host game's baked model that hands on to a parent model.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.model.BakedOverrides;

public class DelegateBakedModel implements BakedModel {
    private final BakedModel parent;

    public DelegateBakedModel(BakedModel parent) {
        this.parent = parent;
    }

    @Override
    public BakedOverrides overrides() {
        return this.parent.overrides();
    }
}
