// Stand-in for the host game's model baker; the host implements it.
package net.minecraft.client.resources.model;

import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public interface ModelBaker {
    BakedModel bake(ResourceLocation id, ModelState state, Function<Material, TextureAtlasSprite> spriteGetter);

    Function<Material, TextureAtlasSprite> getModelTextureGetter();
}
