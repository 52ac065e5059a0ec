/*
 * Checks how BakedOverrides chooses a model for an item stack. Overrides are baked through a
 * RecordingBaker, and pick turns whatever findOverride returns back into its model id, or null.
 * The constructor registers the damage property before each test runs. The tests cover which
 * matching override wins, that an override needs all of its predicates to pass, that empty
 * override lists pick nothing, and the order in which getOverrides lists models.
 */
package net.minecraft.client.renderer.block.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.client.resources.model.RecordingBaker;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class BakedOverridesTest {
    private final ResourceLocation damage = new ResourceLocation("damage");
    private final ResourceLocation worn = new ResourceLocation("sword_worn");
    private final ResourceLocation broken = new ResourceLocation("sword_broken");
    private final RecordingBaker baker = new RecordingBaker();
    /**
     * Worn comes before broken, and the first and last tests depend on this order.
     */
    private final List<ItemOverride> wornThenBroken = List.of(
        new ItemOverride(this.worn, List.of(new ItemOverride.Predicate(this.damage, 0.5F))),
        new ItemOverride(this.broken, List.of(new ItemOverride.Predicate(this.damage, 0.9F))));

    /**
     * JUnit makes a new instance for each test method by default, so the damage property is
     * registered before every test.
     */
    BakedOverridesTest() {
        ItemProperties.register(this.damage, (stack, level, entity, seed) -> stack.damage());
    }

    private ResourceLocation pick(BakedOverrides overrides, float damage) {
        BakedModel model = overrides.findOverride(new ItemStack(damage), null, null, 0);
        // The cast holds only because every override in these tests is baked by RecordingBaker.
        return model == null ? null : ((RecordingBaker.Baked) model).id();
    }

    @Test
    void theLatestMatchingOverrideWinsAtOrAboveItsThreshold() {
        BakedOverrides overrides = new BakedOverrides(this.baker, this.wornThenBroken);

        // 0.95 passes both 0.5 and 0.9; broken, the later entry, is expected to win.
        assertEquals(this.broken, this.pick(overrides, 0.95F));
        // 0.5 equals worn's threshold, so a value at the threshold counts as passing.
        assertEquals(this.worn, this.pick(overrides, 0.5F));
        assertNull(this.pick(overrides, 0.2F));
    }

    @Test
    void everyPropertyMustPassAndAnUnregisteredOneNeverDoes() {
        ResourceLocation unregistered = new ResourceLocation("unregistered");
        BakedOverrides overrides = new BakedOverrides(this.baker, List.of(
            new ItemOverride(this.worn, List.of(new ItemOverride.Predicate(this.damage, 0.5F))),
            new ItemOverride(this.broken, List.of(new ItemOverride.Predicate(this.damage, 0.5F), new ItemOverride.Predicate(unregistered, 0.0F)))));

        // Both overrides pass on damage at 0.9, but broken also needs a property with no
        // registered function, so it fails even against a threshold of 0.0.
        assertEquals(this.worn, this.pick(overrides, 0.9F));
    }

    @Test
    void overridesWithoutPropertiesPickNothing() {
        BakedOverrides overrides = new BakedOverrides(this.baker, List.of(new ItemOverride(this.worn, List.of())));

        assertNull(this.pick(overrides, 0.9F));
        assertNull(this.pick(BakedOverrides.EMPTY, 0.9F));
    }

    @Test
    void theDeprecatedConstructorBakesWithTheBakersTextureGetterAndListsLastFirst() {
        BakedOverrides overrides = new BakedOverrides(this.baker, this.wornThenBroken);

        // Input order is worn then broken, and the expected list is reversed. Records compare by
        // their components, so the models must hold X0_Y0 and this same textureGetter instance,
        // because a new lambda would not be equal.
        assertEquals(
            List.of(new RecordingBaker.Baked(this.broken, BlockModelRotation.X0_Y0, this.baker.textureGetter), new RecordingBaker.Baked(this.worn, BlockModelRotation.X0_Y0, this.baker.textureGetter)),
            overrides.getOverrides().stream().map(BakedOverrides.BakedOverride::model).toList());
    }
}
