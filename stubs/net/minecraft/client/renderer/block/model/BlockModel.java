// Stand-in for the host game's model read from a model file; it keeps only its item overrides.
package net.minecraft.client.renderer.block.model;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.UnbakedModel;

public class BlockModel implements UnbakedModel {
    private final List<ItemOverride> overrides;

    public BlockModel(List<ItemOverride> overrides) {
        this.overrides = overrides;
    }

    public List<ItemOverride> getOverrides() {
        return this.overrides;
    }

    @Override
    public void resolveDependencies(UnbakedModel.Resolver resolver) {
    }

    @Override
    public BakedModel bake(ModelBaker modelBaker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState modelState) {
        // This throws, unlike the game's BlockModel, whose bake builds a baked model from its
        // elements.
        throw new UnsupportedOperationException();
    }
}
