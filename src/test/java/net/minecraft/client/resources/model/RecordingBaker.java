/*
 * bake builds no geometry and returns a record of exactly what it was passed. Because records
 * compare by value, tests can check with assertEquals that the right id, state and sprite getter
 * reached the baker.
 */
package net.minecraft.client.resources.model;

import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

/** The tests' own host baker: each model it bakes records what it was baked from. */
public class RecordingBaker implements ModelBaker {
    public record Baked(ResourceLocation id, ModelState state, Function<Material, TextureAtlasSprite> sprites) implements BakedModel {
    }

    /**
     * A single lambda instance is kept per baker, so Baked records built with it equal only
     * records that hold this same field.
     */
    public final Function<Material, TextureAtlasSprite> textureGetter = material -> new TextureAtlasSprite();

    @Override
    public BakedModel bake(ResourceLocation id, ModelState state, Function<Material, TextureAtlasSprite> spriteGetter) {
        return new Baked(id, state, spriteGetter);
    }

    @Override
    public Function<Material, TextureAtlasSprite> getModelTextureGetter() {
        return this.textureGetter;
    }
}
