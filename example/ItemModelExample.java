// Does the host game's part: bakes the model named by args[0], then picks a model per damage value.
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BakedOverrides;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.block.model.ItemOverride;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.client.resources.model.ItemModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Acts as the host game: it registers a damage property, serves three unbaked models from a map,
 * bakes the model named by args[0] and prints which override each later argument picks.
 */
public class ItemModelExample {
    /**
     * Stands in for a baked model and carries only the id it was baked from, so printed results
     * read as model ids.
     */
    record Baked(ResourceLocation id) implements BakedModel {
        @Override
        public String toString() {
            return this.id.toString();
        }
    }

    public static void main(String[] args) {
        ResourceLocation damage = new ResourceLocation("damage");
        // The property just returns the stack's damage, so each float parsed from the arguments
        // becomes the value that the override thresholds are compared with.
        ItemProperties.register(damage, (stack, level, entity, seed) -> stack.damage());

        ResourceLocation worn = new ResourceLocation("sword_worn");
        ResourceLocation broken = new ResourceLocation("sword_broken");
        // "sword" lists worn at 0.5 before broken at 0.9, and both target ids are also keys here,
        // so they can be resolved when the sword's overrides are baked.
        Map<ResourceLocation, UnbakedModel> models = Map.of(
            new ResourceLocation("sword"), new BlockModel(List.of(
                new ItemOverride(worn, List.of(new ItemOverride.Predicate(damage, 0.5F))),
                new ItemOverride(broken, List.of(new ItemOverride.Predicate(damage, 0.9F))))),
            worn, new BlockModel(List.of()),
            broken, new BlockModel(List.of()));

        Function<Material, TextureAtlasSprite> sprites = material -> new TextureAtlasSprite();
        // The baker ignores the state and sprite getter it is given and records only the id.
        ModelBaker baker = new ModelBaker() {
            @Override
            public BakedModel bake(ResourceLocation id, ModelState state, Function<Material, TextureAtlasSprite> spriteGetter) {
                return new Baked(id);
            }

            @Override
            public Function<Material, TextureAtlasSprite> getModelTextureGetter() {
                return sprites;
            }
        };

        // At least one argument is required; with none, args[0] throws
        // ArrayIndexOutOfBoundsException.
        ResourceLocation id = new ResourceLocation(args[0]);
        ItemModel itemModel = new ItemModel(id);
        // This must run before bake: ItemModelTest shows that an ItemModel never resolved bakes a
        // plain model without overrides.
        itemModel.resolveDependencies(models::get);
        BakedModel model = itemModel.bake(baker, sprites, BlockModelRotation.X0_Y0);

        BakedOverrides overrides = model.overrides();
        // For "sword" this prints [sword_broken, sword_worn], last override first, as
        // BakedOverridesTest expects of getOverrides.
        System.out.println("overrides: " + overrides.getOverrides().stream().map(BakedOverrides.BakedOverride::model).toList());
        for (int i = 1; i < args.length; i++) {
            // A non-numeric argument throws NumberFormatException here.
            float value = Float.parseFloat(args[i]);
            // With "sword 0.95 0.5 0.2", 0.95 passes both thresholds and picks sword_broken, 0.5
            // meets only worn's 0.5, and 0.2 passes neither, giving null.
            BakedModel picked = overrides.findOverride(new ItemStack(value), null, null, 0);
            System.out.println("damage " + value + " -> " + (picked != null ? picked : id + " (base)"));
        }
    }
}
