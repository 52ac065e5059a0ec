// Stand-in for the host game's unbaked model and the resolver that looks models up by id.
package net.minecraft.client.resources.model;

import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public interface UnbakedModel {
    void resolveDependencies(UnbakedModel.Resolver resolver);

    BakedModel bake(ModelBaker modelBaker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState modelState);

    interface Resolver {
        UnbakedModel resolve(ResourceLocation id);
    }
}
