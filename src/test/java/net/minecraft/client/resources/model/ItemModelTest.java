/*
 * Checks the two ways ItemModel bakes. When the resolver gives a BlockModel for the item's own id,
 * that model's overrides are baked and attached to the result. Otherwise only the plain model is
 * baked. RecordingBaker records let the tests assert which id, state and sprite getter reached the
 * baker.
 */
package net.minecraft.client.resources.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.block.model.ItemOverride;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class ItemModelTest {
    private final ResourceLocation sword = new ResourceLocation("sword");
    private final RecordingBaker baker = new RecordingBaker();
    private final Function<Material, TextureAtlasSprite> sprites = material -> new TextureAtlasSprite();
    /**
     * A state distinct from X0_Y0, so the tests can tell whether bake passed on the state it was
     * given or used the unrotated one.
     */
    private final ModelState rotated = new ModelState() {
    };

    @Test
    void bakesTheOverridesOfABlockModelWithTheGivenSpritesAndNoRotation() {
        ResourceLocation damage = new ResourceLocation("damage");
        ItemProperties.register(damage, (stack, level, entity, seed) -> stack.damage());
        ResourceLocation broken = new ResourceLocation("sword_broken");
        List<ResourceLocation> asked = new ArrayList<>();
        ItemModel itemModel = new ItemModel(this.sword);

        // Records every id it is asked for and answers with the same BlockModel each time.
        itemModel.resolveDependencies(id -> {
            asked.add(id);
            return new BlockModel(List.of(new ItemOverride(broken, List.of(new ItemOverride.Predicate(damage, 0.9F)))));
        });
        BakedModel model = itemModel.bake(this.baker, this.sprites, this.rotated);

        // The sword id itself is resolved first, then the override's target broken, and nothing
        // else.
        assertEquals(List.of(this.sword, broken), asked);
        assertInstanceOf(ItemModel.BakedModelWithOverrides.class, model);
        // 0.95 passes 0.9. The override is baked with X0_Y0 instead of the rotated state, and with
        // the sprites passed to bake rather than the baker's own getter.
        assertEquals(new RecordingBaker.Baked(broken, BlockModelRotation.X0_Y0, this.sprites), model.overrides().findOverride(new ItemStack(0.95F), null, null, 0));
    }

    @Test
    void bakesThePlainModelWithoutABlockModelsOverrides() {
        // The plain model keeps the rotated state that bake was called with.
        RecordingBaker.Baked plain = new RecordingBaker.Baked(this.sword, this.rotated, this.sprites);
        ItemModel unresolved = new ItemModel(this.sword);
        ItemModel unknown = new ItemModel(this.sword);
        unknown.resolveDependencies(id -> null);
        ItemModel notBlockModel = new ItemModel(this.sword);
        // Gives an UnbakedModel that is not a BlockModel.
        notBlockModel.resolveDependencies(id -> new ItemModel(id));

        // The three cases are never resolved, resolved to null and resolved to a non-BlockModel;
        // each is expected to give the same plain record with no overrides.
        for (ItemModel itemModel : List.of(unresolved, unknown, notBlockModel)) {
            assertEquals(plain, itemModel.bake(this.baker, this.sprites, this.rotated));
        }
    }
}
