/*
 * Wraps the model stored under an id and, when that model is a BlockModel with overrides, attaches
 * property-based overrides at bake time. resolveDependencies must run before bake, because it
 * copies the override list and asks the resolver for every override model. Without that call the
 * list stays empty and bake returns the plain baked model.
 */
package net.minecraft.client.resources.model;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BakedOverrides;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.block.model.ItemOverride;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ItemModel implements UnbakedModel {
    private final ResourceLocation id;
    private List<ItemOverride> overrides = List.of();

    public ItemModel(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public void resolveDependencies(UnbakedModel.Resolver resolver) {
        // If the id does not resolve to a BlockModel, the override list is left empty.
        if (resolver.resolve(this.id) instanceof BlockModel blockmodel) {
            this.overrides = blockmodel.getOverrides();
            // Override models are resolved here so they are available when BakedOverrides bakes
            // them.
            this.overrides.forEach(override -> resolver.resolve(override.model()));
        }
    }

    @Override
    public BakedModel bake(ModelBaker modelBaker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState modelState) {
        BakedModel bakedmodel = modelBaker.bake(this.id, modelState, spriteGetter);
        if (this.overrides.isEmpty()) {
            return bakedmodel;
        } else {
            // The same sprite getter is passed on, so override models take their textures from the
            // same source as the base model.
            BakedOverrides bakedoverrides = new BakedOverrides(modelBaker, this.overrides, spriteGetter);
            return new ItemModel.BakedModelWithOverrides(bakedmodel, bakedoverrides);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class BakedModelWithOverrides extends DelegateBakedModel {
        private final BakedOverrides overrides;

        public BakedModelWithOverrides(BakedModel baseModel, BakedOverrides overrides) {
            super(baseModel);
            this.overrides = overrides;
        }

        @Override
        public BakedOverrides overrides() {
            return this.overrides;
        }
    }
}
